/*
 * Holds one integer MutableLiveData; the static getter hands back the given holder's instance, so
 * every caller shares it.
 */
package app.data.Callback2.ui.util;

import androidx.lifecycle.MutableLiveData;

/** Holds the count that LiveDataUpdater posts. */
public final class CountHolder {
    public final MutableLiveData<Integer> liveData = new MutableLiveData<>();

    public static MutableLiveData<Integer> getLiveData(CountHolder holder) {
        return holder.liveData;
    }
}
