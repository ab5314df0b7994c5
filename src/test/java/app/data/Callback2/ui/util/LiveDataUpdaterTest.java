/*
 * Runs LiveDataUpdater as a coroutine body under runBlocking and checks what it posts into
 * CountHolder's live data. With the flag false it posts the counter's value, 42. With the flag
 * true it posts 100 instead.
 */
package app.data.Callback2.ui.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class LiveDataUpdaterTest {
    @Test
    public void postsTheCountOrAfterARandomDelayAHundred() throws Exception {
        CountHolder repository = new CountHolder();
        // Kotlin's Ref.IntRef is the mutable int box a lambda captures; the updater reads its
        // element.
        Ref.IntRef count = new Ref.IntRef();
        count.element = 42;

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LiveDataUpdater(repository, false, count, null));
        assertEquals(Integer.valueOf(42), repository.liveData.getValue());

        // The same repository is reused, so the value 100 replaces the 42 posted before.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LiveDataUpdater(repository, true, count, null));
        assertEquals(Integer.valueOf(100), repository.liveData.getValue());
    }
}
