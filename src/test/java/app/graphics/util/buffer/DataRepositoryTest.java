/*
 * Checks a pool of two frame buffers. getCurrent keeps returning one buffer until toggle switches
 * to the other, and toggling twice comes back to the first.
 */
package app.graphics.util.buffer;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {

    @Test
    public void togglesBetweenTwoBuffersAndDropsThemOnANewSize() {
        FrameBufferPool buffers = new FrameBufferPool(720, 1280);
        FrameBuffer first = buffers.getCurrent();
        assertSame(first, buffers.getCurrent());

        FrameBuffer second = buffers.toggle();
        assertNotSame(first, second);
        assertSame(second, buffers.getCurrent());
        assertSame(first, buffers.toggle());

        // Setting the size the pool was built with keeps both buffers. A different size replaces
        // both, so neither old buffer comes back from getCurrent or toggle.
        buffers.setSize(720, 1280);
        assertSame(first, buffers.getCurrent());
        buffers.setSize(1080, 1920);
        assertNotSame(first, buffers.getCurrent());
        assertNotSame(second, buffers.toggle());
    }
}
