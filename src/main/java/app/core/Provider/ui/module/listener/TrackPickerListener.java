/*
 * Callbacks a track picker uses to bind a track to its panel, report state, scroll, selection and
 * load progress, and dismiss or close.
 */
package app.core.Provider.ui.module.listener;

import app.core.Provider.ui.data.entity.action.item.TrackItem;
import app.menu.model.TrackPanel;

/** The track picker's callbacks. */
public interface TrackPickerListener {
    void bind(TrackItem track, TrackPanel panel);

    void setState(int state);

    void onScroll(int state, float offset, int percent);

    void dismiss();

    void close();

    void onSelected(TrackItem item);

    void onProgress(int progress);
}
