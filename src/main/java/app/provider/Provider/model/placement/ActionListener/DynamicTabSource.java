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
     * Keyed by listener id. It is public, so it can be changed directly as well as through putTab.
     */
    public Map<Integer, Tab> tabs = new HashMap<>();
    public BlurEffect blurEffect = new BlurEffect();

    @Override
    public List<TabInfo> getListeners(int id) {
        return null;
    }


    public Tab getTab(TabInfo listener) {
        // A null listener throws NullPointerException. An id never passed to putTab gives null.
        return tabs.get(listener.id);
    }

    public void putTab(int listenerId, Tab tab) {
        // Putting the same id again replaces the earlier tab. The ids in initTabs are all
        // distinct, so each can key its own tab.
        tabs.put(listenerId, tab);
    }


    public BlurEffect getBlurEffect() {
        return blurEffect;
    }

    public void clearTabs() {
        // Only the tab map is emptied; blurEffect keeps the same instance.
        tabs.clear();
    }


    /**
     * 创建各个tab并依次加入mCallback
     *
     * @param mCallback 接收tab的对象
     */
    public void initTabs(TabEntryList mCallback) {

        //贴纸
        {
            // Each call builds eight new entries and adds them to mCallback without checking what
            // it already holds, so a second call adds them again. The tabs map is left unchanged.
            TabInfo listenerSticker = new TabInfo(41001);
            listenerSticker.titleRes = R.string.d_;
            listenerSticker.iconRes = R.drawable.aje;
            listenerSticker.selectedIconRes = R.drawable.ajf;
            TabEntry stickerTab = new TabEntry();
            stickerTab.setListener(listenerSticker);
            mCallback.add(stickerTab);
        }

        //滤镜
        {
            TabInfo listenerFilter = new TabInfo(41002);
            listenerFilter.titleRes = R.string.hf;
            listenerFilter.iconRes = R.drawable.ajg;
            listenerFilter.selectedIconRes = R.drawable.ajh;
            TabEntry mFilterTab = new TabEntry();
            mFilterTab.setListener(listenerFilter);
            mCallback.add(mFilterTab);
        }

        //两步的漂亮脸
        {
            TabInfo listenerBeautyTwo = new TabInfo(41003);
            listenerBeautyTwo.titleRes = R.string.a_w;
            listenerBeautyTwo.iconRes = R.drawable.ajn;
            listenerBeautyTwo.selectedIconRes = R.drawable.ajo;
            TabEntry mBeautyTabtwo = new TabEntry();
            mBeautyTabtwo.setListener(listenerBeautyTwo);
            mCallback.add(mBeautyTabtwo);
        }

        //美体
        {
            TabInfo listenerBeautyBody = new TabInfo(41004);
            listenerBeautyBody.titleRes = R.string.aca;
            listenerBeautyBody.iconRes = R.drawable.ajp;
            listenerBeautyBody.selectedIconRes = R.drawable.ajq;
            TabEntry mBeautyTabBody = new TabEntry();
            mBeautyTabBody.setListener(listenerBeautyBody);
            mCallback.add(mBeautyTabBody);
        }

        //表情
        {
            TabInfo listenerAr = new TabInfo(41006);
            listenerAr.titleRes = R.string.su;
            listenerAr.iconRes = R.drawable.ajk;
            listenerAr.selectedIconRes = R.drawable.ajl;
            TabEntry mArTab = new TabEntry();
            mArTab.setListener(listenerAr);
            mCallback.add(mArTab);
        }

        //effect
        {
            TabInfo listenerEffect = new TabInfo(41007);
            listenerEffect.titleRes = R.string.sc;
            listenerEffect.iconRes = R.drawable.aji;
            listenerEffect.selectedIconRes = R.drawable.ajj;
            TabEntry mEffectTab = new TabEntry();
            mEffectTab.setListener(listenerEffect);
            mCallback.add(mEffectTab);
        }

        //背景
        {
            TabInfo listenerBackground = new TabInfo(41008);
            listenerBackground.titleRes = R.string.ac2;
            listenerBackground.iconRes = R.drawable.a2i;
            listenerBackground.selectedIconRes = R.drawable.a2j;
            TabEntry mEffectBackground = new TabEntry();
            mEffectBackground.setListener(listenerBackground);
            mCallback.add(mEffectBackground);
        }

        //漂亮脸
        {
            // The beauty tab (41005) is added last, after 41008, so tab order follows the order of
            // the add calls rather than the ids; moving a block reorders the tabs.
            TabInfo listenerBeauty = new TabInfo(41005);
            listenerBeauty.titleRes = R.string.afk;
            listenerBeauty.iconRes = R.drawable.ajr;
            listenerBeauty.selectedIconRes = R.drawable.ajs;
            TabEntry mBeautyTab = new TabEntry();
            mBeautyTab.setListener(listenerBeauty);
            mCallback.add(mBeautyTab);
        }
    }
}
