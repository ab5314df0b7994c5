package app.ad.ActionListener;

/** One editor tab: its id, title and its icons for the normal and the selected state. */
public class TabInfo {
    public final int id;
    public int titleRes;
    public int iconRes;
    public int selectedIconRes;

    public TabInfo(int id) {
        this.id = id;
    }
}
