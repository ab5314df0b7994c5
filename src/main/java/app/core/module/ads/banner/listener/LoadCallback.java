/*
 * Load callback contract extending BaseListener that hands an AdContext out through getContext and
 * takes one in through attach.
 */
package app.core.module.ads.banner.listener;

import app.common.base.BaseListener;
import app.core.module.ads.banner.common.size.AdContext;

public interface LoadCallback extends BaseListener{
    void create();

    AdContext getContext();

    void check();

    void attach(AdContext adContext);
}
