/*
 * Keeps the last size it was given and shows it as width x height, e.g. 4000x3000.
 */
package core.settings.base.aspect.label;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.TextView;

/** Shows the size that pictures are taken at. */
public class SizeLabel extends TextView {
    public Size focusSize;

    public SizeLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFocusSize(Size size) {
        focusSize = size;
        refresh();
    }

    public void refresh() {
        // A null size clears the text instead of throwing.
        setText(focusSize == null ? "" : focusSize.getWidth() + "x" + focusSize.getHeight());
    }
}
