/*
 * Callback contract extending Tab that receives an AdSize through handle.
 */
package app.core.module.ads.banner.listener;

import app.common.base.Tab;
import app.common.model.AdSize;

public interface ActionListener extends Tab {
   void handle(AdSize ad);
}
