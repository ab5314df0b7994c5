/*
 * Stand-in for the filter layer over the camera preview, which draws the chosen filter with
 * OpenGL (the renderer is not rebuilt): it draws nothing and keeps what it is told.
 */
package com.abc.camera.view.render;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.abc.camera.view.camera.PreviewGestureHelper;

import core.filter.base.model.data.item.FilterItem;
import core.ratio.base.model.size.AspectRatio;
import lib.ui.core.camera.focus.FocusHost;

public class FilterRenderer extends View {
    public static final String KEY_FILTER = "filter";

    public int rotation;
    public FilterItem filter;
    public AspectRatio aspectRatio;
    public FocusHost focusHost;
    public PreviewGestureHelper.Callback focusListener;

    public FilterRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setFilter(FilterItem filter) {
        this.filter = filter;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setFocusListener(FocusHost focusHost, PreviewGestureHelper.Callback focusListener) {
        this.focusHost = focusHost;
        this.focusListener = focusListener;
    }

    public void saveState(Bundle outState) {
        if (filter != null) {
            outState.putInt(KEY_FILTER, filter.id);
        }
    }

    public void release() {
        filter = null;
    }
}
