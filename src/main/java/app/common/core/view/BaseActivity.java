package app.common.core.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** Base activity: shows the layout that the page names, then styles the status bar. */
public abstract class BaseActivity extends FragmentActivity {

    public abstract int getLayoutId();

    public void setupStatusBar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setupStatusBar();
    }
}
