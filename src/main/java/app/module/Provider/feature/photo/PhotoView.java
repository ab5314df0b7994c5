/*
 * Declares what a view must offer beyond BaseView, including showing, saving or setting Bitmaps,
 * updating a list of strings, dialog and visibility control, and a readiness check.
 */
package app.module.Provider.feature.photo;

import android.graphics.Bitmap;

import java.util.List;

import app.module.Provider.feature.photo.model.PhotoItem;
import app.module.Provider.base.mvp.BaseView;

public interface PhotoView extends BaseView {

    void setImage(boolean is, Bitmap bitmap);

    void updateList(boolean accept, List<String> forbiddenList);

    void showDialog();

    void saveBitmap(Bitmap bitmap);

    /**
     * Ten positional parameters, several of the same type, so callers must keep the declared
     * order; width and width1, and path and path1, are separate arguments.
     */
    void bindData(String width, boolean showValuation, String weChatUserModels, String path, boolean grid, boolean drawerOpen, int col, String width1, String path1, boolean edit);

    void showBitmap(Bitmap bitmap);

    void dismiss();

    void setItem(PhotoItem item);

    void onResume();

    void load();

    void clear();

    void showError();

    void setVisible(boolean isChecked);


    void hide();

    boolean isReady();

    void finish();

    void refresh();
}
