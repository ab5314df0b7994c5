package galbeBex;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.myxjandroid.cameraorpcts.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.Provider.internal.model.menu.action.item.MenuItem;
import app.core.Provider.ui.data.entity.action.item.TrackItem;
import app.core.Provider.ui.module.menu.ClipHost;
import app.main.base.ui.canvas.layer.CanvasLayer;
import app.main.base.ui.editor.menu.MenuPresenter;
import app.main.base.ui.editor.menu.model.ItemHolder;

/**
 * The video editor screen: the player over the list of the picked tracks, and the menus' presenter. The screen is the
 * presenter's editor view, provider (edits of the selected layer), player and listener; the layers are the presenter's
 * own list.
 */
public class VideoEditorActivity extends FragmentActivity implements MenuPresenter.EditorView, MenuPresenter.Provider,
        MenuPresenter.Player, MenuPresenter.Player.Controller, MenuPresenter.Listener {
    public MenuPresenter presenter;
    public VideoPlayerView video;
    public TrackAdapter adapter;
    public int editMode;
    public MenuItem attached;
    /** Each layer's settings when its edit began: a cancel puts them back. */
    public final Map<CanvasLayer, ItemHolder> before = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_editor);
        video = findViewById(R.id.video_player);
        presenter = new MenuPresenter(this);
        adapter = new TrackAdapter();
        ((RecyclerView) findViewById(R.id.track_list)).setAdapter(adapter);
        presenter.editor = this;
        presenter.provider = this;
        presenter.player = this;
        presenter.listener = this;
        presenter.adapter = adapter;
        presenter.binder = data -> adapter.refresh();
        presenter.request = () -> MenuPresenter.getTracks(presenter);
        presenter.playlist = () -> MenuPresenter.getList(presenter);
    }

    /** Leaving the screen keeps the player's position and releases it; coming back plays on from there. */
    @Override
    protected void onPause() {
        super.onPause();
        video.pauseAndSavePosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        video.resumePlayback();
    }

    @Override
    public void setEditMode(int mode) {
        editMode = mode;
    }

    @Override
    public CanvasLayer getHandingLayer() {
        return MenuPresenter.getSelected(presenter);
    }

    /** With no layer selected (null), the edit steps change no layer. */
    @Override
    public void run(CanvasLayer selected, boolean keep) {
        if (!keep && selected != null) {
            selected.getInfo().settings = before.get(selected);
        }
    }

    @Override
    public void snapshot(MenuPresenter.EditorView view, List<CanvasLayer> layers) {
        for (CanvasLayer layer : layers) {
            if (layer != null) {
                before.put(layer, layer.getInfo().settings);
            }
        }
    }

    @Override
    public void previewItem(ItemHolder item, CanvasLayer selected) {
        if (selected != null) {
            selected.getInfo().settings = item;
        }
    }

    @Override
    public void setItem(String source, CanvasLayer selected, ItemHolder item) {
        if (selected != null) {
            selected.getInfo().settings = item;
            selected.setDirty(true);
        }
    }

    /** The player has no effects of its own: it keeps the panel's item and plays on with it. */
    @Override
    public void attach(MenuItem item) {
        attached = item;
    }

    @Override
    public void commit() {
        video.resumePlayback();
    }

    @Override
    public MenuPresenter.Player.Controller getController() {
        return this;
    }

    @Override
    public void play(TrackItem item) {
        video.play(item.url, 0, 1f);
        video.resumePlayback();
    }

    @Override
    public void notifyChanged(MenuItem item) {
        adapter.update(item);
    }

    @Override
    public void onItemChanged(MenuItem item) {
        adapter.update(item);
    }

    /** The picked tracks, a row each with its name. */
    public final class TrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MenuPresenter.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        /** A tap on a row is a clip's gated action; no ad is shown before a clip here, so it is done at once. */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TrackItem track = MenuPresenter.getTracks(presenter).get(position);
            ((TextView) holder.itemView).setText(track.getName());
            holder.itemView.setOnClickListener(row -> {
                MenuPresenter.setCallback(presenter, new ClipHost(presenter, track).listener);
                presenter.onActionDone();
            });
        }

        @Override
        public int getItemCount() {
            return MenuPresenter.getTracks(presenter).size();
        }

        @Override
        public void update(MenuItem item) {
            notifyDataSetChanged();
        }

        @Override
        public void refresh() {
            notifyDataSetChanged();
        }
    }
}
