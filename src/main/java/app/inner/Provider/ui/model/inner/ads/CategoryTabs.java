/*
 * Builds a CategoryFragment whose arguments carry a tab's index, title and type.
 */
package app.inner.Provider.ui.model.inner.ads;

import android.os.Bundle;

import app.inner.Provider.ui.StringDecoder;

public final class CategoryTabs {

    public static final String ARG_INDEX = StringDecoder.decode("");

    public static final String ARG_TITLE = StringDecoder.decode("");
    public static final String ARG_TYPE = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    /**
     * Each call returns a new fragment with a fresh Bundle; index and type go in as ints and title
     * as a string, each under its ARG_ constant.
     */
    public static app.module.client.core.ui.display.CategoryFragment newInstance(int index, String title, int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_TYPE, type);
        app.module.client.core.ui.display.CategoryFragment fragment = new app.module.client.core.ui.display.CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
