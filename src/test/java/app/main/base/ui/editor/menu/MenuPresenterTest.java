/*
 * Drives a MenuPresenter through its callbacks with stub editor and provider objects, then reads
 * back its public fields. The track list is capped at fifteen. Picking a locked menu item shows
 * the unlock panel and applies the item only after onActionDone. A commit from a source listed in
 * EditorActions' waiting entries is held until onActionDone and then runs after a delay on the
 * main looper. The waiting and locked sets are static, so clearGates empties them after every
 * test.
 */
package app.main.base.ui.editor.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.core.Provider.internal.model.menu.action.item.MenuItem;
import app.core.Provider.ui.data.entity.action.item.TrackItem;
import app.editor.base.base.base.main.EditorActions;
import app.main.base.ui.canvas.layer.CanvasLayer;
import app.main.base.ui.editor.menu.model.ItemHolder;

@RunWith(RobolectricTestRunner.class)
public class MenuPresenterTest {
    private final MenuPresenter presenter = new MenuPresenter(ApplicationProvider.getApplicationContext());

    /**
     * Both sets are shared across tests, so entries added by one test would gate items in the next
     * unless cleared here.
     */
    @After
    public void clearGates() {
        EditorActions.Entries.waiting.clear();
        app.events.Provider.Provider.Provider.core.LockedItems.instance.locked.clear();
    }

    /**
     * Builds a track whose string fields and number all derive from index, so each index gives a
     * distinct track.
     */
    private static TrackItem track(int index) {
        return new TrackItem("t" + index, "track " + index, index, "file:///t" + index);
    }

    @Test
    public void aPresenterHoldingFifteenTracksRefusesASixteenth() {
        for (int i = 0; i < 15; i++) {
            presenter.tracks.add(track(i));
        }

        // With fifteen tracks already held, a sixteenth is refused and a toast states the limit,
        // leaving the size at 15.
        presenter.trackCallback.onSelected(track(15));

        assertEquals(15, presenter.tracks.size());
        assertEquals("You can add at most 15 tracks", ShadowToast.getTextOfLatestToast());

        // Removing the last track frees one slot, so the next selected track is appended at index
        // 14.
        presenter.tracks.remove(14);
        TrackItem added = track(16);
        presenter.trackCallback.onSelected(added);

        assertEquals(15, presenter.tracks.size());
        assertSame(added, presenter.tracks.get(14));
    }

    @Test
    public void aLockedItemOpensTheUnlockPanelAndAppliesOnceUnlocked() {
        // Marks the id "locked" in the shared locked set, which clearGates empties afterwards.
        app.events.Provider.Provider.Provider.core.LockedItems.instance.locked.add("locked");
        MenuItem free = new MenuItem("free", false);
        MenuItem locked = new MenuItem("locked", false);

        presenter.panelCallback.onSelect(free);
        assertSame(free, presenter.tracker.getCurrent());

        // A locked item does not replace the current selection. The presenter shows the unlock
        // panel and takes the item's id as its title.
        presenter.panelCallback.onSelect(locked);
        assertTrue(presenter.unlockShown);
        assertEquals("locked", presenter.title);
        assertSame(free, presenter.tracker.getCurrent());

        // Finishing the action applies the item that was waiting on the unlock.
        presenter.onActionDone();
        assertSame(locked, presenter.tracker.getCurrent());
    }

    @Test
    public void aCommitWaitsOnTheActionOfItsSource() {
        List<String> calls = new ArrayList<>();
        CanvasLayer layer = new CanvasLayer("sticker");
        // The editor stub records each mode change and always returns the same sticker layer as
        // the one being handled.
        presenter.editor = new MenuPresenter.EditorView() {
            @Override
            public void setEditMode(int mode) {
                calls.add("mode" + mode);
            }

            @Override
            public CanvasLayer getHandingLayer() {
                return layer;
            }
        };
        // The provider stub records calls by name. Commit entries include the source, so the test
        // sees which source committed.
        presenter.provider = new MenuPresenter.Provider() {
            @Override
            public void run(CanvasLayer selected, boolean keep) {
                calls.add("cancel");
            }

            @Override
            public void snapshot(MenuPresenter.EditorView view, List<CanvasLayer> layers) {
            }

            @Override
            public void previewItem(ItemHolder item, CanvasLayer selected) {
                calls.add("preview");
            }

            @Override
            public void setItem(String source, CanvasLayer selected, ItemHolder item) {
                calls.add("commit " + source);
            }
        };
        // Listing this source as waiting makes its commit wait for onActionDone.
        EditorActions.Entries.waiting.add("22013");

        presenter.editListener.run();
        presenter.editListener.setItem(new ItemHolder());
        presenter.editListener.commit();
        // Only the preview has run, because the commit is held while its source is waiting.
        assertEquals(List.of("preview"), calls);

        presenter.onActionDone();
        // The released commit runs from a delayed post, so the looper is advanced 200 ms before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));

        // After release the commit runs with its source and edit mode 0 is set after it. The menu
        // is then hidden and the callback cleared.
        assertEquals(List.of("preview", "commit 22013", "mode0"), calls);
        assertFalse(presenter.menuShown);
        assertNull(presenter.callback);
    }
}
