package app.core.Provider.ui.module.menu.widget;

/** A menu widget that starts or stops (by its host's state) after an action. */
public interface StartStopWidget {
    void start();

    void stop();
}
