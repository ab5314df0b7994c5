/*
 * Throws ArrayIndexOutOfBoundsException unless offset and length fit inside an array of arrLength.
 */
package app.bytes.codec.io.internal;

public class BoundsCheck {

    public static void checkBounds(int arrLength, int offset, int length) {
        if ((offset | length) < 0 || offset > arrLength || arrLength - offset < length) {
            throw new ArrayIndexOutOfBoundsException(offset);
        }
    }
}
