package app.resource.common.utils.wx;

/** Told why WeChat cannot pay now. */
public interface WxCheckCallback {
    void onWxNotInstalled();

    void onNetError();
}
