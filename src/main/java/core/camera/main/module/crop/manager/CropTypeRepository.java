package core.camera.main.module.crop.manager;

import java.util.Arrays;
import java.util.List;

import core.settings.base.aspect.ratio.AspectRatios;

/** The crop types the camera offers, and the one in use. */
public final class CropTypeRepository {
    private static final CropTypeRepository INSTANCE = new CropTypeRepository();
    public static AspectRatios.Ratio current;

    public static CropTypeRepository getInstance() {
        return INSTANCE;
    }

    public List<AspectRatios.Ratio> getCropTypes() {
        return Arrays.asList(AspectRatios.Ratio.values());
    }
}
