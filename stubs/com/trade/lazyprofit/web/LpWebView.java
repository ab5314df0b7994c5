/*
 * Stand-in for the VIP module's WebView: the app's browser WebView, paused and resumed with a
 * lifecycle owner, with a blank-page monitor. No renderer is here, so it never sees a blank page.
 */
package com.trade.lazyprofit.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.webview.browser.client.BrowserWebView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class LpWebView extends BrowserWebView {
    private BlankMonitor blankMonitor;

    public LpWebView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        super(context, (mask & 2) != 0 ? null : attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                onPause();
            }
        });
    }

    public void setBlankMonitorCallback(BlankMonitor blankMonitor) {
        this.blankMonitor = blankMonitor;
    }

    /** The page has finished: a renderer would look for a blank page here and tell the monitor. */
    public void notifyPageFinished() {
    }

    /** Leaves its page and its parent, to be handed out again. */
    public void recycle() {
        stopLoading();
        clearHistory();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public interface BlankMonitor {
        void onBlankDetected();
    }
}
