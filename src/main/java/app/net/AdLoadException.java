/*
 * Checked exception that only carries a message string, passed straight to Exception.
 */
package app.net;

public class AdLoadException extends Exception {
    public AdLoadException(String index) {
        super(index);
    }
}
