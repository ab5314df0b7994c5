/*
 * Keeps the state of the editor's menus in plain fields and hands it to the menu listeners and
 * tasks through static accessors that take the presenter as an argument. Its own logic is small:
 * onActionDone runs one waiting callback once, the track list and the tracker record picks, and
 * refresh clears the loading flag and redraws the adapter. The host objects (view, provider,
 * player, adapter and the rest) are public fields that start null and are set from outside, and
 * the accessors return them as they are.
 */
package app.main.base.ui.editor.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.provider.data.model.TemplateCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.core.Provider.Provider.AdStatus;
import app.core.Provider.internal.events.panel.PanelCallback;
import app.core.Provider.internal.model.menu.action.item.MenuItem;
import app.core.Provider.ui.data.entity.action.item.TrackItem;
import app.core.Provider.ui.module.menu.TrackMenuCallback;
import app.editor.base.base.base.main.EditorActions.Task;
import app.main.base.ui.canvas.layer.CanvasLayer;
import app.main.base.ui.editor.menu.model.ItemHolder;

/**
 * The video editor's menus: the layer edit menu, the effect panel and the track picker share it. A host (the editor
 * screen) builds it with its context and hands in the editor view, the provider that applies edits, the player and its
 * listeners; the presenter keeps the menu state, the track list and the callback that waits on a gated action, which
 * the host runs with {@link #onActionDone()} once that action is done.
 */
public class MenuPresenter {
    public final Context context;
    /**
     * Bound to the main looper, so the delayed commit and the widget refresh that the edit tasks
     * post run on the UI thread, whatever thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TrackList tracks = new TrackList();
    public final Tracker tracker = new Tracker();
    /**
     * The layers the provider snapshots before an edit; LayerEditListener.load appends to this
     * list, and nothing in this class clears it.
     */
    public final List<CanvasLayer> list = new ArrayList<>();
    /**
     * Created while this presenter is still being constructed; the listener's constructor only
     * keeps the reference and builds its commit task.
     */
    public final LayerEditListener editListener = new LayerEditListener(this);
    public final PanelCallback panelCallback = new PanelCallback(this);
    public final TrackMenuCallback trackCallback = new TrackMenuCallback(this);
    /**
     * Host objects, null until the host sets them. The accessors do not check them, so a call
     * through one before it is set throws NullPointerException; refresh is the only place that
     * checks, for the adapter.
     */
    public EditorView editor;
    public Provider provider;
    public Player player;
    public Listener listener;
    public Adapter adapter;
    public Binder binder;
    public Request request;
    public Playlist playlist;
    public TemplateCategory category;
    /**
     * The layer the current edit applies to; clearSelection sets it and the tracker's item to null
     * together.
     */
    public CanvasLayer selected;
    public TrackItem activeItem;
    public TrackItem pendingItem;
    public MenuItem changing;
    /**
     * Holds one waiting action: a Task, a LockedItems listener or an ActionGate listener.
     * setCallback, attachSource and show all overwrite it, so only the last one set runs.
     */
    public Object callback;
    /**
     * Passed to the provider's setItem on commit; LayerEditListener sets it before it defers the
     * commit.
     */
    public String source;
    public String title;
    public String description;
    public String label;
    public String hint;
    public String text;
    /**
     * hideMenu clears menuShown and closeMenu clears open. Commit calls both, while cancel only
     * clears open.
     */
    public boolean menuShown;
    public boolean open;
    public boolean panelOpen;
    public boolean unlockShown;
    public boolean flag;
    public boolean autoPlay;
    public boolean busy;
    public boolean loading;
    public int mode;
    public float scrollOffset;
    public int scrollPercent;

    public MenuPresenter(Context context) {
        this.context = context;
    }

    /** The gated action is done: the callback that waited on it runs. */
    public void onActionDone() {
        // The field is cleared before the call, so a callback that sets a new one while it runs
        // keeps that new one, and a second onActionDone does nothing. An object of none of the
        // three types is dropped without a call.
        Object waiting = callback;
        callback = null;
        if (waiting instanceof Task) {
            ((Task) waiting).run();
        } else if (waiting instanceof app.events.Provider.Provider.Provider.core.LockedItems.ActionListener) {
            ((app.events.Provider.Provider.Provider.core.LockedItems.ActionListener) waiting).run();
        } else if (waiting instanceof app.module.Provider.Provider.Provider.core.ActionGate.ActionListener) {
            ((app.module.Provider.Provider.Provider.core.ActionGate.ActionListener) waiting).onAction();
        }
    }

