package app.Ad.Callback2.AdContainer.Element.Crop;

/** A crop type: the width to height ratio of the crop box, 0 for a free box. */
public class CropType {
    public float ratio;
}
