package app.core.main.data.model;

/** What a caller hands an upload with; the code calls nothing on it. */
public interface AdPlacementKey {
}
