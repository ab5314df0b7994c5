package app.data.Callback2.Callback2.Callback2.page;

/** A page of an editor panel. */
public class PanelPage {
}
