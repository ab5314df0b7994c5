package app.module.client.core.ui;

import com.myxjandroid.cameraorpcts.R;

/** View ids of the module's pages. */
public final class ViewIds {
    public static final int recyclerView = R.id.recyclerView;
    public static final int resource_exception_layout = R.id.resource_exception_layout;

    private ViewIds() {
    }
}
