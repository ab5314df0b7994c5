/*
 * Covers two pieces of the photo feature. The transition dialog is shown over a MainActivity with
 * a presenter that holds the dialog's context while it is shown. Back does not close the dialog,
 * and dismiss runs the given callback while the context is still attached, then detaches it and
 * stops the loading animation. BindListener.split turns templates into a pair of item lists,
 * either sorted by type or as one flat list.
 */
package app.module.Provider.feature.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.module.Provider.feature.data.remote.entity.PhotoTemplate;
import app.module.Provider.feature.photo.model.PhotoItem;
import galbeBex.MainActivity;
import galbeBex.ShownAnimations;
import kotlin.Pair;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class TransitionTest {

    @Rule
    public final ShownAnimations shown = new ShownAnimations();

    @Test
    public void dialogKeepsItsPresenterAttachedThroughBackUntilDismissRunsTheCallbackFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TransitionPresenter presenter = new TransitionPresenter();
        TransitionDialog dialog = new TransitionDialog(activity, presenter);
        dialog.show();
        // Idles the main looper for 16 ms so work posted by show runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        dialog.setDesc("Recognizing");

        assertSame(dialog.getContext(), presenter.context);
        assertTrue(dialog.loadingView.isAnimating());
        assertEquals("Recognizing", dialog.descView.getText().toString());
        // Back is ignored here: the dialog stays showing and the presenter stays attached.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertSame(dialog.getContext(), presenter.context);

        List<Context> attachedInCallback = new ArrayList<>();
        // The callback captures the presenter's context at the moment it runs, which proves it
        // runs before detaching.
        dialog.dismiss(() -> {
            attachedInCallback.add(presenter.context);
            return Unit.INSTANCE;
        });
        assertSame(dialog.getContext(), attachedInCallback.get(0));
        assertFalse(dialog.isShowing());
        assertNull(presenter.context);
        assertFalse(dialog.loadingView.isAnimating());
    }

    /**
     * Builds a template with only its title and type set; split reads just these.
     */
    private static PhotoTemplate banner(String title, int type) {
        PhotoTemplate banner = new PhotoTemplate();
        banner.title = title;
        banner.type = type;
        return banner;
    }

    private static List<String> titles(List<PhotoItem> items) {
        return items.stream().map(item -> item.title).collect(Collectors.toList());
    }

    @Test
    public void splitSortsByTypeOrPutsAllFirstForAListAndGivesTwoEmptyListsForNone() {
        List<PhotoTemplate> banners = List.of(banner("a", 0), banner("b", 1), banner("c", 2));
        BindListener holder = new BindListener();

        // With false, type 0 goes only to the second list, type 1 only to the first, and type 2 to
        // both, with input order kept. Each item's type is kept as a string.
        Pair<List<PhotoItem>, List<PhotoItem>> byType = holder.split(banners, false);
        assertEquals(List.of("b", "c"), titles(byType.getFirst()));
        assertEquals(List.of("a", "c"), titles(byType.getSecond()));
        assertEquals("2", byType.getFirst().get(1).type);

        // With true every template goes into the first list in input order, and the second list
        // stays empty.
        Pair<List<PhotoItem>, List<PhotoItem>> asList = holder.split(banners, true);
        assertEquals(List.of("a", "b", "c"), titles(asList.getFirst()));
        assertTrue(asList.getSecond().isEmpty());

        // An empty input gives two empty lists.
        Pair<List<PhotoItem>, List<PhotoItem>> none = holder.split(List.of(), false);
        assertTrue(none.getFirst().isEmpty() && none.getSecond().isEmpty());
    }
}
