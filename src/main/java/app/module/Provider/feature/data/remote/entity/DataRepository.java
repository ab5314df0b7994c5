package app.module.Provider.feature.data.remote.entity;

import java.util.ArrayList;
import java.util.List;

/** The photo templates loaded from the server, shared by the feature's holders. */
public final class DataRepository {
    public static final List<PhotoTemplate> templates = new ArrayList<>();

    private DataRepository() {
    }
}
