package app.core.Provider.module.launch;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.core.base.video.reward.RewardController;
import app.core.common.util.camera.LoadListener;
import kotlin.Unit;

/**
 * The loader that AdManagerLauncher hands to AdManager: a rewarded video asked for on the screen, and the
 * text shown once it has rewarded.
 */
public final class AdLoader implements Parcelable {
    public static final Creator<AdLoader> CREATOR = new Creator<AdLoader>() {
        @Override
        public AdLoader createFromParcel(Parcel source) {
            return new AdLoader(source.readString());
        }

        @Override
        public AdLoader[] newArray(int size) {
            return new AdLoader[size];
        }
    };

    public final String text;

    public AdLoader(String text) {
        this.text = text;
    }

    /** Loads the rewarded video on the activity: a reward is a success, giving up a failure. */
    public void load(Activity activity, LoadListener callback) {
        RewardController.instance.show(activity, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> {
            callback.onFailed(0, RewardController.PLACEMENT);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, () -> {
            callback.onSuccess();
            return Unit.INSTANCE;
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
