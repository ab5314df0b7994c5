package AdSettings.core.Callback2.actions.actions;

/** The frequency caps' limits; a negative limit is no limit, and each starts with none. */
public final class ActionLimits {
    public static int failed = -1;
    public static int loaded = -1;
    public static int clicked = -1;
    public static int opened = -1;
    public static int shown = -1;

    private ActionLimits() {
    }

    public static int isFailed() {
        return failed;
    }

    public static int isLoaded() {
        return loaded;
    }

    public static int isClicked() {
        return clicked;
    }

    public static int isOpened() {
        return opened;
    }

    public static int isShown() {
        return shown;
    }
}
