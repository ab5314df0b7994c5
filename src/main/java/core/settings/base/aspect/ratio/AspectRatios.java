package core.settings.base.aspect.ratio;

import core.ratio.base.model.size.AspectRatio;

public final class AspectRatios {
    private AspectRatios() {
    }

    /** The picture ratios (width to height, landscape) the camera can preview and crop to. */
    public enum Ratio {
        AUTO(4, 3), PRIMARY(16, 9), SECONDARY(4, 3), RESTRICTED(1, 1), FALLBACK(4, 3);

        public final AspectRatio ratio;

        Ratio(int width, int height) {
            ratio = new AspectRatio(width, height);
        }

        public static AspectRatio lookup(Ratio ratio) {
            return ratio.ratio;
        }
    }
}
