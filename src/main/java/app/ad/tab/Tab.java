package app.ad.tab;

/** A tab that a tab source keeps by its tab info's id. */
public interface Tab {
}
