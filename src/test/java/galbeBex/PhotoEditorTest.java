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
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.music.MusicPhotoEditActivity;
import com.myxjandroid.cameraorpcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import Provider.platform.client.engine.action.history.BlurEffect;
import Provider.platform.client.engine.action.model.ActionListener;
import app.Ad.Callback2.AdContainer.Element.Crop.Callback2;
import app.data.Provider.ad.model.placement.manager.DataRepository;
import app.studio.base.view.sticker.LayerOperationListener;
import app.studio.base.view.sticker.StickerView;
import app.studio.base.view.sticker.layer.Layer;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static PhotoEditView editor(Bitmap photo) {
        MusicPhotoEditActivity activity = Robolectric.buildActivity(MusicPhotoEditActivity.class).setup().get();
        activity.editView.setBitmap(photo);
        return activity.editView;
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void aCropPickFromTheHomeOpensTheEditorHoldingThePhoto() throws Exception {
        File photo = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            filled(40, 30, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.crop_view).performClick();
        ShadowActivity shadow = shadowOf(home);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent opened = shadow.getNextStartedActivity();
        MusicPhotoEditActivity editor = Robolectric.buildActivity(MusicPhotoEditActivity.class, opened).setup().get();
        Bitmap background = editor.editView.getBackgroundBitmap();
        assertEquals(40, background.getWidth());
        assertEquals(Color.BLUE, background.getPixel(5, 5));
        assertEquals(View.GONE, editor.findViewById(R.id.mk).getVisibility());
    }

    @Test
    public void theCropViewsLoadedBitmapBecomesTheBackground() {
        PhotoEditView view = editor(filled(100, 60, Color.GREEN));
        view.cancelSticker();
        assertEquals(View.VISIBLE, view.cropView.getVisibility());
        Callback2 square = new Callback2();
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
        view.enterGraffitiMode(undo, redo);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(undo.isEnabled());
        assertFalse(redo.isEnabled());

        View canvas = view.graffitiView;
        float cx = canvas.getWidth() / 2f;
        float cy = canvas.getHeight() / 2f;
        drag(canvas, cx - 20, cy, cx + 20, cy);
        assertTrue(undo.isEnabled());
        assertFalse(redo.isEnabled());

        view.graffitiView.undo();
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());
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
        Matrix placed = new Matrix(sticker.getMatrix());
        assertFalse(stickers.canUndo());

        drag(stickers, 50, 50, 90, 50);
        assertEquals(List.of("page cache", "offset", "callback"), heard);
        assertTrue(stickers.canUndo());
        Matrix moved = new Matrix(sticker.getMatrix());
        assertNotEquals(placed, moved);

        stickers.undo();
        assertEquals(placed, sticker.getMatrix());
        assertFalse(stickers.canUndo());
        stickers.redo();
        assertEquals(moved, sticker.getMatrix());
    }

    @Test
    public void theHistoryMovesItsCursorTruncatesAfterItAndKeeps128Entries() {
        BlurEffect history = new BlurEffect();
        List<ActionListener> entries = new ArrayList<>();
        for (int i = 0; i < 130; i++) {
            entries.add(new ActionListener() {
                @Override
                public void undo() {
                }

                @Override
                public void redo() {
                }
            });
        }
        history.push(entries.get(0));
        history.push(entries.get(1));
        history.push(entries.get(2));
        assertSame(entries.get(2), history.pop());
        assertSame(entries.get(1), history.pop());
        assertTrue(history.hasNext());
        history.push(entries.get(3));
        assertEquals(List.of(entries.get(0), entries.get(3)), history.history);
        assertFalse(history.hasNext());
        assertNull(history.getCount());

        history.host2();
        assertFalse(history.hasPrevious());
        for (ActionListener entry : entries) {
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

        view.enterFreestyleCrop();
        view.setFreestyleRotation(90);
        view.confirmFreestyleCrop();
        view.restoreCropState();
        assertEquals(60, view.getBackgroundBitmap().getWidth());
        assertEquals(100, view.getBackgroundBitmap().getHeight());

        view.applyFrame();
        assertEquals(View.VISIBLE, view.getFrameEditView().getVisibility());

        assertSame(view.getAdjustBean(), view.getAdjustBean());
        view.applyTransformResult(false, bitmap -> assertEquals(60, bitmap.getWidth()));
        assertFalse(view.getAdjustBean().isChanged());

        Bitmap[] cut = new Bitmap[1];
        view.applyPortraitResult(false, bitmap -> cut[0] = bitmap);
        assertEquals(View.VISIBLE, view.loadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.loadingView.getVisibility());
        assertEquals(0, Color.alpha(cut[0].getPixel(3, 3)));

        // the watermark shows only while its paid placement is active
        assertTrue(stickers.getWatermarkLayer().isHidden());
        DataRepository.alpha.active = true;
        try {
            assertFalse(stickers.getWatermarkLayer().isHidden());
        } finally {
            DataRepository.alpha.active = false;
        }

        // the picture layer parses a hidden colour when it is built
        assertThrows(RuntimeException.class, () -> stickers.createLayer(photo, false, false, null, false));
    }
}
