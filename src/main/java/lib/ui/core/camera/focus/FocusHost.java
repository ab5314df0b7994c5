package lib.ui.core.camera.focus;

/** The screen that the focus view reports to. */
public interface FocusHost {
}
