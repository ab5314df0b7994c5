/*
 * Keeps a linear undo/redo list of actions with a cursor on the most recently applied entry. push
 * adds after the cursor and drops any redo tail, pop returns the current entry and steps back, and
 * next steps forward again. A separate map stores HistoryState objects by integer key for lookup.
 * The recording flag affects only push.
 */
package Provider.platform.client.engine.action.history;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import Provider.platform.client.engine.action.model.HistoryState;
import Provider.platform.client.engine.action.model.HistoryLabel;
import Provider.platform.client.engine.action.model.UndoableAction;
import Provider.platform.client.engine.ads.format.AdFormat;
import Provider.platform.client.engine.ui.widget.registry.target.ActionTarget;
import Provider.common.key.ActionKey;

public class ActionHistory {

    /**
     * 动作历史 LinkedList
     */
    public final List<UndoableAction> history = new LinkedList<>();

    /**
     * 当前動作索引
     */
    public int cursor = -1;

    /**
     * Shared by every instance, so changing it alters the trimming limit for all histories.
     */
    public static int maxSize = 128;

    public Map<Integer, HistoryState> statesByKey = new HashMap<>();

    public List<HistoryState> states;

    /**
     * 標記是否記錄動作歷史
     */
    public boolean recording = true;

    public HistoryLabel label = HistoryLabel.create();

    /**
     * 構造子
     */
    public ActionHistory() {
        HistoryTracker.init();
    }

    public void bind(List<AdFormat> formats, HistorySource context) {
        // Replaces any earlier bound list. The statesByKey map is not touched here.
        this.states = UndoableAction.bindStates(this, context.getSource(), formats, context);
    }

    public void register(HistoryState state) {
        if (state == null) {
            return;
        }
        // Stores the value of getState() under the state's key, so a repeated key overwrites the
        // earlier entry.
        statesByKey.put(state.key.key, state.getState());
    }

    public UndoableAction next() {
        // cursor 是从-1開始的
        if (cursor >= history.size() - 1) {
            return null;
        }
        // Pre-increment moves the cursor first. From -1 with two entries, this returns index 0.
        return history.get(++cursor);
    }

    public boolean hasPrevious() {
        return cursor >= 0;
    }

    /**
     * 設定是否記錄動作歷史
     */
    public void setRecording(boolean state) {
        recording = state;
    }

    /**
     * 跳回上一個動作
     */
    public UndoableAction pop() {
        if (cursor >= 0) {
            // Returns the entry at the cursor before decrementing, so a later next returns that
            // same entry again.
            UndoableAction result = history.get(cursor);
            cursor--;
            return result;
        }
        return null;
    }

    /**
     * 紀錄動作歷史資訊
     */
    public void push(UndoableAction actionInstance) {
        if (!recording) {
            return;
        }
        if (actionInstance == null) {
            return;
        }
        if (++cursor > history.size()) {
            history.add(actionInstance);
        } else {
            // 移掉當前之後的紀錄
            for (int i = history.size() - 1; i >= cursor; i--) {
                history.remove(i);
            }
            history.add(actionInstance);
        }

        // 歷史記錄最多保留 maxSize 筆，超出時移除最舊的一筆
        if (history.size() > maxSize) {
            history.remove(0);
            // Keeps the cursor on the same entry after the shift. With 129 entries and cursor 128,
            // it becomes 127.
            cursor--;
        }
    }

    public HistoryState lookup(ActionKey model) {
        return statesByKey.get(model.key);
    }

    public boolean hasNext() {
        return cursor < history.size() - 1;
    }

    public ActionTarget getTarget() {
        return target;
    }

    public void clear() {
        HistoryCounter.getInstance().reset();
        this.history.clear();
        cursor = -1;
        statesByKey.clear();
        // The bound states and the target are left as they are, while the label becomes null.
        this.label = null;
    }

    /**
     * 設定目前記錄的動作
     */
    public void setTarget(ActionTarget action) {
        target = action;
    }

    public ActionTarget target = null;
}
