package shared.ui.core.view.widget.swipe;

/** What the pager reports of a vertical drag or a tap in its regions. */
public interface SwipeListener {
    void onDragStart(int mode);

    void onSwipeUp();

    void onSwipeDown();

    void onSnapTo(int mode);

    void onSettle(int mode);
}
