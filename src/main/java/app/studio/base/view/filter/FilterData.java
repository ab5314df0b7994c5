package app.studio.base.view.filter;

/** The filter of the sticker view's background. */
public class FilterData {
}
