package galbeBex;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import app.feature.core.page.AdFragment;

/** Hosts the choose-and-submit page with the map of its intent, and hands Back to the page first. */
public final class HostActivity extends FragmentActivity {
    /** The page's map (a HashMap of option keys and urls). */
    public static final String EXTRA_DATA = "data";
    public AdFragment page;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new AdFragment();
        page.setDataMap((Map<String, String>) getIntent().getSerializableExtra(EXTRA_DATA));
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
    }

    @Override
    public void onBackPressed() {
        if (!page.handleBackPressed() && !page.handleBack(true)) {
            super.onBackPressed();
        }
    }
}
