/*
 * Robolectric tests of four small helpers: version parsing, count formatting, newest-first
 * ordering of dated records, and a queue that keeps one of each element in insertion order. Each
 * test builds its own inputs and shares no state.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.client.Provider.common.util.VersionParser;
import app.common.Callback2.Callback2.common.Callback2.SyncUniqueQueue;
import app.core.Provider.util.text.number.CountFormatter;
import app.core.data.record.model.DatedRecord;
import app.core.data.record.sort.TimeComparator;

@RunWith(RobolectricTestRunner.class)
public class ValueHelpersTest {
    @Test
    public void versionIsTheWholeNumberElseMinusOne() {
        // the separator is hidden, so only a plain number parses
        assertEquals(12, VersionParser.parseVersion("12"));
        // Anything that is not a whole number, such as "12.3" or "beta", parses to -1.
        assertEquals(-1, VersionParser.parseVersion("12.3"));
        assertEquals(-1, VersionParser.parseVersion("beta"));
    }

    @Test
    public void countsFromAMillionAreShownInWholeMillions() {
        // pattern and suffix are hidden
        assertEquals("999,999", CountFormatter.formatCount(999_999L));
        // Below a million, the count keeps its grouping separators. 2,500,000 comes out as "2", so
        // the remainder below a whole million is dropped.
        assertEquals("2", CountFormatter.formatCount(2_500_000L));
    }

    @Test
    public void recordsSortNewestFirst() {
        DatedRecord old = new DatedRecord(new Date(1000L));
        DatedRecord newer = new DatedRecord(new Date(5000L));
        DatedRecord middle = new DatedRecord(new Date(3000L));
        List<DatedRecord> records = new ArrayList<>(Arrays.asList(old, newer, middle));
        // TimeComparator orders by date descending, so 5000, 3000 and 1000 ms come out in that
        // order.
        records.sort(new TimeComparator<DatedRecord>());
        assertEquals(Arrays.asList(newer, middle, old), records);
    }

    @Test
    public void queueKeepsOneOfEachInOrder() {
        SyncUniqueQueue<String> queue = new SyncUniqueQueue<>();
        assertTrue(queue.add("a"));
        assertTrue(queue.add("b"));
        // A repeated add returns false and leaves the queue unchanged. poll then gives "a", then
        // "b", then null once the queue is empty.
        assertFalse(queue.add("a"));
        assertEquals("a", queue.poll());
        assertEquals("b", queue.poll());
        assertNull(queue.poll());
    }
}
