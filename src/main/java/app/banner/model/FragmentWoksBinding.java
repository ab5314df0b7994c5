/*
 * Inflates the my-works layout and finds its grid list and the empty page. The empty page gets its
 * own nested Content binding, so the fragment reaches both through fields.
 */
package app.banner.model;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.myxjandroid.cameraorpcts.R;

/** View binding of the my-works layout: the grid and the empty page with its button. */
public final class FragmentWoksBinding implements ViewBinding {
    public final View root;
    public final RecyclerView list;
    public final Content content;

    private FragmentWoksBinding(View root) {
        this.root = root;
        this.list = root.findViewById(R.id.list);
        // The layout must contain a view with id content. Content looks up its button only inside
        // that view, and a null root would make that lookup throw.
        this.content = new Content(root.findViewById(R.id.content));
    }

    public static FragmentWoksBinding inflate(LayoutInflater inflater) {
        return new FragmentWoksBinding(inflater.inflate(R.layout.fragment_woks, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Binding of the empty-page subtree. Its getRoot returns that subtree, not the whole my-works
     * layout.
     */
    public static final class Content implements ViewBinding {
        public final View root;
        public final View button;

        Content(View root) {
            this.root = root;
            this.button = root.findViewById(R.id.button);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
