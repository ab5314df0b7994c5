package app.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.Callback2.CameraType;
import app.bar.core.StatusBarHelper;

/** Base fragment that inflates a view binding and hands it on once the view exists. */
public abstract class BindingFragment<B extends ViewBinding> extends Fragment {
    public B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    /** The default camera and a light status bar font, unless a page says otherwise. */
    public CameraType getCameraType() {
        return CameraType.DEFAULT;
    }

    public boolean isStatusBarDark() {
        return false;
    }

    public void onBindingReady(B binding, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingReady(binding, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper statusBar = StatusBarHelper.with(requireActivity());
        statusBar.setDarkFont(isStatusBarDark());
        statusBar.apply();
    }
}
