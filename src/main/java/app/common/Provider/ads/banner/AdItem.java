package app.common.Provider.ads.banner;

/** A promoted app of the bundled config: its label, images, description, store link and title. */
public final class AdItem {
    public final String label;
    public final String imagePath;
    public final String detailImagePath;
    public final String description;
    public final String marketUrl;
    public final String title;

    public AdItem(String label, String imagePath, String detailImagePath, String description, String marketUrl,
            String title) {
        this.label = label;
        this.imagePath = imagePath;
        this.detailImagePath = detailImagePath;
        this.description = description;
        this.marketUrl = marketUrl;
        this.title = title;
    }

    public String getLabel() {
        return label;
    }
}
