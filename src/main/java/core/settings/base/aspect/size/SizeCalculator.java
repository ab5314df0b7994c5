package core.settings.base.aspect.size;

import android.util.Size;

import java.util.List;

import core.ratio.base.model.size.AspectRatio;

public final class SizeCalculator {
    private SizeCalculator() {
    }

    /** The largest preview size of the ratio; the largest of all if none has it. */
    public static Size select(List<Size> previewSizes, List<Size> pictureSizes, AspectRatio ratio) {
        Size best = null;
        Size largest = null;
        for (Size size : previewSizes) {
            long area = (long) size.getWidth() * size.getHeight();
            if (largest == null || area > (long) largest.getWidth() * largest.getHeight()) {
                largest = size;
            }
            boolean fits = size.getWidth() * ratio.getHeight() == size.getHeight() * ratio.getWidth();
            if (fits && (best == null || area > (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        return best != null ? best : largest;
    }

    /** The visible preview on a portrait screen: its full width, as tall as the ratio makes it. */
    public static Size computeSize(Size screen, double ratio) {
        int height = (int) Math.min(screen.getHeight(), Math.round(screen.getWidth() * ratio));
        return new Size(screen.getWidth(), height);
    }

    /** Where that preview starts: centred on the screen (x, y). */
    public static Size computeOffset(Size screen, double ratio) {
        return new Size(0, (screen.getHeight() - computeSize(screen, ratio).getHeight()) / 2);
    }
}
