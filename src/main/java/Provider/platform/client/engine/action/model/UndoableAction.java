package Provider.platform.client.engine.action.model;

import java.util.ArrayList;
import java.util.List;

import Provider.platform.client.engine.action.history.ActionHistory;
import Provider.platform.client.engine.action.history.HistorySource;
import Provider.platform.client.engine.ads.format.AdFormat;

/** One recorded action of the edit history, which can be undone and done again. */
public abstract class UndoableAction {
    public abstract void undo();

    public abstract void redo();

    /** Binds one state to each format, each kept by the history under the format's position. */
    public static List<HistoryState> bindStates(ActionHistory history, String source, List<AdFormat> formats, HistorySource context) {
        List<HistoryState> states = new ArrayList<>();
        for (int i = 0; i < formats.size(); i++) {
            HistoryState state = new HistoryState(new Provider.common.key.ActionKey(i));
            history.register(state);
            states.add(state);
        }
        return states;
    }
}
