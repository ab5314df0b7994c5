/*
 * Declares one operation that displays content in a supplied FrameLayout using a non-null Context.
 */
package adsdk.api.core.format.model;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public interface AdInstances {

    void show(@NonNull final Context context, @NonNull final FrameLayout adContainer);

}
