package galbeBex;

import android.widget.CompoundButton;

/** A screen with an option switch, unchecked again when its confirmation is declined. */
public class OptionScreen {
    public final CompoundButton checkBox;

    public OptionScreen(CompoundButton checkBox) {
        this.checkBox = checkBox;
    }
}
