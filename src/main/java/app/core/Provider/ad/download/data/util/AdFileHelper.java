/*
 * Unpacks a downloaded zip creative into the sibling folder named after the path plus _files, and
 * checks that a folder has entries. Callers run prepare first, then pass the absolute path of
 * getFile(path) to isValid.
 */
package app.core.Provider.ad.download.data.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** A zipped creative's files: unpacked into a folder beside the download, valid when that folder holds files. */
public final class AdFileHelper {
    public static final AdFileHelper INSTANCE = new AdFileHelper();

    public void prepare(String path) {
        File dir = getFile(path);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File out = new File(dir, entry.getName());
                // Directory entries and names containing .. are skipped; parent folders are
                // created by mkdirs below.
                if (entry.isDirectory() || entry.getName().contains("..")) {
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream output = new FileOutputStream(out)) {
                    copy(zip, output);
                }
            }
        } catch (IOException e) {
            // An IOException is printed and swallowed, so files already written stay and the later
            // entries are not extracted.
            e.printStackTrace();
        }
    }

    public File getFile(String path) {
        return new File(path + "_files");
    }

    public boolean isValid(String path) {
        String[] names = new File(path).list();
        // list() returns null for a missing folder or a non-directory, which counts as invalid,
        // the same as an empty folder.
        return names != null && names.length > 0;
    }

    private static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n = input.read(buffer); n > 0; n = input.read(buffer)) {
            output.write(buffer, 0, n);
        }
    }
}
