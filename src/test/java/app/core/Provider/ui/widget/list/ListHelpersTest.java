/*
 * Exercises four small list helpers under Robolectric. These are a horizontal layout manager gated
 * by a scroll lock, a long-click handler that forwards to an adapter's listener, offset and dp
 * conversion in SizeHelper, and a spacing decoration applied to a laid-out horizontal list. The
 * shared Adapter supplies three fixed-size plain views, so the list has real children for the
 * decoration to measure. Each test builds its own lock, adapter, view or list, so no object
 * created in one test carries into another.
 */
package app.core.Provider.ui.widget.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.ui.helper.recycler.layout.helper.SizeHelper;
import galbeBex.ItemAdapter;
import galbeBex.SpacingItemDecoration;

@RunWith(RobolectricTestRunner.class)
public class ListHelpersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static final class Adapter extends ItemAdapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // Three 50 px items take 150 of the list's 500 px width, so all three fit and
            // getChildAt(0) to getChildAt(2) are laid-out children rather than null.
            view.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // The count of three is what makes position 3 in the long-click test one past the end
            // and position 2 the last item in the spacing test.
            return 3;
        }
    }

    @Test
    public void horizontalListScrollsOnlyWhileNotLocked() {
        ScrollLock lock = new ScrollLock();
        HorizontalLayoutManager layout = new HorizontalLayoutManager(context, lock);
        assertTrue(layout.canScrollHorizontally());
        // The lock is flipped after the manager was built, so the expected false shows the manager
        // reads the lock on each call rather than keeping a copy.
        lock.scrollDisabled = true;
        assertFalse(layout.canScrollHorizontally());
        // A manager built with no lock is expected to refuse horizontal scrolling, the same as a
        // locked one.
        assertFalse(new HorizontalLayoutManager(context, null).canScrollHorizontally());
    }

    @Test
    public void longClickReachesTheListenerOnlyOnAClickablePosition() {
        Adapter adapter = new Adapter();
        ItemLongClickHandler longClick = new ItemLongClickHandler(adapter);
        View view = new View(context);
        // With no listener on the adapter, the handler answers false even for a valid position.
        assertEquals(false, longClick.invoke(view, 1));
        adapter.onLongClickListener = clicked -> true;
        // The position may arrive as a Long as well as an Integer; position 2 is within the three
        // items, so the listener's true is passed back.
        assertEquals(true, longClick.invoke(view, 2L));
        // Position 3 equals getItemCount, one past the last item, so the answer is false although
        // a listener is set.
        assertEquals(false, longClick.invoke(view, 3));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void offsetsAndDpConversion() {
        View view = new View(context);
        view.setPaddingRelative(8, 0, 8, 0);
        assertEquals(98f, SizeHelper.INSTANCE.getOffset(view, 100f, 3), 0f);
        assertEquals(5, SizeHelper.dpToPx(3f));
    }

    @Test
    public void spacingGoesBeforeTheFirstItemAndAfterTheLast() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new Adapter());
        // Measuring at exactly 500 by 50 and then laying out makes the RecyclerView create its
        // children; without this, getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 50);
        SpacingItemDecoration spacing = new SpacingItemDecoration(12);
        Rect[] offsets = new Rect[3];
        for (int i = 0; i < 3; i++) {
            offsets[i] = new Rect();
            // The decoration is called by hand with a fresh State, so it finds each item's
            // position from the child view alone.
            spacing.getItemOffsets(offsets[i], list.getChildAt(i), list, new RecyclerView.State());
        }

        // Only the first item gets 12 px on its left and only the last gets 12 px on its right;
        // the middle item gets no offset.
        assertEquals(new Rect(12, 0, 0, 0), offsets[0]);
        assertEquals(new Rect(), offsets[1]);
        assertEquals(new Rect(0, 0, 12, 0), offsets[2]);
    }
}
