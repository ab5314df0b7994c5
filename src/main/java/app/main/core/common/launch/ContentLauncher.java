/*
 * Opens ContentActivity for a content item, passing a value and the item's type as intent extras,
 * plus an index in startAt, with keys taken from RR.resolve. A context that is not an Activity
 * gets FLAG_ACTIVITY_NEW_TASK, which Android requires to start an activity from outside one.
 */
package app.main.core.common.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import galbeBex.ContentActivity;

import app.main.core.common.RR;
import app.main.core.common.model.callback.types.ContentItem;

public final class ContentLauncher {

	static {
		RR.resolve("");
		RR.resolve("");
		RR.resolve("");
		RR.resolve("");
	}

	/**
	 * Starts ContentActivity with the given value and the callback's type.
	 */
	public static final void start(Context context, String value, ContentItem callback) {
		Intent intent = new Intent(context, ContentActivity.class);
		intent.putExtra(RR.resolve(""), value);
		intent.putExtra(RR.resolve(""), callback.getType());
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Starts ContentActivity with the callback's type, the given value and index.
	 */
	public static final void startAt(Context context, String value, int index, ContentItem callback) {
		Intent intent = new Intent(context, ContentActivity.class);
		// The extras are put in a different order than in start; an Intent looks extras up by key,
		// so the order has no effect.
		intent.putExtra(RR.resolve(""), callback.getType());
		intent.putExtra(RR.resolve(""), value);
		intent.putExtra(RR.resolve(""), index);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
