package app.data.Callback2.ui.util;

import androidx.lifecycle.MutableLiveData;

/** Holds the count that LiveDataUpdater posts. */
public final class AdRepository {
    public final MutableLiveData<Integer> liveData = new MutableLiveData<>();

    public static MutableLiveData<Integer> getLiveData(AdRepository repository) {
        return repository.liveData;
    }
}
