/*
 * An activity whose only work on creation is initializing the sdk AdInstances class with itself as
 * the context.
 */
package app.ads.Callback2.Callback2.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class AdInstances extends Activity {


    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        app.ads.Callback2.Callback2.core.sdk.AdInstances.init(this);

    }

}
