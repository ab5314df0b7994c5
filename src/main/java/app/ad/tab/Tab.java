package app.ad.tab;

/** A tab that a tab source keeps by its listener's id. */
public interface Tab {
}
