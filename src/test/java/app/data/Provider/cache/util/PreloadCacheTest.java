/*
 * Drives AdPreloadCache through a fake ad that keeps its load callbacks, so the test can fire them
 * by hand. preload stores the application context, queues the ad's key and, once the main looper
 * runs, calls load. A successful load is cached under the key, empties the queue and fires the
 * listener's callback. A failed load keeps the code and message and fires notify. show hands the
 * cached result to the ad once and then answers false. The last two tests call the small task
 * classes directly against the cache's TaskQueue and with null listeners. Every step that posts
 * work must be followed by idling the main looper.
 */
package app.data.Provider.cache.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.common.feature.tasks.CallbackTask;
import app.core.common.feature.tasks.ContextApplyTask;
import app.core.common.feature.tasks.FlagTask;
import app.core.common.feature.tasks.ResetTask;
import app.core.common.feature.tasks.RetryStateTask;
import app.data.Provider.cache.util.ads.PreloadableAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class PreloadCacheTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> events = new ArrayList<>();
    /**
     * The listener only records its calls, so tests can assert which of callback and notify fired,
     * and in what order.
     */
    private final AdPreloadCache helper = new AdPreloadCache(new AdPreloadCache.Listener() {
        @Override
        public void onCallback() {
            events.add("callback");
        }

        @Override
        public void onNotify() {
            events.add("notify");
        }
    });

    /** An ad as the host hands it in: it keeps the callbacks of its load and shows what it is given. */
    private final class Ad implements PreloadableAd {
        /**
         * These stay null until load is called, so a non-null value proves the cache started the
         * load.
         */
        Function1<? super String, Unit> onLoaded;
        Function2<? super Integer, ? super String, Unit> onResult;

        @Override
        public String getKey() {
            return "splash";
        }

        @Override
        public void load(Function1<? super String, Unit> onLoaded,
                Function2<? super Integer, ? super String, Unit> onResult) {
            this.onLoaded = onLoaded;
            this.onResult = onResult;
        }

        @Override
        public void show(String result, Function0<Unit> onShow, Function0<Unit> onDismiss) {
            events.add("show " + result);
            // Both callbacks run in this order, so the cache's listener sees show before dismiss.
            onShow.invoke();
            onDismiss.invoke();
        }
    }

    private static void idle() {
        // Robolectric's main looper is paused, so posted runnables run only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void preloadedResultIsCachedUnderTheKeyAndShownOnce() {
        Ad ad = new Ad();
        helper.preload(context, ad);
        idle();
        // The cache keeps the application context, not the context passed in.
        assertSame(context.getApplicationContext(), helper.context);
        assertFalse(helper.queue.empty);
        assertTrue(helper.queue.keys.contains("splash"));

        // A non-zero state set by hand shows that a successful load resets it to 0.
        helper.state = 7;
        ad.onLoaded.invoke("creative.json");
        idle();
        assertEquals(0, helper.state);
        assertEquals("creative.json", helper.cache.get("splash"));
        assertTrue(helper.items.isEmpty());
        assertTrue(helper.queue.empty);
        assertTrue(helper.queue.keys.isEmpty());
        assertEquals(List.of("callback"), events);

        List<String> shown = new ArrayList<>();
        AdPreloadCache.AdListener listener = new AdPreloadCache.AdListener() {
            @Override
            public void onAdShow() {
                shown.add("show");
            }

            @Override
            public void onAdDismiss() {
                shown.add("dismiss");
            }
        };
        // The first show passes the cached creative to the ad, which plays show and then dismiss
        // through the listener.
        assertTrue(helper.show(ad, listener));
        assertEquals(List.of("show", "dismiss"), shown);
        // The cached entry was used up by the first show, so a second show answers false.
        assertFalse(helper.show(ad, listener));
    }

    @Test
    public void twoLoadersHandedInTogetherBothLoad() {
        Ad first = new Ad();
        Ad second = new Ad();
        helper.preload(context, first);
        // Both ads are handed in before the looper runs, and both must still reach load.
        helper.preload(context, second);
        idle();
        assertNotNull(first.onLoaded);
        assertNotNull(second.onLoaded);
    }

    @Test
    public void loadStatusKeepsCodeAndMessageAndNotifies() {
        Ad ad = new Ad();
        helper.preload(context, ad);
        idle();
        // A failure code and message are fired instead of a loaded result.
        ad.onResult.invoke(3, "no fill");
        idle();
        assertEquals(3, helper.state);
        assertEquals("no fill", helper.value);
        assertEquals(List.of("notify"), events);
        // A failed load leaves nothing cached under the key.
        assertNull(helper.cache.get("splash"));
    }

    @Test
    public void queueLambdasActOnTheQueue() {
        TaskQueue queue = helper.queue;
        queue.keys.add("a");
        queue.keys.add("b");
        // Only the given key is removed; "b" stays.
        new RemoveKeyTask(queue, "a").invoke();
        assertEquals(List.of("b"), new ArrayList<>(queue.keys));
        new ClearKeysTask(queue).invoke();
        assertTrue(queue.keys.isEmpty());

        helper.items.add(new Ad());
        // One pending item in the cache's list makes the empty check set empty to false.
        new EmptyCheckTask(queue, helper).invoke();
        assertFalse(queue.empty);

        helper.task = () -> {
            events.add("task");
            return Unit.INSTANCE;
        };
        // The cache's current task has run once the looper is idled.
        new RunCurrentTask(queue, helper).invoke();
        idle();
        assertEquals(List.of("task"), events);

        new FlagTask(queue, true).invoke();
        assertTrue(queue.flag);
        helper.index = 2;
        // With index 2, a RetryStateTask built with 2 sets state true and one built with 3 sets it
        // false.
        new RetryStateTask(queue, helper, 2).invoke();
        assertTrue(queue.state);
        new RetryStateTask(queue, helper, 3).invoke();
        assertFalse(queue.state);
        // ResetTask sets empty back to true and clears the flag.
        new ResetTask(queue).invoke();
        assertTrue(queue.empty);
        assertFalse(queue.flag);

        new ContextApplyTask(helper, context).invoke();
        assertSame(context.getApplicationContext(), helper.context);
    }

    @Test
    public void lambdasWithoutListenerDoNothing() {
        // With a null listener, each of these invokes returns without throwing and records no
        // event.
        new AdShownNotifier(null).invoke();
        new AdDismissedNotifier(null).invoke();
        new CallbackTask(null).invoke();
        assertTrue(events.isEmpty());
    }
}
