/*
 * Downloads an ad creative through Downloader when the device has a connected network, and relays
 * progress, completion and errors to one ActionListener kept in the reporter field. show and
 * download handle AdEntry items, and type 1100000 is unzipped through AdFileHelper before success
 * is reported; load and delegate handle AdRecord items without unpacking. On success the path is
 * saved in DownloadedFiles off the UI thread, the outcome goes to DownloadReporter and a
 * DownloadedEvent is posted. The inner listeners read the reporter field each time a callback
 * fires, so they reach whichever listener was set last, or none after reset().
 */
package app.core.Provider.ad.download.display;

import android.content.Context;

import bolts.Task;

import app.transfer.task.Callback2;
import app.core.Provider.ad.download.DownloadedEvent;
import app.core.Provider.ad.download.manager.ActionListener;
import app.core.Provider.ad.download.manager.Downloader;
import app.core.Provider.ad.download.data.entry.AdEntry;
import app.core.Provider.ad.download.data.record.item.AdRecord;
import app.core.Provider.ad.download.data.util.DownloadedFiles;
import app.core.Provider.ad.download.data.util.AdFileHelper;
import app.core.Provider.ad.download.data.util.DownloadReporter;
import app.core.Provider.ad.download.data.util.DownloadPolicy;
import app.core.Provider.ad.StringDecoder;

