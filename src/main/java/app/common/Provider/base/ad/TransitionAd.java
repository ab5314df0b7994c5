package app.common.Provider.base.ad;

/** The ad a photo transition host shows (TransitionContract.show). */
public interface TransitionAd {
}
