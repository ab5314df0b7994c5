/*
 * A ViewPager that also turns vertical drags and taps in given regions into a swipe gesture
 * reported to a SwipeListener. On press it records raw coordinates and classifies the touch by
 * which TouchRegions rectangle contains it, checking getBounds() before getPageBounds(). On move,
 * horizontal or short vertical motion goes to normal paging, while a longer vertical drag turns
 * paging off until release and moves the view up with the finger. On release the view jumps to
 * -maxOffset or back to 0, the listener is told which, and paging is turned back on.
 */
package com.bramerel.edit.free.wallpaper.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import shared.ui.core.view.widget.swipe.TouchRegions;
import shared.ui.core.view.widget.swipe.SwipeListener;
import shared.base.core.display.screen.PagerOffset;
import app.banner.util.DpConverter;

public final class NoSwipeViewPager extends ViewPager {
    public SwipeListener delegate;
    public TouchRegions dataSource;
    /**
     * Raw coordinates of the last ACTION_DOWN; every move distance is measured from them.
     */
    public float downX;
    public float downY;
    /**
     * False from the first vertical-drag move until release; while false, neither onTouchEvent nor
     * onInterceptTouchEvent hands events to ViewPager.
     */
    public boolean canSwipe;
    public float maxOffset;
    // 1: touch started inside getBounds(), 2: inside getPageBounds(), 0: elsewhere
    public int swipeMode;

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Computed once; the view snaps to the negative of this value, meaning moved up.
        maxOffset = PagerOffset.computeMaxOffset(context);
        canSwipe = true;
    }

    public final SwipeListener getDelegate() {
        return delegate;
    }

    public final TouchRegions getDataSource() {
        return dataSource;
    }

    public final void setDataSource(TouchRegions regions) {
        dataSource = regions;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int mode;
        boolean z = false;
        try {
            if (event != null) {
                float x = event.getRawX();
                float y = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Rect bounds = dataSource != null ? dataSource.getBounds() : null;
                        if (bounds != null) {
                            mode = bounds.top;
                        } else {
                            mode = 0;
                        }
                        // The containment test is strict on all four sides; for example, bounds
                        // left 0, top 100, right 500, bottom 300 and a touch at (250, 200) pass
                        // each check and give mode 1. A null rectangle reads every edge as 0, so
                        // the bottom check fails for positive y and the touch falls through.
                        if (((float) mode) < y) {
                            Rect bounds2 = dataSource != null ? dataSource.getBounds() : null;
                            if (bounds2 != null) {
                                mode = bounds2.left;
                            } else {
                                mode = 0;
                            }
                            if (((float) mode) < x) {
                                Rect bounds3 = dataSource != null ? dataSource.getBounds() : null;
                                if (bounds3 != null) {
                                    mode = bounds3.bottom;
                                } else {
                                    mode = 0;
                                }
                                if (((float) mode) > y) {
                                    Rect bounds4 = dataSource != null ? dataSource.getBounds() : null;
                                    if (bounds4 != null) {
                                        mode = bounds4.right;
                                    } else {
                                        mode = 0;
                                    }
                                    if (((float) mode) > x) {
                                        mode = 1;
                                        swipeMode = mode;
                                        downX = x;
                                        downY = y;
                                        break;
                                    }
                                }
                            }
                        }
                        // Reached only when the touch is outside getBounds(); the same strict test
                        // against the page rectangle gives mode 2.
                        Rect pageBounds = dataSource != null ? dataSource.getPageBounds() : null;
                        if (pageBounds != null) {
                            mode = pageBounds.top;
                        } else {
                            mode = 0;
                        }
                        if (((float) mode) < y) {
                            Rect pageBounds2 = dataSource != null ? dataSource.getPageBounds() : null;
                            if (pageBounds2 != null) {
                                mode = pageBounds2.left;
                            } else {
                                mode = 0;
                            }
                            if (((float) mode) < x) {
                                Rect pageBounds3 = dataSource != null ? dataSource.getPageBounds() : null;
                                if (pageBounds3 != null) {
                                    mode = pageBounds3.bottom;
                                } else {
                                    mode = 0;
                                }
                                if (((float) mode) > y) {
                                    Rect pageBounds4 = dataSource != null ? dataSource.getPageBounds() : null;
                                    if (pageBounds4 != null) {
                                        mode = pageBounds4.right;
                                    } else {
                                        mode = 0;
                                    }
                                    // Failing only the right-edge test still records mode 0 here.
                                    mode = ((float) mode) > x ? 2 : 0;
                                    swipeMode = mode;
                                    downX = x;
                                    downY = y;
                                    break;
                                }
                            }
                        }
                        // Outside both rectangles, the gesture gets mode 0.
                        mode = 0;
                        swipeMode = mode;
                        downX = x;
                        downY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move whose horizontal travel does not exceed its vertical travel is
                        // treated as vertical, but under 20 px of vertical travel it still goes to
                        // paging; for example, pressing at y = 500 and moving to 490 pages, while
                        // moving to 450 starts a drag.
                        if (Math.abs(downX - x) <= Math.abs(downY - y)) {
                            if (Math.abs(downY - y) < 20.0f) {
                                if (canSwipe && super.onTouchEvent(event)) {
                                    z = true;
                                }
                                return z;
                            }
                            canSwipe = false;
                            // For example, pressing at 500 and moving to 450 gives -50, so the
                            // view rises 50 px and onDragStart fires; downward motion is clamped
                            // to 0, so the view never goes below its rest position. onDragStart
                            // fires on every upward move event, not once.
                            int dy = (int) (y - downY);
                            if (dy >= 0) {
                                dy = 0;
                            } else if (delegate != null) {
                                delegate.onDragStart(swipeMode);
                            }
                            setTranslationY((float) dy);
                            break;
                        } else {
                            if (canSwipe && super.onTouchEvent(event)) {
                                z = true;
                            }
                            return z;
                        }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // canSwipe still true means no vertical drag happened, so a tap or
                        // horizontal swipe that began in a region snaps the view up and reports
                        // mode 2 as onSwipeUp and mode 1 as onSwipeDown.
                        if (canSwipe && swipeMode != 0) {
                            setTranslationY(-maxOffset);
                            if (swipeMode == 2) {
                                if (delegate != null) {
                                    delegate.onSwipeUp();
                                }
                            } else if (delegate != null) {
                                delegate.onSwipeDown();
                            }
                        } else if (Math.abs(getTranslationY()) > DpConverter.companion.dpToPx(getContext(), 32.0f)) {
                            setTranslationY(-maxOffset);
                            if (delegate != null) {
                                delegate.onSnapTo(swipeMode);
                            }
                        } else {
                            setTranslationY(0.0f);
                            if (delegate != null) {
                                delegate.onSettle(swipeMode);
                            }
                        }
                        // Reset before the pass-through below, so ViewPager always receives the
                        // release event and can finish its own gesture.
                        canSwipe = true;
                        break;
                }
            } else {
                return super.onTouchEvent(event);
            }
            // Reached after press, release or a vertical-drag move; during a drag canSwipe is
            // false, so ViewPager gets nothing.
            if (canSwipe && super.onTouchEvent(event)) {
                z = true;
            }
        } catch (Exception ignored) {
        }
        // Any exception raised while handling the event is swallowed, and the current result
        // (false unless ViewPager already consumed the event) is returned.
        return z;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // During a vertical drag this returns false, so the pager does not take events from its
        // children.
        return canSwipe && super.onInterceptTouchEvent(event);
    }

    public final void setDelegate(SwipeListener listener) {
        delegate = listener;
    }
}
