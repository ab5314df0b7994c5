/*
 * Shows the photo-edit home screen: a swipeable carousel of four pages plus four image buttons,
 * each opening one editing tool. Every banner page tap and button tap funnels through
 * dispatchTabSelected into onTabSelected, which maps an index to a tool. The indices 0 crop, 1
 * frame, 2 adjust and 3 filter are shared by the banner's item order, the buttons and
 * onTabSelected, so they must stay in step. createBinding inflates the layout, onBindingReady
 * configures it, and onDestroyView empties viewCache.
 */
package app.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.Callback2.CameraType;
import app.Callback2.click.ClickUtils;
import app.banner.binding.FragmentPhotoEditHomeBinding;
import app.banner.util.DpConverter;
import app.home.banner.ResourceIds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerFragment extends BindingFragment<FragmentPhotoEditHomeBinding> {

    /**
     * Keeps insertion order; it is emptied in onDestroyView so no View outlives the fragment's
     * view hierarchy through this map.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Static forwarder that the anonymous listeners in onBindingReady call with their fixed or
     * reported index.
     */
    public static final void dispatchTabSelected(BannerFragment fragment, int position) {
        fragment.onTabSelected(position);
    }

    /**
     * Maps an index to a tool: 0 crop, 1 frame, 2 adjust, 3 filter; any other value does nothing.
     * Each branch looks up the controller for the current activity at call time, and
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    public final void onTabSelected(int position) {
        if (position == 0) {
            PhotoEditHelper helper = PhotoEditModule.Companion.getHelper();
            FragmentActivity activity = requireActivity();
            ((PhotoEditController) helper.getController(activity)).openCrop(requireActivity());
        } else if (position == 1) {
            PhotoEditHelper helper = PhotoEditModule.Companion.getHelper();
            FragmentActivity activity = requireActivity();
            ((PhotoEditController) helper.getController(activity)).openFrame(requireActivity());
        } else if (position == 2) {
            PhotoEditHelper helper = PhotoEditModule.Companion.getHelper();
            FragmentActivity activity = requireActivity();
            ((PhotoEditController) helper.getController(activity)).openAdjust(requireActivity());
        } else if (position == 3) {
            PhotoEditHelper helper = PhotoEditModule.Companion.getHelper();
            FragmentActivity activity = requireActivity();
            ((PhotoEditController) helper.getController(activity)).openFilter(requireActivity());
        }
    }

    @Override
    public FragmentPhotoEditHomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without the container, so no parent layout params are applied here.
        FragmentPhotoEditHomeBinding binding = FragmentPhotoEditHomeBinding.inflate(inflater);
        return binding;
    }

    @Override
    public CameraType getCameraType() {
        return CameraType.DEFAULT;
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Override
    public void onBindingReady(FragmentPhotoEditHomeBinding binding, Bundle savedInstanceState) {
        RecyclerView recyclerView;
        // Base setup runs first, before the banner and buttons are configured.
        super.onBindingReady(binding, savedInstanceState);
        // List order fixes each page's index, which must match the mapping in onTabSelected;
        // moving an item here changes which tool its page opens.
        ArrayList<BannerItem> items = CollectionsKt.arrayListOf(new BannerItem(ResourceIds.nc_camera_banner_crop), new BannerItem(ResourceIds.nc_camera_banner_frame), new BannerItem(ResourceIds.nc_camera_banner_adjust), new BannerItem(ResourceIds.nc_camera_banner_filter));
        BannerAdapter adapter = new BannerAdapter();
        adapter.setDatas(items);
        adapter.setListener(new Function2<BannerItem, Integer, Unit>() {
            @Override
            public Unit invoke(BannerItem item, Integer position) {
                // Unboxes the reported position and passes it on unchanged, so a page tap acts
                // like the button with the same index.
                selectPage(item, position.intValue());
                return Unit.INSTANCE;
            }

            public final void selectPage(BannerItem item, int position) {
                BannerFragment.dispatchTabSelected(BannerFragment.this, position);
            }
        });
        Banner banner = binding.banner;
        // The banner's ViewPager2 hosts its pages in a RecyclerView child; adjust it for the gallery effect.
        View firstChild = banner.getViewPager2().getChildAt(0);
        // Only a RecyclerView child gets the clipping changes; any other child, or none, leaves
        // the pager as it is.
        if (firstChild instanceof RecyclerView) {
            recyclerView = (RecyclerView) firstChild;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setClipChildren(false);
        }
        // The child is looked up again for each adjustment; each lookup applies the same type
        // check before using it.
        View secondLookup = banner.getViewPager2().getChildAt(0);
        RecyclerView clipView = secondLookup instanceof RecyclerView ? (RecyclerView) secondLookup : null;
        if (clipView != null) {
            clipView.setClipToPadding(false);
        }
        DpConverter dpConverter = DpConverter.companion;
        FragmentActivity activity = requireActivity();
        // The same pixel value pads both the left and right sides, so the current page is inset
        // while clipping is disabled.
        int px = dpConverter.dpToPx(activity, 24.0f);
        RecyclerView paddedView = null;
        View thirdLookup = banner.getViewPager2().getChildAt(0);
        if (thirdLookup instanceof RecyclerView) {
            paddedView = (RecyclerView) thirdLookup;
        }
        // Padding combined with setClipToPadding(false) lets content draw into the padded area
        // instead of being cut off.
        if (paddedView != null) {
            paddedView.setPadding(px, 0, px, 0);
        }
        // Effect and page transformer are set before the adapter is attached, so pages are laid
        // out with them from the start.
        banner.setBannerGalleryEffect(64, 0, 0.7f);
        banner.setPageTransformer(new ScaleInTransformer());
        banner.setAdapter(adapter);
        ImageView cropView = binding.cropView;
        // The four buttons bind fixed indices 0 to 3 in the same order as the banner items.
        ClickUtils.setOnClick(cropView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                BannerFragment.dispatchTabSelected(BannerFragment.this, 0);
            }
        });
        ImageView frameView = binding.frameView;
        ClickUtils.setOnClick(frameView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                BannerFragment.dispatchTabSelected(BannerFragment.this, 1);
            }
        });
        ImageView adjustView = binding.adjustView;
        ClickUtils.setOnClick(adjustView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                BannerFragment.dispatchTabSelected(BannerFragment.this, 2);
            }
        });
        ImageView filterView = binding.filterView;
        ClickUtils.setOnClick(filterView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                BannerFragment.dispatchTabSelected(BannerFragment.this, 3);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Base teardown runs first; the cache is cleared afterwards so a later view creation
        // starts with an empty map.
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