    /** In the picker's replace and insert states (4, 5) the picked track becomes the active one. */
    public void handleItem(TrackItem item) {
        activeItem = item;
    }

    public static Handler getHandler(MenuPresenter p) {
        return p.handler;
    }

    public static Context getContext(MenuPresenter p) {
        return p.context;
    }

    public static Provider getProvider(MenuPresenter p) {
        return p.provider;
    }

    public static EditorView getView(MenuPresenter p) {
        return p.editor;
    }

    /**
     * Returns the same field as getView.
     */
    public static EditorView getEditor(MenuPresenter p) {
        return p.editor;
    }

    public static Player getPlayer(MenuPresenter p) {
        return p.player;
    }

    public static Listener getListener(MenuPresenter p) {
        return p.listener;
    }

    public static Adapter getAdapter(MenuPresenter p) {
        return p.adapter;
    }

    public static Binder getBinder(MenuPresenter p) {
        return p.binder;
    }

    public static Request getRequest(MenuPresenter p) {
        return p.request;
    }

    public static Playlist getPlaylist(MenuPresenter p) {
        return p.playlist;
    }

    public static Tracker getTracker(MenuPresenter p) {
        return p.tracker;
    }

    /**
     * Returns the same Tracker as getTracker.
     */
    public static Tracker getRegistry(MenuPresenter p) {
        return p.tracker;
    }

    public static TrackList getTracks(MenuPresenter p) {
        return p.tracks;
    }

    public static TemplateCategory getCategory(MenuPresenter p) {
        return p.category;
    }

    public static List<CanvasLayer> getList(MenuPresenter p) {
        return p.list;
    }

    public static CanvasLayer getSelected(MenuPresenter p) {
        return p.selected;
    }

    public static String getSource(MenuPresenter p) {
        return p.source;
    }

    public static void setSource(MenuPresenter p, String source) {
        p.source = source;
    }

    public static void setTitle(MenuPresenter p, String title) {
        p.title = title;
    }

    public static void setDescription(MenuPresenter p, String description) {
        p.description = description;
    }

    public static void setLabel(MenuPresenter p, String label) {
        p.label = label;
    }

    public static void setHint(MenuPresenter p, String hint) {
        p.hint = hint;
    }

    public static void setText(MenuPresenter p, String text) {
        p.text = text;
    }

    public static void setCallback(MenuPresenter p, Object callback) {
        p.callback = callback;
    }

    /**
     * Same effect as setCallback.
     */
    public static void attachSource(MenuPresenter p, Object callback) {
        p.callback = callback;
    }

    /** Opens the unlock panel for a locked item; the listener applies it once it is unlocked. */
    public static void show(MenuPresenter p, Object listener) {
        p.unlockShown = true;
        p.callback = listener;
    }

    public static void hideMenu(MenuPresenter p) {
        p.menuShown = false;
    }

    public static void closeMenu(MenuPresenter p) {
        p.open = false;
    }

    public static void closePanel(MenuPresenter p) {
        p.panelOpen = false;
    }

    public static boolean isOpen(MenuPresenter p) {
        return p.open;
    }

    public static boolean isReady(MenuPresenter p) {
        // Ignores the presenter and answers from AdStatus alone.
        return AdStatus.isReady();
    }

    public static boolean isAutoPlay(MenuPresenter p) {
        return p.autoPlay;
    }

    public static void setFlag(MenuPresenter p, boolean flag) {
        p.flag = flag;
    }

    public static void setBusy(MenuPresenter p, boolean busy) {
        p.busy = busy;
    }

    public static void setLoading(MenuPresenter p, boolean loading) {
        p.loading = loading;
    }

    public static void setMode(MenuPresenter p, int mode) {
        p.mode = mode;
    }

    public static void setActiveItem(MenuPresenter p, TrackItem item) {
        p.activeItem = item;
    }

