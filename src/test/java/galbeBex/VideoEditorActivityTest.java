/*
 * Drives VideoEditorActivity under Robolectric by feeding tracks straight into the presenter's
 * track callback and then reading the RecyclerView rows, the player and the presenter's state back
 * out. Each test gets its own activity, because JUnit makes a new instance per test and the fields
 * build it. The tests cover four things: listing, playing and the fifteen-track cap; replacing a
 * track in place; keeping the play position across leaving and returning; and an edit-panel pass
 * with no layer selected.
 */
package galbeBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.Provider.ui.data.entity.action.item.TrackItem;
import app.editor.base.base.base.main.EditorActions;
import app.main.base.ui.editor.menu.LayerEditListener;
import app.main.base.ui.editor.menu.model.ItemHolder;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so the views are laid out
     * before any test body runs.
     */
    private final ActivityController<VideoEditorActivity> screen = Robolectric.buildActivity(VideoEditorActivity.class,
            new Intent(ApplicationProvider.getApplicationContext(), VideoEditorActivity.class)).setup();
    private final VideoEditorActivity host = screen.get();
    private final RecyclerView list = host.findViewById(R.id.track_list);

    /**
     * Each track goes through onSelected as if chosen in the picker. The main looper is idled
     * afterwards so posted adapter updates are laid out before rows() reads them.
     */
    private void pick(TrackItem... tracks) {
        for (TrackItem track : tracks) {
            host.presenter.trackCallback.onSelected(track);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads only attached children, so it lists the rows laid out, not the adapter's count. Each
     * row must be a TextView or the cast throws.
     */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void pickedTracksAreListedPlayedOnATapAndCappedAtFifteen() throws Exception {
        TrackItem drums = new TrackItem("1", "drums", 0, VideoPlayerViewTest.writeWav(new File(host.getCacheDir(), "drums.wav")));
        TrackItem piano = new TrackItem("2", "piano", 1, VideoPlayerViewTest.writeWav(new File(host.getCacheDir(), "piano.wav")));

        pick(drums, piano);
        assertEquals(List.of("drums", "piano"), rows());

        // Tapping row 1 plays piano, so the next assertions check that the tapped row's URL, not
        // the first one, reached the player.
        list.getChildAt(1).performClick();
        VideoPlayerViewTest.idleUntil(() -> host.video.player.isPlaying());

        assertTrue(host.video.player.isPlaying());
        assertEquals(piano.url, host.video.currentUrl);
        // ads are not ready, so the clip's gate marked it busy
        assertTrue(piano.busy);

        // Fourteen more picks, for i from 2 to 15, make sixteen attempts in all. Repeats of drums
        // count as separate tracks, so the sixteenth pick is refused with the toast.
        for (int i = 2; i < 16; i++) {
            pick(drums);
        }
        assertEquals(15, host.presenter.tracks.size());
        assertEquals("You can add at most 15 tracks", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTrackPickedToReplaceAnotherTakesItsPlaceWithItsOwnMedia() {
        TrackItem old = new TrackItem("m4", "jazz", 0, "file:///jazz.wav");
        pick(old);
        // The test relies on this pending item and state together making the next pick replace old
        // instead of appending.
        host.presenter.pendingItem = old;
        host.presenter.trackCallback.setState(4);

        pick(new TrackItem("x", "rock", 42, "file:///rock.mp3"));

        TrackItem replaced = host.presenter.tracks.get(0);
        // All four fields are compared at once, so a failure shows which one kept old's value.
        assertEquals(List.of("x", "rock", 42, "file:///rock.mp3"), List.of(replaced.id, replaced.name, replaced.index, replaced.url));
        assertEquals(List.of("rock"), rows());
    }

    @Test
    public void leavingTheScreenStopsThePlayerAtItsPositionAndComingBackPlaysOnFromThere() throws Exception {
        pick(new TrackItem("1", "drums", 0, VideoPlayerViewTest.writeWav(new File(host.getCacheDir(), "drums.wav"))));
        list.getChildAt(0).performClick();
        VideoPlayerViewTest.idleUntil(() -> host.video.player.getCurrentPosition() > 100);

        // The 200 ms idle lets any delayed work posted on stop run before the saved position is
        // read.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        long position = host.video.savedPosition;
        assertTrue(position > 100);
        // Passes whether stopping released the player or only paused it.
        assertFalse(host.video.player != null && host.video.player.isPlaying());

        screen.restart().start().resume();
        // The position must be at least the saved one, so the player seeks back instead of
        // starting from zero.
        assertTrue(host.video.player.getCurrentPosition() >= position);
        VideoPlayerViewTest.idleUntil(() -> host.video.player.isPlaying());
        assertTrue(host.video.player.isPlaying());

        // a quick pause and resume keeps the player that plays on
        screen.pause();
        screen.resume();
        // 300 ms gives any delayed stop from the pause time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(host.video.player != null && host.video.player.isPlaying());
    }

    @Test
    public void withNoLayerSelectedTheEditPanelsStepsChangeNoLayerAndRunOn() {
        LayerEditListener edit = host.presenter.editListener;
        edit.load();
        edit.setItem(new ItemHolder());
        EditorActions.Entries.waiting.add(String.valueOf(0x55fd));
        try {
            edit.commit();
            host.presenter.onActionDone();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        } finally {
            // waiting is static, so it is cleared even if commit throws, keeping the entry out of
            // later tests.
            EditorActions.Entries.waiting.clear();
        }
        edit.close();
        // An empty before list and editMode 0 show that the steps recorded no layer change and
        // ended outside edit mode.
        assertTrue(host.before.isEmpty());
        assertEquals(0, host.editMode);
    }
}
