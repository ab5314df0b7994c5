package app.bytes.codec.masking.bits.masking;

public final class ByteMask {

    /**
     * Masks the value to its low 8 bits.
     * - If masked == 0x00, keep the original unmasked value.
     * - If masked == 0xFF, keep the original unmasked value.
     * - Otherwise return masked.
     */
    public static int maskValue(int value) {
        int masked = value & 0xFF;
        if (masked == 0x00) {
            // Returns the full input unmasked, so 0x100 comes back as 256, not 0.
            return value;
        }
        if (masked == 0xFF) {
            // Here -1 masks to 0xFF and is returned as -1.
            return value;
        }
        return masked;
    }
}
