package lib.ui.core.camera.config;

public final class Config {
    private Config() {
    }

    public static final class Flags {
        /** Whether the camera reports the device and its preview sizes. */
        public static boolean enabled = true;

        private Flags() {
        }

        public static boolean isEnabled() {
            return enabled;
        }
    }
}
