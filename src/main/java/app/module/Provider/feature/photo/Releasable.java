package app.module.Provider.feature.photo;

import app.module.Provider.feature.photo.model.ResultKey;

/** A holder of the photo feature's shared data: it releases it and makes the save key. */
public interface Releasable {
    void release();

    ResultKey createKey(String width, String height, boolean editRead, boolean withWatermark, int maxTrialCount);
}
