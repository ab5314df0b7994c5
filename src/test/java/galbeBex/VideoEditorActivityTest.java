package galbeBex;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.Provider.ui.data.entity.action.item.TrackItem;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest {
    private final VideoEditorActivity host = Robolectric.buildActivity(VideoEditorActivity.class,
            new Intent(ApplicationProvider.getApplicationContext(), VideoEditorActivity.class)).setup().get();
    private final RecyclerView list = host.findViewById(R.id.track_list);

    private void pick(TrackItem... tracks) {
        for (TrackItem track : tracks) {
            host.presenter.trackCallback.onSelected(track);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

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

        list.getChildAt(1).performClick();
        VideoPlayerViewTest.idleUntil(() -> host.video.player.isPlaying());

        assertTrue(host.video.player.isPlaying());
        assertEquals(piano.url, host.video.currentUrl);
        // ads are not ready, so the clip's gate marked it busy
        assertTrue(piano.busy);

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
        host.presenter.pendingItem = old;
        host.presenter.trackCallback.setDelegate(4);

        pick(new TrackItem("x", "rock", 42, "file:///rock.mp3"));

        TrackItem replaced = host.presenter.tracks.get(0);
        assertEquals(List.of("x", "rock", 42, "file:///rock.mp3"), List.of(replaced.id, replaced.name, replaced.index, replaced.url));
        assertEquals(List.of("rock"), rows());
    }
}
