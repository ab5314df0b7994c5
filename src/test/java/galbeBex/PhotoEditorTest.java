/*
 * Robolectric tests for the photo editor view hosted by MusicPhotoEditActivity. They cover
 * fixed-ratio, free and rotated freestyle crops, graffiti strokes with undo and redo, sticker
 * layers and their flattening, the ActionHistory cursor and cap, the portrait cut, the adjust
 * colour matrix and the watermark. Some tests set a bitmap straight into a freshly built editor.
 * Others go through the home's crop entry, answer the photo pick with a temp PNG and open the
 * editor from the intent the home starts.
 */
package galbeBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.music.MusicPhotoEditActivity;
import com.myxjandroid.cameraorpcts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import Provider.platform.client.engine.action.history.ActionHistory;
import Provider.platform.client.engine.action.model.UndoableAction;
import app.Ad.Callback2.AdContainer.Element.Crop.CropType;
import app.ads.Provider.view.layer.cache.BitmapLayerWithOverlay;
import app.ads.Provider.view.state.LayerState;
import app.core.Provider.module.prefs.SettingsStore;
import app.studio.base.view.sticker.LayerOperationListener;
import app.studio.base.view.sticker.StickerView;
import app.studio.base.view.sticker.layer.Layer;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    /** The settings store keeps its preferences across tests, and the watermark reads its one shared entry. */
    @Before
    public void clearSettings() {
        // commit() writes synchronously, so the clear is done before the test starts.
        SettingsStore.getInstance().prefs.edit().clear().commit();
    }

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static PhotoEditView editor(Bitmap photo) {
        // Builds the activity fully, then replaces the editor's picture with the given bitmap.
        MusicPhotoEditActivity activity = Robolectric.buildActivity(MusicPhotoEditActivity.class).setup().get();
        activity.editView.setBitmap(photo);
        return activity.editView;
    }

    /**
     * Sends down, a move to the midpoint, a move to the end, then up, 10 ms apart, so handlers
     * that act on moves see two of them.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** The editor as the home's crop entry opens it once the photo pick answers with the picture. */
    private static MusicPhotoEditActivity pickedFromHome(Bitmap picture) throws Exception {
        // Writes the picture to a temp PNG and clicks the home's crop entry. It answers the pick
        // intent started for result with RESULT_OK and the file's Uri; the home then starts the
        // editor, and its intent is built into the returned activity.
        File photo = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.crop_view).performClick();
        ShadowActivity shadow = shadowOf(home);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent opened = shadow.getNextStartedActivity();
        return Robolectric.buildActivity(MusicPhotoEditActivity.class, opened).setup().get();
    }

    @Test
    public void aCropPickFromTheHomeOpensTheEditorHoldingThePhoto() throws Exception {
        MusicPhotoEditActivity editor = pickedFromHome(filled(40, 30, Color.BLUE));
        Bitmap background = editor.editView.getBackgroundBitmap();
        assertEquals(40, background.getWidth());
        assertEquals(Color.BLUE, background.getPixel(5, 5));
        assertEquals(View.GONE, editor.findViewById(R.id.mk).getVisibility());
    }

    @Test
    public void theCropViewsLoadedBitmapBecomesTheBackground() {
        // After cancelSticker the crop view shows. A 1:1 crop of a 100x60 picture gives 60x60,
        // because the square is bounded by the shorter side.
        PhotoEditView view = editor(filled(100, 60, Color.GREEN));
        view.cancelSticker();
        assertEquals(View.VISIBLE, view.cropView.getVisibility());
        CropType square = new CropType();
        square.ratio = 1f;
        view.setCropType(square);
        view.cropView.load();
        assertEquals(60, view.getBackgroundBitmap().getWidth());
        assertEquals(60, view.getBackgroundBitmap().getHeight());
    }

    @Test
    public void aStrokeLightsUndoAndAnUndoLightsRedoAndCommittingKeepsIt() {
        Bitmap photo = filled(100, 100, Color.WHITE);
        PhotoEditView view = editor(photo);
        ImageView undo = new ImageView(view.getContext());
        ImageView redo = new ImageView(view.getContext());
        // The undo and redo buttons are handed in, and both start disabled while the history is
        // empty.
        view.enterGraffitiMode(undo, redo);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(undo.isEnabled());
        assertFalse(redo.isEnabled());

        View canvas = view.graffitiView;
        float cx = canvas.getWidth() / 2f;
        float cy = canvas.getHeight() / 2f;
        // A 40 px horizontal stroke through the canvas centre.
        drag(canvas, cx - 20, cy, cx + 20, cy);
        assertTrue(undo.isEnabled());
        assertFalse(redo.isEnabled());

        view.graffitiView.undo();
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());
        // With its only stroke undone, exiting with true returns false and keeps the very same
        // background object. A kept stroke returns true and gives a new 100-wide bitmap, hiding
        // the canvas.
        assertFalse(view.exitGraffitiMode(true));
        assertSame(photo, view.getBackgroundBitmap());

        view.enterGraffitiMode(undo, redo);
        drag(canvas, cx - 20, cy, cx + 20, cy);
        assertTrue(view.exitGraffitiMode(true));
        assertNotSame(photo, view.getBackgroundBitmap());
        assertEquals(100, view.getBackgroundBitmap().getWidth());
        assertEquals(View.GONE, canvas.getVisibility());
    }

    @Test
    public void saveStickerIfAnyFlattensAnAddedSticker() {
        Bitmap photo = filled(100, 100, Color.WHITE);
        PhotoEditView view = editor(photo);
        // With no sticker the call returns false and leaves the photo. After one is added, the
        // call flattens it into a new background of the same width and empties the sticker list,
        // so a second call finds nothing.
        assertFalse(view.saveStickerIfAny());
        assertSame(photo, view.getBackgroundBitmap());
        view.getStickerLayout().getStickerView().addBitmapLayer(filled(10, 10, Color.RED));
        assertTrue(view.saveStickerIfAny());
        assertNotSame(photo, view.getBackgroundBitmap());
        assertEquals(100, view.getBackgroundBitmap().getWidth());
        assertEquals(0, view.getStickerList().size());
        assertFalse(view.saveStickerIfAny());
    }

    @Test
    public void draggingAStickerIsRecordedSoThatItUndoesAndRedoes() {
        PhotoEditView view = editor(filled(100, 100, Color.WHITE));
        StickerView stickers = view.getStickerLayout().getStickerView();
        List<String> heard = new ArrayList<>();
        // The test expects all three callbacks, in the order page cache, offset, callback, during
        // one drag.
        view.setOnStickerOperationListener(new LayerOperationListener() {
            @Override
            public void onGroupLayerPageCache(Layer layer) {
                heard.add("page cache");
            }

            @Override
            public void onGroupLayerOffset(Layer layer) {
                heard.add("offset");
            }

            @Override
            public void onGroupLayerCallback(Layer layer) {
                heard.add("callback");
            }
        });
        Layer sticker = stickers.addBitmapLayer(filled(10, 10, Color.RED));
        view.setCurrentLayer(sticker);
        // Copied so that later changes to the layer cannot alter the saved value.
        Matrix placed = new Matrix(sticker.getMatrix());
        // A layer added straight to the StickerView leaves nothing to undo; view.addSticker, in a
        // later test, does record one.
        assertFalse(stickers.canUndo());

        float cx = stickers.getWidth() / 2f;
        float cy = stickers.getHeight() / 2f;
        drag(stickers, cx, cy, cx + 40, cy);
        assertEquals(List.of("page cache", "offset", "callback"), heard);
        assertTrue(stickers.canUndo());
        Matrix moved = new Matrix(sticker.getMatrix());
        assertNotEquals(placed, moved);

        // Undo restores the placed matrix exactly, and redo restores the moved one.
        stickers.undo();
        assertEquals(placed, sticker.getMatrix());
        assertFalse(stickers.canUndo());
        stickers.redo();
        assertEquals(moved, sticker.getMatrix());
    }

    @Test
    public void theHistoryMovesItsCursorTruncatesAfterItAndKeeps128Entries() {
        ActionHistory history = new ActionHistory();
        List<UndoableAction> entries = new ArrayList<>();
        for (int i = 0; i < 130; i++) {
            entries.add(new UndoableAction() {
                @Override
                public void undo() {
                }

                @Override
                public void redo() {
                }
            });
        }
        // Pushes 0, 1 and 2. Two pops return 2 and then 1, leaving the cursor on 0 with a next
        // entry. Pushing 3 drops everything after the cursor, which leaves [0, 3] and no next.
        history.push(entries.get(0));
        history.push(entries.get(1));
        history.push(entries.get(2));
        assertSame(entries.get(2), history.pop());
        assertSame(entries.get(1), history.pop());
        assertTrue(history.hasNext());
        history.push(entries.get(3));
        assertEquals(List.of(entries.get(0), entries.get(3)), history.history);
        assertFalse(history.hasNext());
        assertNull(history.next());

        history.clear();
        assertFalse(history.hasPrevious());
        // 130 pushes keep only the last 128: entries 0 and 1 fall off, so entry 2 comes first and
        // the cursor sits on the last index, 127.
        for (UndoableAction entry : entries) {
            history.push(entry);
        }
        assertEquals(128, history.history.size());
        assertSame(entries.get(2), history.history.get(0));
        assertEquals(127, history.cursor);
    }

    @Test
    public void theOtherToolsWorkOnTheBackgroundAndTheHiddenStringsStopTheirSteps() {
        Bitmap photo = filled(100, 60, Color.WHITE);
        PhotoEditView view = editor(photo);
        StickerView stickers = view.getStickerLayout().getStickerView();

        Bitmap[] cut = new Bitmap[1];
        // The loading view shows until the main looper runs. On this all-white photo the test
        // expects the cut to be transparent at (3, 3).
        view.applyPortraitResult(false, bitmap -> cut[0] = bitmap);
        assertEquals(View.VISIBLE, view.loadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.loadingView.getVisibility());
        assertEquals(0, Color.alpha(cut[0].getPixel(3, 3)));

        // A 90 degree freestyle rotation turns the 100x60 picture into 60x100.
        view.enterFreestyleCrop();
        view.setFreestyleRotation(90);
        view.confirmFreestyleCrop();
        view.restoreCropState();
        assertEquals(60, view.getBackgroundBitmap().getWidth());
        assertEquals(100, view.getBackgroundBitmap().getHeight());

        view.applyFrame();
        assertEquals(View.VISIBLE, view.getFrameEditView().getVisibility());

        // getAdjustBean returns the same object on each call.
        assertSame(view.getAdjustBean(), view.getAdjustBean());
        // The callback gets the current 60-wide picture, and the adjust values stay unchanged.
        view.applyTransformResult(false, bitmap -> assertEquals(60, bitmap.getWidth()));
        assertFalse(view.getAdjustBean().isChanged());

        // the picture layer parses a hidden colour when it is built
        assertThrows(RuntimeException.class, () -> stickers.createLayer(photo, false, false, null, false));
    }

    @Test
    public void aPortraitCutKeepsNoPixelWhereTheMaskIsEmpty() throws Exception {
        PhotoEditView view = pickedFromHome(filled(120, 80, Color.BLUE)).editView;
        Bitmap[] cut = new Bitmap[1];
        view.applyPortraitResult(true, bitmap -> cut[0] = bitmap);
        // Reads all 120 x 80 = 9600 pixels and expects an alpha of 0 in each.
        int[] pixels = new int[120 * 80];
        cut[0].getPixels(pixels, 0, 120, 0, 0, 120, 80);
        for (int pixel : pixels) {
            assertEquals(0, Color.alpha(pixel));
        }
    }

    @Test
    public void aTouchSelectsTheTopmostStickerUnderItOrNone() throws Exception {
        PhotoEditView view = pickedFromHome(filled(120, 80, Color.WHITE)).editView;
        StickerView stickers = view.getStickerLayout().getStickerView();
        // Both 10x10 stickers sit at the centre with green on top. A drag from there selects the
        // top one and moves only it, even though below was made current. A drag from (1, 1),
        // outside both, clears the selection.
        Layer below = stickers.addBitmapLayer(filled(10, 10, Color.RED));
        Layer top = stickers.addBitmapLayer(filled(10, 10, Color.GREEN));
        view.setCurrentLayer(below);
        Matrix placed = new Matrix(below.getMatrix());
        float cx = stickers.getWidth() / 2f;
        float cy = stickers.getHeight() / 2f;

        drag(stickers, cx, cy, cx + 40, cy);
        assertSame(top, stickers.getSelectedLayer());
        assertEquals(placed, below.getMatrix());
        assertNotEquals(placed, top.getMatrix());

        drag(stickers, 1, 1, 41, 1);
        assertNull(stickers.getSelectedLayer());
    }

    @Test
    public void flatteningTheStickersLeavesNothingToUndo() throws Exception {
        PhotoEditView view = pickedFromHome(filled(120, 80, Color.WHITE)).editView;
        StickerView stickers = view.getStickerLayout().getStickerView();
        // view.addSticker records an undo entry, and flattening with saveStickerIfAny clears the
        // history.
        view.addSticker(new BitmapLayerWithOverlay(new LayerState(), filled(10, 10, Color.RED)));
        assertTrue(stickers.canUndo());
        assertTrue(view.saveStickerIfAny());
        assertFalse(stickers.canUndo());
    }

    @Test
    public void theAdjustValuesSetTheColourMatrixThePictureIsDrawnThrough() throws Exception {
        PhotoEditView view = pickedFromHome(filled(120, 80, Color.WHITE)).editView;
        StickerView stickers = view.getStickerLayout().getStickerView();
        assertNull(stickers.getColorFilter());
        app.core.settings.input.control.model.AdjustBean bean = view.getAdjustBean();
        // Offset 0.2 and saturation 0. Full-scale red comes out as m[0]*255 + m[4]; the green row
        // (m[5], m[9]) and the blue row (m[10], m[14]) must match it, which makes a grey. Expected
        // is 0.213*255 + 51 ≈ 105.3, where 0.213 is the red weight of a zero-saturation
        // ColorMatrix and 51 is 0.2 of 255.
        bean.offset = 0.2f;
        bean.saturation = 0f;
        view.setAdjustBean(bean);
        assertSame(bean, view.getAdjustBean());

        ColorMatrix drawn = new ColorMatrix();
        ((ColorMatrixColorFilter) stickers.getColorFilter()).getColorMatrix(drawn);
        float[] m = drawn.getArray();
        // red comes out grey (no saturation), lifted by a fifth of full scale (brightness)
        float red = m[0] * 255 + m[4];
        assertEquals(red, m[5] * 255 + m[9], 0.01f);
        assertEquals(red, m[10] * 255 + m[14], 0.01f);
        assertEquals(0.213f * 255 + 51, red, 1f);
    }

    @Test
    public void aFreeCropBoxResizedByItsCornerGivesWhatItHolds() throws Exception {
        PhotoEditView view = pickedFromHome(filled(120, 80, Color.WHITE)).editView;
        view.cancelSticker();
        // A free crop on the 120x80 picture with its corner pulled in by 80x50 picture pixels
        // yields 40x30.
        view.setCropType(new CropType());
        shadowOf(Looper.getMainLooper()).idle();
        resizeFromBottomRight(view.cropView, 80, 50);
        view.cropView.load();
        assertEquals(40, view.getBackgroundBitmap().getWidth());
        assertEquals(30, view.getBackgroundBitmap().getHeight());

        view.enterFreestyleCrop();
        shadowOf(Looper.getMainLooper()).idle();
        // The freestyle box on that 40x30 picture, pulled in by 20x10, gives 20x20.
        resizeFromBottomRight(view.freestyleCropView, 20, 10);
        view.confirmFreestyleCrop();
        view.restoreCropState();
        assertEquals(20, view.getBackgroundBitmap().getWidth());
        assertEquals(20, view.getBackgroundBitmap().getHeight());
    }

    /** Drags the bottom right corner of a box over the whole fitted picture in by dx, dy picture pixels. */
    private static void resizeFromBottomRight(View view, float dx, float dy) {
        // Assumes the picture is fitted centred inside the view. Scale is the smaller ratio, and
        // the corner lies at half the view plus half the scaled picture. For a 1000x500 view and a
        // 120x80 picture: scale = min(8.33, 6.25) = 6.25, right = (1000 + 750) / 2 = 875, bottom =
        // (500 + 500) / 2 = 500. The parent must be a PhotoEditView.
        Bitmap picture = ((PhotoEditView) view.getParent()).getBackgroundBitmap();
        float scale = Math.min(view.getWidth() / (float) picture.getWidth(), view.getHeight() / (float) picture.getHeight());
        float right = (view.getWidth() + picture.getWidth() * scale) / 2;
        float bottom = (view.getHeight() + picture.getHeight() * scale) / 2;
        drag(view, right, bottom, right - dx * scale, bottom - dy * scale);
    }

    @Test
    public void theWatermarkShowsUntilTheSettingTurnsItOff() throws Exception {
        StickerView stickers = pickedFromHome(filled(120, 80, Color.WHITE)).editView.getStickerLayout().getStickerView();
        // The watermark shows by default and reads as hidden as soon as setActive(false) is
        // called.
        assertFalse(stickers.getWatermarkLayer().isHidden());
        SettingsStore.getInstance().setActive(false);
        assertTrue(stickers.getWatermarkLayer().isHidden());
    }

    @Test
    public void aFlattenBakesInOnlyTheStickersSoTheAdjustFilterAndTheWatermarkStayLive() throws Exception {
        PhotoEditView view = pickedFromHome(filled(120, 80, Color.RED)).editView;
        StickerView stickers = view.getStickerLayout().getStickerView();
        app.core.settings.input.control.model.AdjustBean bean = view.getAdjustBean();
        bean.offset = 0.2f;
        view.setAdjustBean(bean);
        // Two flatten rounds with an adjust offset set. The background's canvas description must
        // not contain the watermark bitmap's, so the mark was not baked in.
        for (int i = 0; i < 2; i++) {
            view.addSticker(new BitmapLayerWithOverlay(new LayerState(), filled(10, 10, Color.GREEN)));
            assertTrue(view.saveStickerIfAny());
        }
        String mark = shadowOf(stickers.getWatermarkLayer().getBitmap()).getDescription();
        assertFalse(shadowOf(view.getBackgroundBitmap()).getDescription().contains(mark));

        SettingsStore.getInstance().setActive(false);
        // the legacy canvas describes each drawn bitmap: the picture went through the filter once
        String shown = shadowOf(stickers.render()).getDescription();
        assertEquals(1, shown.split("ColorMatrixColorFilter", -1).length - 1);
        assertFalse(shown.contains(mark));
    }

    @Test
    public void aNewPictureSizeReplacesTheWatermarkInItsBottomRightCorner() throws Exception {
        PhotoEditView view = pickedFromHome(filled(120, 80, Color.WHITE)).editView;
        StickerView stickers = view.getStickerLayout().getStickerView();
        // The mark follows each size change: 120x80 at open, 80x120 after the 90 degree rotation,
        // and 40x30 after a free crop that pulls the corner of the 80x120 picture in by 40x90.
        assertWatermarkInBottomRightCorner(stickers, 120, 80);

        view.enterFreestyleCrop();
        shadowOf(Looper.getMainLooper()).idle();
        view.setFreestyleRotation(90);
        view.confirmFreestyleCrop();
        view.restoreCropState();
        assertWatermarkInBottomRightCorner(stickers, 80, 120);

        view.cancelSticker();
        view.setCropType(new CropType());
        shadowOf(Looper.getMainLooper()).idle();
        resizeFromBottomRight(view.cropView, 40, 90);
        view.cropView.load();
        assertWatermarkInBottomRightCorner(stickers, 40, 30);
    }

    private static void assertWatermarkInBottomRightCorner(StickerView stickers, int width, int height) {
        // Renders and checks the picture's size. It then maps the watermark bitmap's bounds
        // through its matrix, and the mapped rect must end at the picture's right and bottom edges
        // within 0.01 and start inside the picture.
        Bitmap picture = stickers.render();
        assertEquals(List.of(width, height), List.of(picture.getWidth(), picture.getHeight()));
        Layer mark = stickers.getWatermarkLayer();
        RectF placed = new RectF(0, 0, mark.getBitmap().getWidth(), mark.getBitmap().getHeight());
        mark.getMatrix().mapRect(placed);
        assertEquals(width, placed.right, 0.01f);
        assertEquals(height, placed.bottom, 0.01f);
        assertTrue(placed.left >= 0 && placed.top >= 0);
    }
}
