package app.codec.json.convert;

import com.trade.lazyprofit.bean.Equity;

import java.util.List;

import app.cache.pages.fetch.GsonKt;
import app.codec.json.UserManager;
import app.codec.json.equity.AdInstances;
import app.codec.json.state.EquityMeta;
import app.codec.json.state.EquityOwner;
import app.equity.Callback2;
import app.equity.EquityGroup;

/**
 * Sorts equities into a group: one with a count is frequency based, one with an end time is time
 * based, any other is white listed. The group's version is that of its data; its owner the user.
 */
public final class EquityConverter {
    public EquityGroup convert(List<Equity> equities) {
        EquityGroup group = new EquityGroup();
        group.meta = new EquityMeta(GsonKt.toPrettyJson(equities).hashCode());
        group.owner = new EquityOwner(UserManager.INSTANCE.getUser().getUserId());
        for (Equity equity : equities) {
            if (equity.getTimes() > 0) {
                group.setFrequencyBasedEquity(new Callback2(equity.getEquityId(), equity.getEquityName(),
                        equity.getTimes(), equity.getEquityIds()));
            } else if (equity.getEndTime() > 0) {
                group.setTimeBasedEquity(new AdInstances(equity.getEquityId(), equity.getEquityName(),
                        equity.getEndTime(), equity.getEquityIds()));
            } else {
                group.setWhiteBasedEquity(equity);
            }
        }
        return group;
    }
}
