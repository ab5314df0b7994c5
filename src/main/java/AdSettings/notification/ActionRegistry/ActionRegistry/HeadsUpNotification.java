/*
 * Posts a system notification made by the nested builder AdContainer and, when the builder's
 * headsUp flag is set, also shows it in-app as a HeadsUpPopup. AdContainer wraps
 * Notification.Builder and keeps the values it needs later (title, text, icon, priority and
 * defaults markers, custom views); build() then produces the Notification and a
 * HeadsUpNotification that carries it. postNotification posts to the NotificationManager and, for
 * heads-up, queues show() on the main thread. show replaces any popup already up, and a
 * main-thread Handler dismisses it 5000 ms later, a countdown restarted on every drag.
 */
package AdSettings.notification.ActionRegistry.ActionRegistry;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import AdSettings.notification.ActionRegistry.Callback2.HeadsUpPopup;
import AdSettings.notification.ActionRegistry.Callback2.BasePopup;
import common.util.Callback2.AdContainer.StringDecoder;
import com.myxjandroid.cameraorpcts.R;

public class HeadsUpNotification {

    /**
     * The popup now on screen, or null; show replaces it and its dismiss callback clears it.
     */
    public HeadsUpPopup author;
    public Notification notification;
    public NotificationManager label;
    public Context delegate;
    /**
     * The heads-up views handed to HeadsUpPopup; when null, the popup builds default ones from the
     * notification.
     */
    public RemoteViews views;
    /**
     * Bound to the main looper, so show() and the timeout run on the UI thread whichever thread
     * posts the notification.
     */
    public Handler getCount = new Handler(Looper.getMainLooper());
    /**
     * Copied from the builder's headsUp flag in build(); only when it is true does
     * postNotification also show the popup.
     */
    public boolean host2 = false;
    /**
     * The auto-dismiss task; it checks for null because the popup may already have been dismissed
     * and cleared.
     */
    public Runnable subtitleSource = new Runnable() {
        @Override
        public void run() {
            if (author != null) {
                author.dismiss();
            }
        }
    };

    /**
     * Nothing is posted yet; the context is kept so show() can create the popup later.
     */
    public HeadsUpNotification(Context context, Notification notification, RemoteViews view) {
        delegate = context;
        this.notification = notification;
        views = view;
        label = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
    }

    /**
     * Follows NotificationManager.notify rules, so posting again with the same id replaces the
     * earlier notification. The popup is posted to the handler rather than shown here, so it is
     * created on the main thread.
     */
    public void postNotification(int id) {
        label.notify(id, notification);
        if (host2) {
            getCount.post(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
        }
    }

    public final void show() {
        if (author != null) {
            // The old popup's listener is detached first so tearing it down does not run the
            // callback that would null out author.
            author.setOnDismissListener(null);
            author.destroy();
            author = null;
        }

        author = new HeadsUpPopup(delegate, views, notification);
        author.setOnDismissListener(new BasePopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                // release drops the popup's listeners, and the pending timeout is cancelled since
                // nothing is left to dismiss.
                author.release();
                author = null;
                getCount.removeCallbacks(subtitleSource);
            }
        });
        author.setStateDraggingListener(new HeadsUpPopup.StateDraggingListener() {
            @Override
            public void onStateDragging() {
                getCount.removeCallbacks(subtitleSource);
                // Each drag restarts the 5000 ms countdown, so the popup stays while being moved
                // and closes 5 s after the last move.
                getCount.postDelayed(subtitleSource, 5000);
            }
        });
        author.show();

