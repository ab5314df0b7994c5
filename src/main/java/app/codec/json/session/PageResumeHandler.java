package app.codec.json.session;

import androidx.fragment.app.FragmentActivity;

import app.codec.json.handle.PageAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the VIP page comes back to the front, with the page's name, its session's name, close
 * and reload. The first commit shows no step that it takes there, so it takes none and shows none of
 * the DIALOGS that the page drops when it goes.
 */
public final class PageResumeHandler {
    public static final Dialogs DIALOGS = new Dialogs();

    public PageResumeHandler(FragmentActivity activity, PageAddress address) {
    }

    public void invoke(String page, String session, Function0<Unit> close, Function0<Unit> reload) {
    }

    public static final class Dialogs {
        public void dispose() {
        }
    }
}