import app.common.core.util.event.AppEventBus;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class CreativeDownloader {
    /**
     * Shared by every download this object starts; it is set by download and delegate and cleared
     * by reset.
     */
    public ActionListener reporter;

    public final void show(Context context, AdEntry p, String adUrl, ActionListener reporter) {
        // shouldSkip ignores the kind argument and only checks for a connected network; when it
        // skips, as in load, nothing is enqueued and the listener is neither stored nor called.
        if (!DownloadPolicy.INSTANCE.get().shouldSkip(context, StringDecoder.decode(""))) {
            download(context, p, adUrl, reporter);
        }
    }

    public final void load(Context context, AdRecord p, String adUrl, ActionListener reporter) {
        if (!DownloadPolicy.INSTANCE.get().shouldSkip(context, StringDecoder.decode(""))) {
            delegate(context, p, adUrl, reporter);
        }
    }

    public final void download(Context context, final AdEntry p, final String adUrl, final ActionListener reporter) {
        // Stored before enqueueing so that callbacks from this download see the listener; a later
        // call replaces it for any earlier downloads still running.
        this.reporter = reporter;
        new Downloader(context).enqueue(p.getId(), p.getAdId(), p.getType(), new ActionListener() {
            // Set when the anonymous listener is created at enqueue time and reset on each error,
            // so reported elapsed times count from the start or from the last error.
            public long startTime = System.currentTimeMillis();

            @Override
            public void onProgress(int i) {
                ActionListener label;
                // Progress is clamped to 0..100 before it is forwarded: -5 gives 0, 150 gives 100
                // and 42 stays 42.
                if (i < 0) {
                    label = CreativeDownloader.this.label();
                    if (label != null) {
                        label.onProgress(0);
                    }
                } else if (i > 100) {
                    label = CreativeDownloader.this.label();
                    if (label != null) {
                        label.onProgress(100);
                    }
                } else {
                    label = CreativeDownloader.this.label();
                    if (label != null) {
                        label.onProgress(i);
                    }
                }
            }

            @Override
            public void onDownload(Callback2 callback2) {
                // The target path is held in an ObjectRef so that the lambdas below can read it.
                Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
                objectRef.element = callback2.getTargetFilePath();
                // Only type 1100000 takes the unzip path; other types are reported as done at
                // once.
                if (p.getType() == 1100000) {
                    // prepare the file in the background, then check it on the UI thread
                    Task.callInBackground(() -> {
                        AdFileHelper.INSTANCE.prepare((String) objectRef.element);
                        return Unit.INSTANCE;
                    }).continueWith(given -> {
                        // Runs on the UI thread after prepare finishes; isValid is given the
                        // extracted folder, not the downloaded file, so success needs at least one
                        // unpacked entry.
                        String absolutePath = AdFileHelper.INSTANCE.getFile((String) objectRef.element).getAbsolutePath();
                        Unit result;
                        if (AdFileHelper.INSTANCE.isValid(absolutePath)) {
                            Task.callInBackground(() -> {
                                // Saving the path is not awaited, so the report and event below
                                // may happen before the path is stored.
                                DownloadedFiles.INSTANCE.add(context, (String) objectRef.element, p);
                                return Unit.INSTANCE;
                            });
                            DownloadReporter.report(context, p.getType(), p.getAdId(), System.currentTimeMillis() - startTime, StringDecoder.decode("U1oJ"), adUrl, String.valueOf(p.getIndex()));
                            AppEventBus.post(new DownloadedEvent(p.getType(), p.getExtra(), p.getAdId(), (String) objectRef.element));
                            ActionListener label = CreativeDownloader.this.label();
                            if (label != null) {
                                label.onProgress(100);
                            }
                            ActionListener label2 = CreativeDownloader.this.label();
                            if (label2 != null) {
                                label2.onDownload(callback2);
                                result = Unit.INSTANCE;
                            } else {
                                result = null;
                            }
                        } else {
                            // A missing or empty folder is handled as the other outcome: label
                            // reports it and forwards it to the listener's label, and no path is
                            // saved and no event is posted.
                            label(callback2);
                            result = Unit.INSTANCE;
                        }
                        return result;
                    }, Task.UI_THREAD_EXECUTOR);
                } else {
                    Task.callInBackground(() -> {
                        DownloadedFiles.INSTANCE.add(context, (String) objectRef.element, p);
                        return Unit.INSTANCE;
                    });
                    // Other types record the path, report the elapsed time with the entry's index
                    // as extra, post the event, and then push progress to 100 before calling
                    // onDownload.
                    DownloadReporter.report(context, p.getType(), p.getAdId(), System.currentTimeMillis() - this.startTime, StringDecoder.decode("U1oJ"), adUrl, String.valueOf(p.getIndex()));
                    AppEventBus.post(new DownloadedEvent(p.getType(), p.getExtra(), p.getAdId(), (String) objectRef.element));
                    ActionListener label = CreativeDownloader.this.label();
                    if (label != null) {
                        label.onProgress(100);
                    }
                    label = CreativeDownloader.this.label();
                    if (label != null) {
                        label.onDownload(callback2);
                    }
                }
            }

            @Override
            public void onError(Callback2 callback2) {
                // onError forwards the error but sends no report itself.
                ActionListener label = CreativeDownloader.this.label();
                if (label != null) {
                    label.onError(callback2);
                }
                // start of the elapsed time that is reported later
                this.startTime = System.currentTimeMillis();
            }

            @Override
            public void label(Callback2 callback2) {
                // Reports the elapsed time since the start or since the last error, then forwards
                // to the listener's label if one is set.
                DownloadReporter.report(context, p.getType(), p.getAdId(), System.currentTimeMillis() - this.startTime, StringDecoder.decode("BBhL"), adUrl, String.valueOf(p.getIndex()));
                ActionListener label = CreativeDownloader.this.label();
                if (label != null) {
                    label.label(callback2);
                }
            }
        });
    }

    /**
     * The same flow as download but for AdRecord items, without unzipping, and its reports carry
     * the record's size where download puts the entry's index.
     */
    public final void delegate(Context context, final AdRecord p, final String adUrl, final ActionListener reporter) {
        this.reporter = reporter;
        new Downloader(context).enqueue(p.getId(), p.getAdId(), p.getType(), new ActionListener() {
            public long startTime = System.currentTimeMillis();

            @Override
            public void onProgress(int i) {
                ActionListener label;
                if (i < 0) {
                    label = CreativeDownloader.this.label();
                    if (label != null) {
                        label.onProgress(0);
                    }
                } else if (i > 100) {
                    label = CreativeDownloader.this.label();
                    if (label != null) {
                        label.onProgress(100);
                    }
                } else {
                    label = CreativeDownloader.this.label();
                    if (label != null) {
                        label.onProgress(i);
                    }
                }
            }

            @Override
            public void onDownload(Callback2 callback2) {
                Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
                objectRef.element = callback2.getTargetFilePath();
                Task.callInBackground(() -> {
                    // addRecord stores the path under the ad's id, the same as add, and this save
                    // is not awaited either.
                    DownloadedFiles.INSTANCE.addRecord(context, (String) objectRef.element, p);
                    return Unit.INSTANCE;
                });
                DownloadReporter.report(context, p.getType(), p.getAdId(), System.currentTimeMillis() - this.startTime, StringDecoder.decode(""), adUrl, String.valueOf(p.getSize()));
                AppEventBus.post(new DownloadedEvent(p.getType(), p.getExtra(), p.getAdId(), (String) objectRef.element));
                ActionListener label = CreativeDownloader.this.label();
                if (label != null) {
                    label.onProgress(100);
                }
                label = CreativeDownloader.this.label();
                if (label != null) {
                    label.onDownload(callback2);
                }
            }

            @Override
            public void onError(Callback2 callback2) {
                ActionListener label = CreativeDownloader.this.label();
                if (label != null) {
                    label.onError(callback2);
                }
                // start of the elapsed time that is reported later
                this.startTime = System.currentTimeMillis();
            }

            @Override
            public void label(Callback2 callback2) {
                // Like label in download, but with the record's size as extra.
                DownloadReporter.report(context, p.getType(), p.getAdId(), System.currentTimeMillis() - this.startTime, StringDecoder.decode(""), adUrl, String.valueOf(p.getSize()));
                ActionListener label = CreativeDownloader.this.label();
                if (label != null) {
                    label.label(callback2);
                }
            }
        });
    }

    /**
     * Returns the current listener or null; every callback checks for null before forwarding.
     */
    public final ActionListener label() {
        return this.reporter;
    }

    public final void reset() {
        // After reset, callbacks from running downloads still fire but reach no listener, while
        // reports, saved paths and posted events carry on.
        this.reporter = null;
    }
}
