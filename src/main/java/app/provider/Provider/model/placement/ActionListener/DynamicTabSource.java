/*
 * Builds the fixed set of tab definitions and keeps a lookup of Tab objects by id. initTabs wraps
 * a TabInfo in a TabEntry for each of eight tabs and adds them to a TabEntryList; each TabInfo
 * holds an id, a title string and two icons. The tabs map is filled by putTab, emptied by
 * clearTabs and read by getTab through a TabInfo's id. getTabInfos returns null for any id, and
 * one BlurEffect is held for the source's lifetime.
 */
package app.provider.Provider.model.placement.ActionListener;

import com.myxjandroid.cameraorpcts.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.ActionListener.TabInfo;
import app.ad.ActionListener.TabSource;
import app.ad.tab.Tab;
import app.provider.Provider.model.effects.blur.BlurEffect;
import app.provider.Provider.model.placement.Provider.TabEntry;
import app.provider.Provider.model.placement.model.TabEntryList;

/**
 * 动态tabs的数据源
 */
public class DynamicTabSource implements TabSource {
    /**
     * Keyed by tab id. It is public, so it can be changed directly as well as through putTab.
     */
    public Map<Integer, Tab> tabs = new HashMap<>();
    /**
     * Created once with the source; getBlurEffect returns this same instance on every call unless
     * the public field is reassigned.
     */
    public BlurEffect blurEffect = new BlurEffect();

    @Override
    public List<TabInfo> getTabInfos(int id) {
        // Returns null for every id, so callers using TabSource get no list of infos from this
        // class.
        return null;
    }


    public Tab getTab(TabInfo info) {
        // A null info throws NullPointerException. An id never passed to putTab gives null.
        return tabs.get(info.id);
    }

    public void putTab(int tabId, Tab tab) {
        // A later put with the same tabId replaces the earlier Tab. A null tab is stored as a
        // value, and getTab then returns null just as it does for an unknown id.
        tabs.put(tabId, tab);
    }


    public BlurEffect getBlurEffect() {
        return blurEffect;
    }

    public void clearTabs() {
        // Only the map is emptied; entries already added to a TabEntryList by initTabs stay in
        // that list.
        tabs.clear();
    }


    /**
     * 创建各个tab并依次加入receiver
     *
     * @param receiver 接收tab的对象
     */
    public void initTabs(TabEntryList receiver) {

        //贴纸
        {
            // Each call builds eight new entries and adds them to receiver without checking what
            // it already holds, so a second call adds them again. The tabs map is left unchanged.
            TabInfo stickerInfo = new TabInfo(41001);
            // titleRes is the string resource for the tab label, iconRes the normal icon and
            // selectedIconRes the icon for the selected state; the id comes only from the
            // constructor.
            stickerInfo.titleRes = R.string.d_;
            stickerInfo.iconRes = R.drawable.aje;
            stickerInfo.selectedIconRes = R.drawable.ajf;
            TabEntry stickerTab = new TabEntry();
            stickerTab.setInfo(stickerInfo);
            receiver.add(stickerTab);
        }

        //滤镜
        {
            TabInfo filterInfo = new TabInfo(41002);
            filterInfo.titleRes = R.string.hf;
            filterInfo.iconRes = R.drawable.ajg;
            filterInfo.selectedIconRes = R.drawable.ajh;
            TabEntry mFilterTab = new TabEntry();
            mFilterTab.setInfo(filterInfo);
            receiver.add(mFilterTab);
        }

        //两步的漂亮脸
        {
            TabInfo beautyTwoInfo = new TabInfo(41003);
            beautyTwoInfo.titleRes = R.string.a_w;
            beautyTwoInfo.iconRes = R.drawable.ajn;
            beautyTwoInfo.selectedIconRes = R.drawable.ajo;
            TabEntry mBeautyTabtwo = new TabEntry();
            mBeautyTabtwo.setInfo(beautyTwoInfo);
            receiver.add(mBeautyTabtwo);
        }

        //美体
        {
            TabInfo beautyBodyInfo = new TabInfo(41004);
            beautyBodyInfo.titleRes = R.string.aca;
            beautyBodyInfo.iconRes = R.drawable.ajp;
            beautyBodyInfo.selectedIconRes = R.drawable.ajq;
            TabEntry mBeautyTabBody = new TabEntry();
            mBeautyTabBody.setInfo(beautyBodyInfo);
            receiver.add(mBeautyTabBody);
        }

        //表情
        {
            // Id 41006 is added fifth, and 41005 is skipped here.
            TabInfo arInfo = new TabInfo(41006);
            arInfo.titleRes = R.string.su;
            arInfo.iconRes = R.drawable.ajk;
            arInfo.selectedIconRes = R.drawable.ajl;
            TabEntry mArTab = new TabEntry();
            mArTab.setInfo(arInfo);
            receiver.add(mArTab);
        }

        //effect
        {
            TabInfo effectInfo = new TabInfo(41007);
            effectInfo.titleRes = R.string.sc;
            effectInfo.iconRes = R.drawable.aji;
            effectInfo.selectedIconRes = R.drawable.ajj;
            TabEntry mEffectTab = new TabEntry();
            mEffectTab.setInfo(effectInfo);
            receiver.add(mEffectTab);
        }

        //背景
        {
            TabInfo backgroundInfo = new TabInfo(41008);
            backgroundInfo.titleRes = R.string.ac2;
            backgroundInfo.iconRes = R.drawable.a2i;
            backgroundInfo.selectedIconRes = R.drawable.a2j;
            TabEntry mEffectBackground = new TabEntry();
            mEffectBackground.setInfo(backgroundInfo);
            receiver.add(mEffectBackground);
        }

        //漂亮脸
        {
            // Added last, so receiver holds the ids in the order 41001, 41002, 41003, 41004,
            // 41006, 41007, 41008, 41005. Position in the list follows this call order, not the id
            // values.
            TabInfo beautyInfo = new TabInfo(41005);
            beautyInfo.titleRes = R.string.afk;
            beautyInfo.iconRes = R.drawable.ajr;
            beautyInfo.selectedIconRes = R.drawable.ajs;
            TabEntry mBeautyTab = new TabEntry();
            mBeautyTab.setInfo(beautyInfo);
            receiver.add(mBeautyTab);
        }
    }
}
