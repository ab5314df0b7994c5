package app.editor.base.base.base.main;

import java.util.HashSet;
import java.util.Set;

/** Editor actions: a task to run, and the sources whose commit waits on an action first. */
public final class EditorActions {
    private EditorActions() {
    }

    public interface Task {
        void run();
    }

    public static final class Entries {
        /** Sources (their ids) that an action must run for before their edit is committed. */
        public static final Set<String> waiting = new HashSet<>();

        private Entries() {
        }

        public static boolean instance(String source) {
            return waiting.contains(source);
        }
    }
}
