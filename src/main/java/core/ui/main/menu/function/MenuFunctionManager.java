package core.ui.main.menu.function;

import core.ui.main.menu.function.action.item.MenuActionCallback;

/** The camera menu, attached to the camera that its actions reach. */
public class MenuFunctionManager {
    public MenuActionCallback callback;

    public void attach(MenuActionCallback callback) {
        this.callback = callback;
    }
}
