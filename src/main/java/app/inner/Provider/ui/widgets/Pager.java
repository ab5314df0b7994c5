/*
 * Holds the PageCallback interface, which is told a page's position as that page becomes selected
 * or unselected.
 */
package app.inner.Provider.ui.widgets;

public final class Pager {
    private Pager() {
    }

    public interface PageCallback {
        void onPageSelected(int position);

        void onPageUnselected(int position);
    }
}
