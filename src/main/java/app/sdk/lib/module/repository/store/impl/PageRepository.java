package app.sdk.lib.module.repository.store.impl;

import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.sdk.lib.module.data.model.page.item.ItemPage;
import app.sdk.lib.module.result.StoreResult;

/** The app's store of items per kind (kept in preferences): items are saved or removed, and read as one page. */
public final class PageRepository {
    public static final PageRepository INSTANCE = new PageRepository();

    private PageRepository() {
    }

    private static SharedPreferences prefs() {
        return CameraApp.getGlobalContext().getSharedPreferences("pages", 0);
    }

    /** Adds (save true) or removes the item of the kind; answers whether the store changed. */
    public synchronized Boolean saveItem(int kind, int id, boolean save) {
        Set<String> ids = new HashSet<>(prefs().getStringSet("kind" + kind, new HashSet<>()));
        boolean changed = save ? ids.add(String.valueOf(id)) : ids.remove(String.valueOf(id));
        prefs().edit().putStringSet("kind" + kind, ids).apply();
        return changed;
    }

    public synchronized StoreResult<ItemPage> load(Object kind) {
        return new StoreResult<>(new ItemPage(new ArrayList<>(prefs().getStringSet("kind" + kind, new HashSet<>()))));
    }

    /** Default-argument form: the page is the kind's whole set, so its time, index and refresh arguments have no use. */
    public static StoreResult<ItemPage> loadWithDefaults(PageRepository repository, Object kind, long since,
            int page, boolean refresh, int mask, Object marker) {
        return repository.load(kind);
    }
}
