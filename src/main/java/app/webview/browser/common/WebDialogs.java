/*
 * Shows platform AlertDialogs for the page's JavaScript alert, confirm and prompt, and for the SSL
 * error question. Each dialog resolves its JsResult or informs its listener from both its buttons
 * and a cancel such as the back key. A button click dismisses the dialog without firing the cancel
 * listener, so each result is resolved once.
 */
package app.webview.browser.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import app.webview.browser.R;

/** The browser's dialogs: the page's alert, confirm and prompt, and the SSL error question. */
public final class WebDialogs {
    private WebDialogs() {
    }

    /**
     * Only OK is offered; backing out still cancels the result, so the page's script is not left
     * waiting.
     */
    public static void showJsAlert(Activity activity, String url, String message, JsResult result) {
        new AlertDialog.Builder(activity).setTitle(url).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setOnCancelListener(dialog -> result.cancel())
                .show();
    }

    /**
     * Cancel and back both call cancel, so the page's confirm() gets false either way.
     */
    public static void showJsDialog(Activity activity, String url, String message, JsResult result) {
        new AlertDialog.Builder(activity).setTitle(url).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                .setOnCancelListener(dialog -> result.cancel())
                .show();
    }

    /**
     * OK confirms with whatever is typed; an untouched field gives the page an empty string.
     */
    public static void showJsPrompt(Activity activity, String url, String message, JsPromptResult result) {
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle(url).setMessage(message).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                .setOnCancelListener(dialog -> result.cancel())
                .show();
    }

    /**
     * The cancel button calls cancel, but backing out calls onCancel, so a listener has to handle
     * both to refuse the error.
     */
    public static void showSslDialog(Activity activity, SslDialogListener listener) {
        new AlertDialog.Builder(activity).setMessage(R.string.web_ssl_error)
                .setPositiveButton(R.string.web_ssl_proceed, (dialog, which) -> listener.proceed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.cancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    public interface SslDialogListener {
        void onCancel();

        void proceed();

        void cancel();
    }
}
