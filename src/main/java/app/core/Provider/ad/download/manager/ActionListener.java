package app.core.Provider.ad.download.manager;

import app.transfer.task.Callback2;

/** Hears a creative download: its progress (0 to 100), its file, its start and its failure. */
public interface ActionListener {
    void onProgress(int progress);

    void onDownload(Callback2 task);

    void onError(Callback2 task);

    void label(Callback2 task);
}
