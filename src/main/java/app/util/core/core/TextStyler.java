package app.util.core.core;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/** Styles a TextView's text: set text, colour and size, then apply() puts it on the view. */
public final class TextStyler {
    private final TextView view;
    private String text = "";
    private int textColor;
    private int size;
    private boolean dip;

    private TextStyler(TextView view) {
        this.view = view;
        this.textColor = view.getCurrentTextColor();
    }

    public static TextStyler create(TextView view) {
        return new TextStyler(view);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** Size in dp when dip is true, else in pixels. */
    public void setTitleSize(int size, boolean dip) {
        this.size = size;
        this.dip = dip;
    }

    public void apply() {
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (size > 0) {
            styled.setSpan(new AbsoluteSizeSpan(size, dip), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(styled);
    }
}
