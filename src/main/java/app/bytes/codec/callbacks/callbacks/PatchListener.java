/*
 * Declares callbacks through which running code reports errors and per-file events such as start,
 * end, skip, progress, info and size; the interface holds no state and sets no call order.
 */
package app.bytes.codec.callbacks.callbacks;

import java.io.File;

public interface PatchListener {

    // ==========================
    // Errores
    // ==========================

    void reportError(
            Throwable error,
            int severity
    );

    /**
     * Takes an integer error code with its cause, unlike reportError, which pairs the error with a
     * severity.
     */
    void onFailure(
            int errorCode,
            Throwable cause
    );

    // ==========================
    // Eventos de archivos
    // ==========================

    void onFileEvent(
            String source,
            String eventType,
            File file,
            String message
    );

    void onFileStart(File file, int index);

    void onFileEnd(File file, int index);

    void onFileSkipped(File file, int reason);

    /**
     * The step number and inner flag are not interpreted here.
     */
    void onFileProgress(
            File file,
            int step,
            boolean inner
    );

    void onFileInfo(
            String label,
            String message,
            File related
    );

    /**
     * The size is a long byte count.
     */
    void onFileSize(
            File file,
            int level,
            long sizeBytes
    );

}
