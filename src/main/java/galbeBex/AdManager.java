package galbeBex;

import androidx.activity.ComponentActivity;

/** The screen that ObjectRef.start opens with its loader (extra); its ad steps are not here yet. */
public final class AdManager extends ComponentActivity {
}
