package app.data.Provider.cache.util;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The preload cache's queue: runs its tasks on the main thread in the order handed in, and keeps the
 * keys still loading, whether none waits, its flag and whether its retries are used up.
 */
public final class TaskQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Set<String> keys = new LinkedHashSet<>();
    public boolean empty = true;
    public boolean flag;
    public boolean state;

    public void execute(Function0<?> task) {
        handler.post(task::invoke);
    }

    public void remove(String key) {
        keys.remove(key);
    }

    public void clear() {
        keys.clear();
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void updateState(boolean state) {
        this.state = state;
    }

    public void reset() {
        clear();
        empty = true;
        flag = false;
        state = false;
    }
}
