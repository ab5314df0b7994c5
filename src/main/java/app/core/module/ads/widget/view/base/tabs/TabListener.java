package app.core.module.ads.widget.view.base.tabs;

/** Listens to the banner widget's tabs. */
public interface TabListener {
}
