package app.codec.json.listener;

import androidx.fragment.app.FragmentActivity;

/** Told when a VIP web page has loaded. */
public interface PageLoadListener {
    void onPageLoaded(FragmentActivity activity);
}
