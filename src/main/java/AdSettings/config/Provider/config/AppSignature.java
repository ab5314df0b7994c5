/*
 * Looks up a named package's signing certificates, hashes only the first one with MD5 and renders
 * the digest as lowercase hex, turning every failure into the empty string rather than an
 * exception.
 */
package AdSettings.config.Provider.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The app's signature: the MD5 of its first signing certificate in hex, or "" when it has none. */
public final class AppSignature {
    private AppSignature() {
    }

    public static String getAppSign(Context context, String packageName) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            // MD5 gives 16 bytes, so a successful result is always 32 characters; %02x pads and
            // treats the byte as unsigned, so 0x0a becomes "0a" and -1 becomes "ff".
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
