package galbeBex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A loading notice over the editor: shown with a text, hidden when the work is done. */
public class LoadingView extends TextView {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showText(int res) {
        setText(res);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
