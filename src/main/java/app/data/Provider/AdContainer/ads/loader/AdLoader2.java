/*
 * A loader contract that builds on AdLoaderContract, takes an AdPresenter, binds an
 * EditRendererBean, and hands that bean back through a getter.
 */
package app.data.Provider.AdContainer.ads.loader;

import app.ui.base.AdLoaderContract;

public interface AdLoader2 extends AdLoaderContract {

    app.ads.Provider.Provider.Provider.ui.EditRendererBean getEditRendererBean();

    void setAdPresenter(app.ui.renderer.AdPresenter adPresenter);

    void clear();

    /**
     * Fully qualified names are needed because no imports cover these packages.
     */
    void bindAdInstance(app.ads.Provider.Provider.Provider.ui.EditRendererBean dataRepository);
}
