package app.module.client.core.ui;

import com.myxjandroid.cameraorpcts.R;

/** Layout ids of the module's pages. */
public final class Layouts {
    public static final int fragment_display_layout = R.layout.fragment_display_layout;

    private Layouts() {
    }
}
