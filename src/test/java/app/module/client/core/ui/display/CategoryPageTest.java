/*
 * Tests the category grid page and a few small screen listeners. show creates the page through the
 * tab factory, gives it a recording loader, and adds it to a plain FragmentActivity. The page then
 * asks the loader for its category at once and shows progress. refreshAdapter reads the loader's
 * items: an empty list keeps the page in state delegate, while any item moves it to state color
 * and hides the state layout. A cell click starts ContentActivity, and in authorState the retry
 * button loads the category again.
 */
package app.module.client.core.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.core.Provider.common.modules.screens.Provider.banner.AdLoader;
import app.core.Provider.common.modules.screens.Provider.banner.ScreenFactory;
import app.inner.Provider.ui.impl.DialogCloseListener;
import app.inner.Provider.ui.impl.DialogDismissListener;
import app.inner.Provider.ui.impl.PageSelectionListener;
import app.main.core.common.model.callback.types.ContentItem;
import app.module.client.core.ui.ViewIds;
import galbeBex.ClosableScreen;
import galbeBex.ContentActivity;
import galbeBex.ExceptionLayout;
import galbeBex.OptionScreen;
import galbeBex.ViewStates;

@RunWith(RobolectricTestRunner.class)
public class CategoryPageTest {

    /** A loader as a host would hand in: it records the categories asked for. */
    static final class Loader implements CategoryLoader {
        /**
         * Every category passed to load is recorded in call order, so a repeated load shows up as
         * a repeated entry.
         */
        final List<Integer> asked = new ArrayList<>();
        /**
         * items() returns this same list, so tests add to it to change what the page sees on its
         * next refresh.
         */
        final List<ContentItem> items = new ArrayList<>();

        @Override
        public void load(int category) {
            asked.add(category);
        }

        @Override
        public List<ContentItem> items() {
            return items;
        }
    }

    /**
     * The loader is set before the fragment is added, and the commit runs at once before idling.
     * The page's first load has therefore happened by the time this returns.
     */
    private static CategoryFragment show(FragmentActivity activity, Loader loader) {
        CategoryFragment page = app.inner.Provider.ui.model.inner.ads.CategoryTabs.newInstance(1, "title", 5);
        page.setLoader(loader);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void tabFactoryPageLoadsItsCategoryAndShowsTheLoadedItems() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Loader loader = new Loader();
        CategoryFragment page = show(activity, loader);
        ExceptionLayout states = (ExceptionLayout) page.findViewCached(ViewIds.resource_exception_layout);

        // hidden argument keys: the type is the one value that arrives
        assertEquals(5, page.category);
        // The page asked for its category exactly once, on creation.
        assertEquals(List.of(5), loader.asked);
        assertEquals(ViewStates.State.delegate, page.state);
        assertEquals(View.VISIBLE, states.progress.getVisibility());

        // With the loader still empty, a refresh leaves the page in the delegate state.
        page.refreshAdapter(false);
        assertEquals(ViewStates.State.delegate, page.state);

        loader.items.add(new ContentItem("7", 2));
        page.refreshAdapter(false);
        // One item is enough to switch the page to state color and hide the state layout.
        assertEquals(ViewStates.State.color, page.state);
        assertEquals(View.GONE, states.getVisibility());

        RecyclerView grid = (RecyclerView) page.findViewCached(ViewIds.recyclerView);
        // Measuring and laying out the grid at 600 by 600 makes it create child views, so the
        // first cell can be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
        // The clicked item's 2 arrives as an int extra on the ContentActivity intent.
        assertEquals(2, started.getIntExtra("", 0));
    }

    @Test
    public void anErrorStateOffersARetryThatLoadsAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Loader loader = new Loader();
        CategoryFragment page = show(activity, loader);
        ExceptionLayout states = (ExceptionLayout) page.findViewCached(ViewIds.resource_exception_layout);

        // Setting authorState hides the progress view and shows retry.
        page.setState(ViewStates.State.authorState);
        assertEquals(View.GONE, states.progress.getVisibility());
        assertEquals(View.VISIBLE, states.retry.getVisibility());

        // Retry asks the loader for category 5 again and brings the progress view back.
        states.retry.performClick();
        assertEquals(List.of(5, 5), loader.asked);
        assertEquals(View.VISIBLE, states.progress.getVisibility());
    }

    @Test
    public void hiddenKeysSendEveryScreenToTheDefaultAndTheListenersCloseAndUncheck() {
        // createFragment returns an AdLoader even for an arbitrary key.
        assertTrue(ScreenFactory.createFragment("any") instanceof AdLoader);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClosableScreen screen = new ClosableScreen(activity);
        screen.show();
        // The close listener's cancel hides the screen. The screen is shown again so the page
        // listener can be checked on its own.
        new DialogCloseListener(screen).onCancel();
        assertFalse(screen.isShowing());
        screen.show();
        new PageSelectionListener(screen).onPageSelected(1);
        assertFalse(screen.isShowing());

        CheckBox option = new CheckBox(activity);
        option.setChecked(true);
        // The negative choice on the dismiss listener unchecks the box held by the OptionScreen.
        new DialogDismissListener(new OptionScreen(option)).onNegative();
        assertFalse(option.isChecked());
    }
}
