package app.module.Provider.Provider.Provider.core;

public final class ActionGate {
    private ActionGate() {
    }

    /** Runs when the action that a gate waited on is done. */
    public interface ActionListener {
        void onAction();
    }
}
