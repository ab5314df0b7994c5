/*
 * Checks editor panel pieces under Robolectric. The parts covered are the tab list
 * DynamicTabSource builds, BasePanel's inflate-once view handling and minimum drag height, and
 * AdjustBean's change check. It also checks that MaterialAdapter loads an item's picture only when
 * the file is within the adapter's limit.
 */
package app.ui.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.Provider.common.feature.editor.list.MaterialStorage;
import app.core.Provider.common.feature.editor.list.MaterialViewHolder;
import app.core.Provider.common.feature.editor.list.MaterialAdapter;
import app.core.Provider.common.feature.editor.list.MaterialItem;
import app.core.settings.input.control.model.AdjustBean;
import app.provider.Provider.model.placement.Provider.TabEntry;
import app.ui.operation.Operation;
import app.ui.panel.empty.EmptyPanel;

@RunWith(RobolectricTestRunner.class)
public class EditorPanelsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void initTabsAddsTheEightTabsInTheCodesOrder() {
        app.provider.Provider.model.placement.model.TabEntryList sink = new app.provider.Provider.model.placement.model.TabEntryList();
        new app.provider.Provider.model.placement.ActionListener.DynamicTabSource().initTabs(sink);
        List<Integer> ids = new ArrayList<>();
        for (TabEntry entry : sink.entries) {
            ids.add(entry.info.id);
        }
        // 41005 is expected last, after 41008, rather than in numeric order.
        assertEquals(List.of(41001, 41002, 41003, 41004, 41006, 41007, 41008, 41005), ids);
        // Index 7 is that last entry, the Beauty tab, with separate normal and selected icons.
        TabEntry beauty = sink.entries.get(7);
        assertEquals("Beauty", context.getString(beauty.info.titleRes));
        assertEquals(R.drawable.ajr, beauty.info.iconRes);
        assertEquals(R.drawable.ajs, beauty.info.selectedIconRes);
    }

    @Test
    public void aPanelInflatesItsViewOnceAndBindsItOnEveryCall() {
        // An array lets the anonymous panel count its bindView calls.
        int[] binds = {0};
        BasePanel<Operation> panel = new BasePanel<Operation>() {
            @Override
            public int getLayoutId() {
                return R.layout.kr;
            }

            @Override
            public void bindView() {
                binds[0]++;
            }

            @Override
            public void clear() {
            }
        };
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = panel.getView(inflater);
        assertNotNull(view.findViewById(R.id.material_title));
        // The second getView returns the same view rather than inflating again, yet it still
        // binds, so binds reaches 2.
        assertSame(view, panel.getView(inflater));
        assertEquals(2, binds[0]);
        assertFalse(panel.onBackPressed());

        FrameLayout container = new FrameLayout(context);
        container.layout(0, 0, 100, 1000);
        // For a container laid out 1000 pixels tall, the panel's minimum drag height is 300.
        assertEquals(300, panel.getMinDragHeight(container));

        EmptyPanel empty = new EmptyPanel(null);
        // EmptyPanel has no view and no drag height.
        assertNull(empty.getView(inflater));
        assertEquals(0, empty.getMinDragHeight(container));
    }

    @Test
    public void theAdjustModelIsChangedOnlyAwayFromItsDefaults() {
        AdjustBean adjust = new AdjustBean();
        // A fresh bean reports no change, so its initial values are what isChanged compares
        // against.
        assertFalse(adjust.isChanged());
        adjust.temperature = 6500f;
        assertTrue(adjust.isChanged());
        adjust.temperature = 5000f;
        adjust.scale = 0f;
        // After temperature is set back to 5000, moving scale to 0 keeps the bean changed.
        assertTrue(adjust.isChanged());
    }

    @Test
    public void theMaterialListShowsAPictureOnlyFromAFileWithinItsLimit() throws Exception {
        File dir = MaterialStorage.instance.resolveDir("m1");
        // mkdirs returns false if the folder survives from an earlier run, so isDirectory accepts
        // that case.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File picture = new File(dir, "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a 4 by 4 PNG to disk; PNG ignores the quality argument.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MaterialItem item = new MaterialItem(7, "Hearts", 0, null);
        item.path = picture.getAbsolutePath();
        MaterialAdapter adapter = new MaterialAdapter();
        adapter.data.add(item);
        FrameLayout parent = new FrameLayout(context);

        adapter.setLimit(1);
        MaterialViewHolder holder = adapter.createHolder(parent, 0);
        adapter.bindHolder(holder, 0);
        assertEquals("Hearts", holder.title.getText().toString());
        // With a limit of 1, the title binds but the picture is not loaded.
        assertNull(item.getBitmap());

        adapter.setLimit(1500000);
        adapter.bindHolder(holder, 0);
        assertEquals(4, item.getBitmap().getWidth());
        // With a limit of 1500000, the same holder loads the picture and shows that very bitmap.
        assertSame(item.getBitmap(), ((BitmapDrawable) holder.image.getDrawable()).getBitmap());
    }
}
