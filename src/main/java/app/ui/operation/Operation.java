package app.ui.operation;

/** The operation a panel works on. */
public interface Operation {
}
