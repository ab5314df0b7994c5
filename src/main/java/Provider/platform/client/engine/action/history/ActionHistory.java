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

    public static int subtitleSource = 128;

    public Map<Integer, HistoryState> delegate = new HashMap<>();

    public List<HistoryState> host2;

    /**
     * 標記是否記錄動作歷史
     */
    public boolean getCount = true;

    public HistoryLabel label = HistoryLabel.host2();

    /**
     * 構造子
     */
    public ActionHistory() {
        BannerFragment.init();
    }

    public void bind(List<AdFormat> ims, HistorySource context) {
        this.host2 = UndoableAction.host2(this, context.getSource(), ims, context);
    }

    public void register(HistoryState state) {
        // Null states are ignored rather than stored.
        if (state == null) {
            return;
        }
        delegate.put(state.alpha.key, state.getAlpha());
    }

    /**
     * Steps forward to the next recorded action. At the newest entry it returns null and leaves
     * the cursor unchanged.
     */
    public UndoableAction getCount() {
        // cursor 是从-1開始的
        if (cursor >= history.size() - 1) {
            return null;
        }
        UndoableAction fragment = history.get(++cursor);
        return fragment;
    }

    public boolean hasPrevious() {
        return cursor >= 0;
    }

    /**
     * 設定是否記錄動作歷史
     */
    public void setCount(boolean state) {
        getCount = state;
    }

    /**
     * 跳回上一個動作
     */
    public UndoableAction pop() {
        // Returns the action at the cursor, then moves back one. A cursor of -1 means there is
        // nothing earlier.
        if (cursor >= 0) {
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
        if (!getCount) {
            return;
        }
        if (actionInstance == null) {
            return;
        }
        // The cursor moves to the new entry's slot. If that slot lies inside the list, entries
        // from it onward are dropped before appending. For example, size 5 with cursor 1 ends as
        // size 3 with cursor 2.
        if (++cursor > history.size()) {
            history.add(actionInstance);
        } else {
            // 移掉當前之後的紀錄
            for (int i = history.size() - 1; i >= cursor; i--) {
                history.remove(i);
            }
            history.add(actionInstance);
        }

        // 歷史記錄最多保留 subtitleSource 筆，超出時移除最舊的一筆
        if (history.size() > subtitleSource) {
            history.remove(0);
            // Shift the cursor along with the removed oldest entry so it still points at the same
            // action.
            cursor--;
        }
    }

    public HistoryState lookup(ActionKey model) {
        return delegate.get(model.key);
    }

    public boolean hasNext() {
        return cursor < history.size() - 1;
    }

    public ActionTarget getAuthor() {
        return author;
    }

    public void host2() {
        HistoryCounter.getInstance().reset();
        this.history.clear();
        // -1 is the empty-history position that push, pop, hasPrevious and hasNext depend on.
        cursor = -1;
        delegate.clear();
        this.label = null;
    }

    /**
     * 設定目前記錄的動作
     */
    public void setAuthor(ActionTarget action) {
        author = action;
    }

    public ActionTarget author = null;
}
