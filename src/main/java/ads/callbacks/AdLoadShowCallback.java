package ads.callbacks;

import ads.callbacks.events.data.model.AdUnit;

/**
 * 广告加载与展示回调
 */
public interface AdLoadShowCallback<T extends AdContainer<?, ?>> {

    /**
     * 加载广告单元
     */
    void load(AdUnit adUnit);

    /**
     * 显示广告
     */
    void show(T adContainer);

}
