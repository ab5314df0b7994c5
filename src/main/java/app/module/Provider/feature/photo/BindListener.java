package app.module.Provider.feature.photo;

import java.util.ArrayList;
import java.util.List;

import app.module.Provider.feature.data.remote.entity.PhotoTemplate;
import app.module.Provider.feature.data.remote.entity.DataRepository;
import app.module.Provider.feature.photo.model.ResultKey;
import app.module.Provider.feature.photo.model.PhotoItem;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class BindListener implements Releasable {

    @Override
    public void release() {
        // Clears the shared static DataRepository.templates, which affects every other holder of that
        // list.
        DataRepository.templates.clear();
    }

    // Type 0 goes to the second list, type 1 to the first, any other type to both;
    // with isList set, everything goes to the first list.
    public final Pair<List<PhotoItem>, List<PhotoItem>> split(List<PhotoTemplate> templates, boolean isList) {
        // A null list throws here; an empty one returns at once without building either list.
        if (templates.isEmpty()) {
            return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
        List<PhotoItem> items1 = new ArrayList<>();
        List<PhotoItem> items2 = new ArrayList<>();
        // Example: types 0, 1, 2 with isList false give the first list items for 1 and 2, the
        // second for 0 and 2; with isList true all three go to the first list.
        for (PhotoTemplate template : templates) {
            if (isList) {
                items1.add(toPhotoItem(template));
            } else {
                switch (template.getType()) {
                    case 0:
                        items2.add(toPhotoItem(template));
                        break;
                    case 1:
                        items1.add(toPhotoItem(template));
                        break;
                    default:
                        // toPhotoItem is called once per list, so each list holds its own PhotoItem
                        // and changing one copy leaves the other unchanged.
                        items1.add(toPhotoItem(template));
                        items2.add(toPhotoItem(template));
                        break;
                }
            }
        }
        return new Pair<>(items1, items2);
    }

    public final PhotoItem toPhotoItem(PhotoTemplate template) {
        PhotoItem item = new PhotoItem();
        item.setId(template.getId());
        item.setTitle(template.getTitle());
        item.setUrl(template.getUrl());
        item.category(template.getCategory());
        item.setSubtitle(template.getSubtitle());
        item.setCover(template.getCover());
        item.setDuration(template.getDuration());
        item.setSize(template.getSize());
        // The int type is stored as text, so type 2 becomes "2".
        item.setType(String.valueOf(template.getType()));
        return item;
    }

    @Override
    public ResultKey createKey(String width, String height, boolean editRead, boolean withWatermark, int maxTrialCount) {
        return new ResultKey();
    }
}
