/*
 * Vertical, centred column of a spinner, a message and a retry button, all built in code.
 * setLayoutState picks which of them show, and a tap on retry goes to the listener set through
 * setReloadOnclickListener.
 */
package galbeBex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.myxjandroid.cameraorpcts.R;

/** Covers a page while it loads or has nothing to show; its retry button asks the page to load again. */
public class ExceptionLayout extends LinearLayout implements ViewStates {
    public final ProgressBar progress;
    public final TextView message;
    public final Button retry;
    private ReloadListener reloadListener;

    public interface ReloadListener {
        void onRetry();
    }

    public ExceptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setText(R.string.exception_message);
        retry = new Button(context);
        retry.setText(R.string.exception_retry);
        retry.setOnClickListener(v -> {
            // Taps before any listener is set, or after it is set to null, do nothing.
            if (reloadListener != null) {
                reloadListener.onRetry();
            }
        });
        addView(progress);
        addView(message);
        addView(retry);
    }

    public void setReloadOnclickListener(ReloadListener listener) {
        reloadListener = listener;
    }

    public void setLayoutState(State state) {
        // State.delegate shows only the spinner, and State.color hides the whole layout. Any other
        // state shows the message and the retry button without the spinner.
        boolean loading = state == State.delegate;
        setVisibility(state == State.color ? GONE : VISIBLE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        message.setVisibility(loading ? GONE : VISIBLE);
        retry.setVisibility(loading ? GONE : VISIBLE);
    }
}
