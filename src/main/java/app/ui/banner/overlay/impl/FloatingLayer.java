package app.ui.banner.overlay.impl;

import android.view.View;

import app.ui.banner.overlay.impl.listener.LayoutListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A floating layer: its view, the action a click runs, its position and who hears of its layout. */
public final class FloatingLayer {
    public final View view;
    public final Position params;
    public Function1<View, Unit> action;
    public LayoutListener layoutListener;

    public FloatingLayer(View view, int x, int y) {
        this.view = view;
        this.params = new Position(x, y);
    }

    public View getView() {
        return view;
    }

    public Function1<View, Unit> getAction() {
        return action;
    }

    public Position getParams() {
        return params;
    }

    public void setPosition(int x, int y) {
        params.x = x;
        params.y = y;
    }

    public LayoutListener getLayoutListener() {
        return layoutListener;
    }

    /** Where the layer stands on the screen, in pixels. */
    public static final class Position {
        public int x;
        public int y;

        public Position(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public Integer getX() {
            return x;
        }

        public Integer getY() {
            return y;
        }
    }
}
