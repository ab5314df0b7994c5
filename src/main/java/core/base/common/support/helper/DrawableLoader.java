/*
 * Loads a drawable resource and tints it with a colour resource, both resolved through the given
 * context.
 */
package core.base.common.support.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.abc.camera.view.camera.DrawableTint;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable drawn in the given colour. */
    public static Drawable load(Context context, int drawableId, int colorId) {
        return DrawableTint.tint(context.getDrawable(drawableId), context.getColor(colorId));
    }
}
