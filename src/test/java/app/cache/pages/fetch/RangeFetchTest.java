/*
 * Robolectric tests of RangeFetchLauncher, which is invoked with 3 and does its work off the
 * calling thread. In both tests the shared IntRef ends at 7. A PageLoader built as loaded gets
 * true delivered to its callback on the main looper, and one not loaded gets no callback at all.
 */
package app.cache.pages.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class RangeFetchTest {
    private final List<Object> answers = new ArrayList<>();

    private Ref.IntRef fetch(boolean loaded) throws InterruptedException {
        Ref.IntRef count = new Ref.IntRef();
        new RangeFetchLauncher(count, 9L, new PageLoader("pages", loaded), answer -> {
            // Records each answer together with whether the callback ran on the main looper.
            answers.add(new Object[] {answer, Looper.myLooper() == Looper.getMainLooper()});
            return Unit.INSTANCE;
        }).invoke(3);
        // Polls for up to 250 × 20 ms = 5 s, idling the main looper each time so posted callbacks
        // run. It stops once the count is set and, for a loaded loader, once an answer has
        // arrived.
        for (int i = 0; i < 250 && (count.element == 0 || (loaded && answers.isEmpty())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count;
    }

    @Test
    public void loadedLoaderAnswersTrueOnTheMainThread() throws InterruptedException {
        assertEquals(7, fetch(true).element);
        assertEquals(1, answers.size());
        Object[] answer = (Object[]) answers.get(0);
        assertEquals(Boolean.TRUE, answer[0]);
        assertEquals(Boolean.TRUE, answer[1]);
    }

    @Test
    public void loaderNotLoadedGetsNoAnswer() throws InterruptedException {
        assertEquals(7, fetch(false).element);
        // One more idle drains anything posted late before checking that no answer came.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answers.isEmpty());
    }
}
