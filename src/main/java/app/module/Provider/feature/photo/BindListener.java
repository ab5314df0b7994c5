package app.module.Provider.feature.photo;

import java.util.ArrayList;
import java.util.List;

import app.module.Provider.feature.data.remote.entity.BannerController;
import app.module.Provider.feature.data.remote.entity.DataRepository;
import app.module.Provider.feature.photo.model.AdPlacementKey;
import app.module.Provider.feature.photo.model.PhotoItem;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class BindListener implements Releasable {

    @Override
    public void release() {
        // Clears the shared static DataRepository.view, which affects every other holder of that
        // view.
        DataRepository.view.clear();
    }

    // Type 0 goes to the second list, type 1 to the first, any other type to both;
    // with isList set, everything goes to the first list.
    public final Pair<List<PhotoItem>, List<PhotoItem>> split(List<BannerController> banners, boolean isList) {
        // A null list throws here; an empty one returns at once without building either list.
        if (banners.isEmpty()) {
            return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
        List<PhotoItem> items1 = new ArrayList<>();
        List<PhotoItem> items2 = new ArrayList<>();
        // Example: types 0, 1, 2 with isList false give the first list items for 1 and 2, the
        // second for 0 and 2; with isList true all three go to the first list.
        for (BannerController banner : banners) {
            if (isList) {
                items1.add(toDecoder(banner));
            } else {
                switch (banner.getType()) {
                    case 0:
                        items2.add(toDecoder(banner));
                        break;
                    case 1:
                        items1.add(toDecoder(banner));
                        break;
                    default:
                        // toDecoder is called once per list, so each list holds its own PhotoItem
                        // and changing one copy leaves the other unchanged.
                        items1.add(toDecoder(banner));
                        items2.add(toDecoder(banner));
                        break;
                }
            }
        }
        return new Pair<>(items1, items2);
    }

    public final PhotoItem toDecoder(BannerController bannerController) {
        PhotoItem item = new PhotoItem();
        item.setId(bannerController.getId());
        item.setTitle(bannerController.getTitle());
        item.setUrl(bannerController.getUrl());
        item.category(bannerController.getCategory());
        item.setSubtitle(bannerController.getSubtitle());
        item.setCover(bannerController.getCover());
        item.setDuration(bannerController.getDuration());
        item.setSize(bannerController.getSize());
        // The int type is stored as text, so type 2 becomes "2".
        item.setType(String.valueOf(bannerController.getType()));
        return item;
    }

    @Override
    public AdPlacementKey createKey(String width, String height, boolean editRead, boolean withWatermark, int maxTrialCount) {
        return new AdPlacementKey();
    }
}
