package app.base.Provider.model.types;

import galbeBex.TrackSource;

/** An ad item of the ops pages, handed to the launcher with its click. */
public class OpsAdItem {
    public TrackSource title;
    public String iconUrl;
    public String description;
    public String imageUrl;
    public int adType;
}