        // With no drag at all, subtitleSource closes the popup after 5000 ms.
        getCount.postDelayed(subtitleSource, 5000);
    }

    /**
     * Fluent builder whose setters forward to Notification.Builder and return this. Some setters
     * also keep their value in a field, because build() and buildHeadUpView() need it after the
     * builder has taken it.
     */
    public static class AdContainer {
        public boolean customContent = false;
        public boolean useBigContent = false;
        public boolean headsUp = false;
        public CharSequence subtitle;
        public CharSequence ownerName;
        /**
         * The small icon resource id; while it is 0, buildHeadUpView makes no default view.
         */
        public int labelText;
        /**
         * -1 marks that the caller never set priority (flag) or defaults (hint); build() checks
         * these before filling in its own values on API 21 to 25.
         */
        public int flag = -1;
        public int hint = -1;
        public Context context;
        public Notification.Builder builder;
        public HeadsUpNotification category;
        public Notification delegate;
        /**
         * url is the big content view, author the heads-up view and color the collapsed view;
         * build() writes each onto the Notification.
         */
        public RemoteViews url;
        public RemoteViews author;
        public RemoteViews color;
        public final NotificationManager manager;

        /**
         * On API 26+ a channel must exist before a builder can use it, so an empty channelId falls
         * back to a built-in channel id, and either channel is created with IMPORTANCE_HIGH only
         * if the manager doesn't know it yet. Older releases have no channels and use the plain
         * builder.
         */
        public AdContainer(Context context, @Nullable String channelId) {
            this.context = context.getApplicationContext();
            manager = (NotificationManager) this.context.getSystemService(StringDecoder.decode(""));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
                if (TextUtils.isEmpty(channelId)) {
                    if (manager.getNotificationChannel(StringDecoder.decode("")) == null) {
                        createChannel(StringDecoder.decode(""), StringDecoder.decode(""),
                                NotificationManager.IMPORTANCE_HIGH);
                    }
                    builder = new Notification.Builder(this.context, StringDecoder.decode(""));
                } else {
                    if (manager.getNotificationChannel(channelId) == null) {
                        createChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
                    }
                    builder = new Notification.Builder(this.context, channelId);
                }
            } else {
                builder = new Notification.Builder(this.context);
            }
        }

        public AdContainer setDeleteIntent(PendingIntent intent) {
            builder.setDeleteIntent(intent);
            return this;
        }

        public AdContainer setWhen(long l) {
            // From API 24 the time is hidden unless setShowWhen(true), so it is turned on first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setShowWhen(true);
            }
            builder.setWhen(l);
            return this;
        }

        public AdContainer setGroup(String group) {
            // Below API 20 the group is silently ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                builder.setGroup(group);
            }
            return this;
        }

        public AdContainer setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public AdContainer setContentText(CharSequence contentText) {
            subtitle = contentText;
            builder.setContentText(contentText);
            return this;
        }

        public HeadsUpNotification build() {
            // 未设置优先级_默认设优先级为： HIGH
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // 8.0之前才有
                if (flag == -1) {
                    builder.setPriority(Notification.PRIORITY_HIGH);
                }

                if (hint == -1) {
                    builder.setDefaults(Notification.DEFAULT_ALL);
                }
            }

            // From here on, fields are written straight onto the built Notification, overriding
            // what the builder set.
            delegate = builder.build();

            // On API 21+ the heads-up view goes onto the notification itself, null if none was
            // set; earlier releases have no such field, so buildHeadUpView only prepares author
            // for the in-app popup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                delegate.headsUpContentView = author;
            } else if (headsUp) {
                buildHeadUpView();
            }

            // customContent must be true for color to replace the collapsed layout, as
            // useBigContent gates url, which also needs API 16.
            if (customContent) {
                delegate.contentView = color;
            }

            if (useBigContent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                delegate.bigContentView = url;
            }

            // author may still be null here, in which case HeadsUpPopup builds a default view
            // itself.
            category = new HeadsUpNotification(context, delegate, author);
            category.host2 = headsUp;
            return category;
        }

        /**
         * 取值 Notification.PRIORITY_XX
         */
        @Deprecated
        public AdContainer setPriority(int priority) {
            // Recorded so build() won't set its own priority over the caller's.
            flag = priority;
            builder.setPriority(priority);
            return this;
        }


        /**
         * The view is kept for build() on every API level, but only API 26+ passes it to the
         * builder; on 21 to 25, build() assigns headsUpContentView directly.
         */
        public AdContainer setCustomHeadsUpContentView(RemoteViews contentView) {
            author = contentView;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setCustomHeadsUpContentView(contentView);
            }
            return this;
        }

        public AdContainer setContentTitle(CharSequence title) {
            ownerName = title;
            builder.setContentTitle(title);
            return this;
        }

        /**
         * Does nothing when a heads-up view is already set or no small icon was given. The default
         * layout shows the icon, title and text recorded by the setters, so those must be called
         * first.
         */
        public final void buildHeadUpView() {
            if (author == null) {
                if (labelText != 0) {
                    RemoteViews headsUpView = new RemoteViews(context.getPackageName(),
                            R.layout.notification_default_head_up);
                    headsUpView.setImageViewResource(R.id.img_icon_hide, labelText);
                    headsUpView.setTextViewText(R.id.tv_title_normal, ownerName);
                    headsUpView.setTextViewText(R.id.tv_content_normal, subtitle);

                    setCustomHeadsUpContentView(headsUpView);
                }
            }
        }

        public AdContainer setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        /**
         * Null until build() has run.
         */
        public Notification getNotification() {
            return this.delegate;
        }

        /**
         * The channel is found through getChannelId, which is non-empty only on API 26+ after
         * build() has set delegate; otherwise the pattern goes to the builder.
         */
        public AdContainer setVibrate(long[] pattern) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel = manager.getNotificationChannel(getChannelId());
                if (channel != null) {
                    channel.setVibrationPattern(pattern);
                }
            } else {
                builder.setVibrate(pattern);
            }
            return this;
        }

        public AdContainer setSound(Uri sound) {
            // Same channel rule as setVibrate; on the channel the sound uses the default
            // notification audio attributes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel = manager.getNotificationChannel(getChannelId());
                if (channel != null) {
                    channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
            } else {
                builder.setSound(sound);
            }
            return this;
        }

        public AdContainer setSmallIcon(int smallIcon) {
            // Also recorded as labelText so buildHeadUpView can reuse the icon.
            labelText = smallIcon;
            builder.setSmallIcon(smallIcon);
            return this;
        }

        /**
         * Within this file it is called only from the constructor's API 26+ branch, as the
         * annotation requires.
         */
        @TargetApi(Build.VERSION_CODES.O)
        public final void createChannel(String channelId, String channelName, int importance) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            manager.createNotificationChannel(notificationChannel);
        }

        public AdContainer setSubText(CharSequence text) {
            // API 24+ has a sub-text slot; earlier releases show the same text as content info.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setSubText(text);
            } else {
                builder.setContentInfo(text);
            }
            return this;
        }

        public AdContainer setContentIntent(PendingIntent contentIntent) {
            builder.setContentIntent(contentIntent);
            return this;
        }

        public String getChannelId() {
            String result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && delegate != null) {
                result = delegate.getChannelId();
            } else {
                // Before build() or below API 26 there is no channel to report.
                result = "";
            }
            return result;
        }

        public AdContainer setDefaults(int defaults) {
            // Recorded in hint so build() won't apply its own defaults over the caller's.
            hint = defaults;
            builder.setDefaults(defaults);
            return this;
        }

        public AdContainer setProgress(int max, int progress, boolean indeterminate) {
            // Below API 14 the progress is silently dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                builder.setProgress(max, progress, indeterminate);
            }
            return this;
        }
    }

}
