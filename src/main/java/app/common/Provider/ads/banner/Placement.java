package app.common.Provider.ads.banner;

/** The three places a promotion is shown, each with its own interval and maximum. */
public enum Placement {
    FIRST, SECOND, THIRD
}
