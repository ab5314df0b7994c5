/*
 * Shows one category's items in a three-column grid, with an ExceptionLayout over it for the
 * loading and other non-content states. onCreate reads the category from the arguments,
 * onViewCreated builds the grid and hands the adapter the loader held at that moment, and the
 * first onResume starts loading. Once items exist, a refreshAdapter call switches the layout to
 * the color state and redraws the grid. Views are looked up through a cache that lives only as
 * long as the fragment's view.
 */
package app.module.client.core.ui.display;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import galbeBex.ExceptionLayout;
import galbeBex.ViewStates;

import app.module.client.core.ui.ViewIds;
import app.module.client.core.ui.Layouts;
import app.module.client.core.StringDecoder;

public final class CategoryFragment extends Fragment {
    /**
     * Stays -1 until onCreate reads the argument; the adapter is built with whatever value this
     * holds when the view is created.
     */
    public int category = -1;
    /**
     * Kept even while no view exists, so onViewCreated can reapply the last state set before the
     * view was made.
     */
    public ViewStates.State state = ViewStates.State.delegate;
    public GridLayoutManager layoutManager;
    public CategoryAdapter adapter;
    public boolean loaded;
    /**
     * Key under which onCreate reads the category number from the arguments Bundle.
     */
    public static final String ARG_TYPE;

    static {
        StringDecoder.decode("");
        ARG_TYPE = StringDecoder.decode("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(Layouts.fragment_display_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 for an absent key, so a missing argument gives category 0, not
        // -1.
        category = bundle.getInt(ARG_TYPE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; the retry button calls loadContent directly and leaves
        // loaded untouched.
        if (!loaded) {
            loadContent();
            loaded = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setState(state);
        // Three spans per row; the lookup below gives each item either one span or all three.
        layoutManager = new GridLayoutManager(getContext(), 3);
        ((RecyclerView) findViewCached(ViewIds.recyclerView)).setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(category);
        // The adapter gets the loader only here, so a loader passed to setLoader after the view
        // exists reaches loadContent but not this adapter.
        if (adapter != null) adapter.attach(loader);
        ((RecyclerView) findViewCached(ViewIds.recyclerView)).setAdapter(adapter);
        ((RecyclerView) findViewCached(ViewIds.recyclerView)).setItemAnimator(null);

        ((ExceptionLayout) findViewCached(ViewIds.resource_exception_layout)).setReloadOnclickListener(new ExceptionLayout.ReloadListener() {
            @Override
            public void onRetry() {
                loadContent();
            }
        });
        if (layoutManager != null) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter != null) {
                        // The shown adapter's isFullSpan is false for every position, so each item
                        // takes 1 of 3 spans: 7 items fill rows of 3, 3 and 1.
                        boolean isBigType = adapter.isFullSpan(position);
                        int w = (isBigType ? 3 : 1);
                        return w;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    /**
     * With zero items the current state, such as loading, is kept; the grid is redrawn either way.
     */
    public final void refreshAdapter(boolean cache) {
        if (!isAdded()) return;
        int size = adapter != null ? adapter.getItemCount() : 0;
        if (size > 0) {
            setState(ViewStates.State.color);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Takes the same steps as refreshAdapter(boolean).
     */
    public final void refreshAdapter(int start, int end) {
        if (!isAdded()) return;
        int size = adapter != null ? adapter.getItemCount() : 0;
        if (size > 0) {
            setState(ViewStates.State.color);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void setLoader(CategoryLoader loader) {
        this.loader = loader;
    }

    public CategoryLoader loader;

    /**
     * Shows loading first; with no loader set, the loading state stays until something else calls
     * setState.
     */
    public final void loadContent() {
        setState(ViewStates.State.delegate);
        if (loader != null) {
            loader.load(category);
        }
    }

    public final void setState(ViewStates.State state) {
        this.state = state;
        // The state is stored before this check, so a state set while detached is applied later by
        // onViewCreated.
        if (!isAdded()) return;
        // Each ViewStates.State is mapped to the ExceptionLayout.State of the same name; any other
        // value leaves the layout as it is.
        switch (state) {
            case delegate://加载中
                ((ExceptionLayout) findViewCached(ViewIds.resource_exception_layout)).setLayoutState(ExceptionLayout.State.delegate);
                break;
            case author:
                ((ExceptionLayout) findViewCached(ViewIds.resource_exception_layout)).setLayoutState(ExceptionLayout.State.author);
                break;
            case authorState:
                ((ExceptionLayout) findViewCached(ViewIds.resource_exception_layout)).setLayoutState(ExceptionLayout.State.authorState);
                break;
            case subtitleSource:
                ((ExceptionLayout) findViewCached(ViewIds.resource_exception_layout)).setLayoutState(ExceptionLayout.State.subtitleSource);
                break;
            case category:
                ((ExceptionLayout) findViewCached(ViewIds.resource_exception_layout)).setLayoutState(ExceptionLayout.State.category);
                break;
            case color:///展示
                ((ExceptionLayout) findViewCached(ViewIds.resource_exception_layout)).setLayoutState(ExceptionLayout.State.color);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view; clearing them makes the next view's
        // lookups find its own views.
        clearViews();
    }

    //用来寻找View的map
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    public void clearViews() {
        viewCache.clear();
    }

    /**
     * A miss, or a call with no root view, returns null and caches nothing, so a later call looks
     * again.
     */
    public View findViewCached(int id) {
        View returnView;
        if (viewCache.containsKey(id)) {
            returnView = viewCache.get(id);
        } else {
            View theView;
            if (getView() != null) {
                theView = getView().findViewById(id);
                if (theView != null) {
                    viewCache.put(id, theView);
                    returnView = viewCache.get(id);
                } else {
                    returnView = null;
                }
            } else {
                returnView = null;
            }
        }
        return returnView;
    }
}
