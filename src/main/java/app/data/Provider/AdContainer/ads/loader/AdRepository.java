/*
 * Extends AdLoaderContract with the calls made on an ad repository: binding an EditRendererBean
 * with a string, paging by position, attaching a Listener, and releasing.
 */
package app.data.Provider.AdContainer.ads.loader;

import app.data.Provider.AdContainer.ads.ui.listener.Listener;
import app.ui.base.AdLoaderContract;

public interface AdRepository extends AdLoaderContract {

    void onShow();

    String getTitle();

    int getCount();

    void bindAd(app.data.Provider.AdContainer.model.core.base.renderer.EditRendererBean editRendererBean, String s);

    void refresh();

    void setPosition(int position);

    void attachListener(Listener ai);

    void release();
}
