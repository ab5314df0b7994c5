/*
 * Shows a two-column grid of the works that WorksSource loads, and switches to an empty view when
 * that list is empty. onBindingReady takes the list and empty view from the binding, loads the
 * works into a WorksAdapter and wires the button, which opens a PhotoEditController. onResume runs
 * only when PermissionHelper grants the key. It then refreshes the adapter, toggles list or empty
 * view and writes a count into the title. Views found through findCachedView are cached until
 * onDestroyView clears them.
 */
package app.home.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.banner.PhotoEditController;
import app.banner.BindingFragment;
import app.banner.decoration.GridSpacingItemDecoration;
import app.banner.model.FragmentWoksBinding;
import app.banner.util.DpConverter;
import core.base.common.support.permission.PermissionHelper;
import common.strings.util.keys.Key;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemListFragment extends BindingFragment<FragmentWoksBinding> {
    
    public RecyclerView list;
    public View emptyView;
    public WorksAdapter adapter;
    public static final Factory factory = new Factory(null);
    /**
     * Keyed by view id, holding views of the current view hierarchy only.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    public FragmentWoksBinding worksBinding;

    /**
     * Static so the click lambda can pass the fragment in; the activity is needed because show
     * takes one.
     */
    public static final void onButtonClick(final ItemListFragment fragment, View view) {
        final ControllerSource source = WorksSource.factory.create();
        Context context = fragment.requireContext();
        PhotoEditController controller = (PhotoEditController) source.getController(context);
        controller.show(fragment.requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        final Context it = this.requireContext();

        // Without the permission nothing is refreshed, so the list and title keep whatever state
        // they had.
        if (PermissionHelper.hasPermission(it, Key.create(""))) 
        {
            final WorksAdapter adapter = this.adapter;
            if (adapter != null) {
                // The adapter was built in onBindingReady with the list loaded then, so this
                // redraw uses the adapter's existing items rather than the reload below.
                adapter.notifyDataSetChanged();
            }

            // Loads the works again to decide visibility; the negation means a non-empty list
            // passes true and shows the list.
            boolean isEmpty = WorksSource.factory.create().load(this.requireContext()).isEmpty();
            this.setEmptyVisible(!isEmpty);

            // Null until onBindingReady has run, which guards the title update before binding.
            if(worksBinding != null)
            {
                ((TextView) this.findCachedView(R.id.fragment_woks_title_tv)).setText(Key.create("") + WorksSource.factory.create()
                .load(this.requireContext()).size() + "");
            }
        } 
    }

    // true hides the empty view and shows the list, false does the opposite
    public final void setEmptyVisible(boolean isEmpty) {
        if (isEmpty) {
            View emptyView = this.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            ViewGroup ll = this.list;
            if (ll != null) {
                ll.setVisibility(View.VISIBLE);
            }
        } else {
            View emptyView = this.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
            ViewGroup ll = this.list;
            if (ll != null) {
                ll.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public FragmentWoksBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentWoksBinding binding = FragmentWoksBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onBindingReady(FragmentWoksBinding binding, Bundle savedInstanceState) {
        worksBinding = binding;
        // The empty view is the root of the included content layout, which also holds the button
        // wired below.
        emptyView = binding.content.getRoot();
        this.list = binding.list;
        WorksLoader cache = WorksSource.factory.create();
        Context context = this.requireContext();
        List<String> images = cache.load(context);
        this.adapter = new WorksAdapter(images);
        
        RecyclerView rv = this.list;
        if (rv != null) {
            // Two columns, matching the span count given to the spacing decoration.
            rv.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
        }

        RecyclerView rv2 = this.list;
        if (rv2 != null) {
            // 14 dp is turned into pixels for the current display density and used for both
            // spacing arguments.
            rv2.addItemDecoration(new GridSpacingItemDecoration(2, DpConverter.companion.dpToPx(requireContext(), 14.0f), DpConverter.companion.dpToPx(requireContext(), 14.0f), true));
        }

        RecyclerView rv3 = this.list;
        if (rv3 != null) {
            rv3.setAdapter(this.adapter);
        }

        final View button = binding.content.button;
        button.setOnClickListener(clicked -> onButtonClick(this, clicked));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops findCachedView from handing back views of a destroyed hierarchy
        // after the view is recreated.
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks a view up by id and caches it once found
    public View findCachedView(int i) {
        final Map<Integer, View> map = this.viewCache;
        View value = map.get(i);
        // A miss is not cached, so an id that is not found is looked up again on every call.
        if (value == null) {
            final View view = this.getView();
            if (view != null) {
                value = view.findViewById(i);
                if (value != null) {
                    map.put(i, value);
                }
            } else {
                // With no view yet (before onCreateView or after destruction) null is returned and
                // nothing is cached.
                value = null;
            }
        }
        return value;
    }


    public static final class Factory {
        public Factory() {}
        
        public final ItemListFragment create() {
            return new ItemListFragment();
        }

        /**
         * Delegates to the no-argument constructor; the static factory field passes null for the
         * marker.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
