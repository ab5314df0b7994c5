package app.core.Provider.common.feature.editor.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.myxjandroid.cameraorpcts.R;

import java.io.File;

import app.core.Provider.adapter.BaseListAdapter;

/** One material of the editor list: its picture and its name. */
public final class MaterialViewHolder extends BaseListAdapter.ViewHolder {
    public final ImageView image;
    public final TextView title;

    public MaterialViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.material_image);
        title = itemView.findViewById(R.id.material_title);
    }

    /** The picture is read only from a file of at most limit bytes. */
    public void bind(MaterialItem item, int limit) {
        title.setText(item.getText());
        if (item.getBitmap() == null && item.isExists() && item.getPath() != null
                && new File(item.getPath()).length() <= limit) {
            item.loadBitmap();
        }
        image.setImageBitmap(item.getBitmap());
    }
}
