package app.home.banner;

import android.content.Context;

/** Hands out the home's controller for an activity. */
public interface ControllerSource {
    Object getController(Context context);
}
