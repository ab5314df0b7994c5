package app.codec.json.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.codec.json.handle.PageAddress;

/** Base of the VIP module's pages: the page's view binding is its fragmentRoot while its view lives. */
public abstract class VipBaseFragment<B extends ViewBinding> extends Fragment {
    public B fragmentRoot;

    public abstract B onCreateView(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewCreated(B fragmentRoot, Bundle savedInstanceState);

    /** Hands the page its address; the base keeps no session of its own. */
    public void initSession(PageAddress address) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentRoot = onCreateView(inflater, container);
        return fragmentRoot.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(fragmentRoot, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentRoot = null;
    }
}
