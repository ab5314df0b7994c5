/*
 * Stand-in for the push SDK's message handler type: the codes it answers, the report of a clicked
 * message and the dispatch of its intent.
 */
package app.ads.Callback2.Callback2.base;

import android.content.Context;

import app.ads.Callback2.Callback2.Callbacks.ActionListener;

public abstract class Callback2 {
    public abstract int[] getCodes();

    public abstract void execute(app.ads.Callback2.Callback2.Callbacks.Callback2 message, ActionListener listener,
            Context context);

    public abstract void dispatch(app.ads.Callback2.Callback2.Callbacks.Callback2 message, ActionListener listener,
            Context context);
}
