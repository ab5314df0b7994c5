package app.core.Provider.common.modules.screens.Provider.banner;

import androidx.fragment.app.Fragment;

/** Base of the screens that ScreenFactory.createFragment hands out. */
public class ScreenFragment extends Fragment {
}