    public static TrackItem getPendingItem(MenuPresenter p) {
        return p.pendingItem;
    }

    public static void clearSelection(MenuPresenter p) {
        // Only the edit's layer and the tracker's item are cleared; the track list and the layer
        // list stay as they are.
        p.selected = null;
        p.tracker.current = null;
    }

    public static void updateScroll(MenuPresenter p, float offset, int percent) {
        p.scrollOffset = offset;
        p.scrollPercent = percent;
    }

    /** The panel's item changes to the one picked; finishChange ends the change. */
    public static void requestChange(MenuPresenter p, MenuItem item, Consumer<Boolean> accepted) {
        p.changing = item;
        // Accepts at once, so the caller's consumer runs inside this call, before it returns.
        accepted.accept(true);
    }

    public static void finishChange(MenuPresenter p) {
        p.changing = null;
    }

    /** A clip plays when it has media. */
    public static void requestClip(MenuPresenter p, TrackItem item, Consumer<Boolean> hasUrl) {
        hasUrl.accept(item.url != null);
    }

    /** The item is applied: it becomes the tracker's current one. */
    public static void submitItem(MenuPresenter p, MenuItem item, Consumer<Boolean> success) {
        p.tracker.update(item);
        // Reports success at once, right after the tracker is updated.
        success.accept(true);
    }

    /** The picked track (activeItem, which handleItem has just set) takes the pending one's place in the list. */
    public static void replaceTrack(MenuPresenter p, TrackItem pending, int index, String name) {
        // The pending item's slot is found with indexOf, which uses TrackItem's equals. For
        // example, with tracks [a, pending, c], slot 1 gets a new item with activeItem's id and
        // url and the given name and index. If pending is not in the list, indexOf gives -1 and
        // set throws IndexOutOfBoundsException. activeItem must be non-null.
        p.tracks.set(p.tracks.indexOf(pending), new TrackItem(p.activeItem.id, name, index, p.activeItem.url));
        p.pendingItem = null;
        refresh(p);
    }

    public static void refresh(MenuPresenter p) {
        // Loading ends even when there is no adapter to redraw.
        p.loading = false;
        if (p.adapter != null) {
            p.adapter.refresh();
        }
    }

    public static void updateUi(MenuPresenter p) {
        // Same as refresh.
        refresh(p);
    }

    /** The tracks added to the video. */
    public static class TrackList extends ArrayList<TrackItem> {
        /**
         * The item is appended and loaded runs before this method returns, on the caller's thread.
         */
        public void load(TrackItem item, EditorView editor, int type, Runnable loaded) {
            add(item);
            loaded.run();
        }
    }

    /** The panel's current item. */
    public static class Tracker {
        public MenuItem current;
        public List<?> layers;

        public void update(MenuItem item) {
            current = item;
        }

        public MenuItem getCurrent() {
            return current;
        }

        public void create(List<?> layers, Binder binder) {
            this.layers = layers;
        }
    }

    /**
     * Implemented by the host; setEditMode(0) is the call that commit and cancel use to leave edit
     * mode.
     */
    public interface EditorView {
        void setEditMode(int mode);

        CanvasLayer getHandingLayer();
    }

    /** Applies layer edits: cancel (run with false), snapshot, preview and commit. */
    public interface Provider {
        void run(CanvasLayer selected, boolean keep);

        void snapshot(EditorView view, List<CanvasLayer> layers);

        void previewItem(ItemHolder item, CanvasLayer selected);

        /**
         * source is the presenter's source field when the commit runs, and it is null until
         * setSource has been called.
         */
        void setItem(String source, CanvasLayer selected, ItemHolder item);
    }

    public interface Player {
        void attach(MenuItem item);

        void commit();

        Controller getController();

        interface Controller {
            void play(TrackItem item);
        }
    }

    public interface Listener {
        void notifyChanged(MenuItem item);

        void onItemChanged(MenuItem item);
    }

    public interface Adapter {
        void update(MenuItem item);

        void refresh();
    }

    public interface Binder {
        void bind(Object data);
    }

    public interface Request {
        Object build();
    }

    public interface Playlist {
        List<?> getLayersList();
    }
}
