/*
 * Inflates RemoteViews into a view and adds it to the WindowManager as a top-of-screen overlay.
 * show and dismiss are guarded by the showing flag, so each adds or removes the view at most once.
 * dismiss notifies the dismiss listener, while destroy clears that listener first.
 * HeadsUpNotification creates the popup, installs both listeners and calls show; when it passes no
 * views, the constructor runs HeadsUpNotification's builder to make default ones.
 */
package AdSettings.notification.ActionRegistry.Callback2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import AdSettings.notification.ActionRegistry.ActionRegistry.HeadsUpNotification;

/**
 * The in-app heads-up popup: the notification's heads-up views (or the builder's default ones) in a window at the
 * top of the screen.
 * A tap opens the notification's content intent; dragging moves it, and dragged up by half its height it goes.
 */
public class HeadsUpPopup {
    public interface StateDraggingListener {
        void onStateDragging();
    }

    private final WindowManager windowManager;
    private final View view;
    private BasePopup.OnDismissListener onDismissListener;
    private StateDraggingListener stateDraggingListener;
    /**
     * True between a successful addView and the matching removeView; it keeps the window from
     * being added or removed twice.
     */
    private boolean showing;
    /**
     * Screen Y of the last touch down, the origin for drag offsets.
     */
    private float downY;

    public HeadsUpPopup(Context context, RemoteViews views, Notification notification) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (views == null) {
            // no custom heads-up view: the builder's default one, from the notification's title, text and icon
            HeadsUpNotification.AdContainer builder = new HeadsUpNotification.AdContainer(context, notification.getChannelId())
                    .setContentTitle(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .setContentText(notification.extras.getCharSequence(Notification.EXTRA_TEXT))
                    .setSmallIcon(notification.getSmallIcon().getResId());
            builder.buildHeadUpView();
            // The builder keeps the generated heads-up view in its author field, read back here.
            views = builder.author;
        }
        // apply inflates the RemoteViews for this context; with a null parent the view is attached
        // nowhere until show adds it.
        view = views.apply(context, null);
        // A tap fires the content intent, if any, then dismisses; a cancelled intent is ignored so
        // the popup still closes.
        view.setOnClickListener(v -> {
            if (notification.contentIntent != null) {
                try {
                    notification.contentIntent.send();
                } catch (PendingIntent.CanceledException ignored) {
                }
            }
            dismiss();
        });
        view.setOnTouchListener(this::onTouch);
    }

    private boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw Y is screen-relative, so the offset stays correct while the view itself is
                // translated.
                downY = event.getRawY();
                // Returning false leaves the down event to the view's own handling, so the click
                // listener can still see taps.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Math.min(0, ...) lets the view move only upward: 40px down gives 0, 40px up
                // gives -40. Each move also notifies the dragging listener, which restarts the
                // auto-dismiss countdown.
                v.setTranslationY(Math.min(0, event.getRawY() - downY));
                if (stateDraggingListener != null) {
                    stateDraggingListener.onStateDragging();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // For a 200px-tall view, more than 100px up dismisses; anything less snaps back to
                // 0.
                if (-v.getTranslationY() > v.getHeight() / 2f) {
                    dismiss();
                    return true;
                }
                v.setTranslationY(0);
                return false;
            default:
                return false;
        }
    }

    public void setOnDismissListener(BasePopup.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setStateDraggingListener(StateDraggingListener listener) {
        stateDraggingListener = listener;
    }

    public void show() {
        if (showing) {
            return;
        }
        // TYPE_APPLICATION_OVERLAY is the overlay window type; FLAG_NOT_FOCUSABLE leaves key input
        // with the window beneath, and TRANSLUCENT allows transparency.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        windowManager.addView(view, params);
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        windowManager.removeView(view);
        // showing is cleared before the listener runs, so a dismiss called from within it returns
        // early.
        showing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /** Takes the popup off the screen without telling its listener. */
    public void destroy() {
        // Cleared before dismiss so the removal happens without the callback.
        onDismissListener = null;
        dismiss();
    }

    public void release() {
        // Drops both listeners without touching the window; HeadsUpNotification calls it from its
        // own dismiss callback.
        onDismissListener = null;
        stateDraggingListener = null;
    }
}
