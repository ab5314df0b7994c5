package app.core.Provider.module.launch;

import android.os.Parcel;
import android.os.Parcelable;

/** The loader that ObjectRef hands to AdManager. */
public final class AdLoader implements Parcelable {
    public static final Creator<AdLoader> CREATOR = new Creator<AdLoader>() {
        @Override
        public AdLoader createFromParcel(Parcel source) {
            return new AdLoader();
        }

        @Override
        public AdLoader[] newArray(int size) {
            return new AdLoader[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
