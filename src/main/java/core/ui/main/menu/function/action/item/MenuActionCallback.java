package core.ui.main.menu.function.action.item;

/** What the camera menu's actions reach. */
public interface MenuActionCallback {
    boolean onFlashModeChanged(int mode);
}
