/*
 * Empty ScreenFragment that ScreenFactory.createFragment returns for one of its keys.
 */
package app.core.Provider.common.modules.screens.Provider.banner;

public final class BannerFragment extends ScreenFragment {
}
