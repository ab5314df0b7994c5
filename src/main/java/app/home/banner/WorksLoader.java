package app.home.banner;

import android.content.Context;

import java.util.List;

/** The paths of the saved works. */
public interface WorksLoader {
    List<String> load(Context context);
}
