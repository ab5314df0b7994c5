/*
 * Robolectric tests of EquityManager. Listeners added with addPending are handed an EquityStore
 * when equities change. refresh() while logged out sends no request. After a saved login,
 * AccountState.refresh() sends one request and the listener gets that user's store. applyVipGoods
 * merges goods into a group stored in PrefsUtils, which loadFromStorage reads back after the cache
 * and store in memory are replaced. EquityRequest.answerWith sets what requests return, and
 * executed counts them.
 */
package app.codec.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.trade.lazyprofit.bean.Equity;
import com.trade.lazyprofit.bean.VipGoods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.codec.json.listener.EquityListener;
import app.codec.json.util.PrefsUtils;
import app.core.json.container.codec.AccountState;
import sdk.login.core.core.model.UserInfo;
import sdk.login.core.core.store.UserStore;

@RunWith(RobolectricTestRunner.class)
public class EquityManagerTest {
    private final List<EquityStore> heard = new ArrayList<>();
    /**
     * Each store the manager reports is appended, so heard.get(0) is the first notification.
     */
    private final EquityListener listener = heard::add;

    @Before
    public void startListening() {
        // what the app's start told the listeners is past
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        EquityManager.INSTANCE.addPending(listener);
    }

    @After
    public void tearDown() {
        EquityManager.INSTANCE.removePending(listener);
        // Puts the request's answer back to an empty list so the next test starts with no equities
        // from the server.
        EquityRequest.answerWith(Collections.emptyList());
        // the equities a test was given are not left to the next test
        EquityManager.INSTANCE.reset();
    }

    private void awaitHeard() throws InterruptedException {
        // Polls for up to 500 rounds, sleeping 10 ms and idling the main looper for 20 ms each
        // round, until the listener has heard something.
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue("listeners heard onEquityChanged", !heard.isEmpty());
    }

    @Test
    public void refreshLoggedOutSendsNoRequest() throws InterruptedException {
        // Compared against a snapshot rather than zero, because executed counts requests across
        // the whole run.
        int before = EquityRequest.executed.get();

        EquityManager.INSTANCE.refresh();
        awaitHeard();

        assertEquals(before, EquityRequest.executed.get());
        // A logged-out store reports version 0.
        assertEquals(0, heard.get(0).getVersion());
    }

    @Test
    public void afterLoginTheServersAndTheBoughtEquitiesAddUpInOneListThatARestartReadsBack() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        UserInfo user = new UserInfo();
        user.userId = "user-7";
        UserStore.save(context, user);
        EquityRequest.answerWith(Collections.singletonList(
                new Equity("user-7", "user-7", "", "vip_year", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10), "e1", 0, "")));
        int before = EquityRequest.executed.get();

        AccountState.INSTANCE.refresh();
        awaitHeard();

        assertEquals(before + 1, EquityRequest.executed.get());
        assertEquals("user-7", heard.get(0).getUserId());
        EquityManager.INSTANCE.applyVipGoods(goods("vip_year", 1, 30));
        // vip_year of type 1 adds 30 days to its end time (10 + 30 = 40). vip_month of type 3 adds
        // to a count instead: 5 here and 10 below make 15.
        EquityManager.INSTANCE.applyVipGoods(goods("vip_month", 3, 5));
        EquityManager.INSTANCE.applyVipGoods(goods("vip_month", 3, 10));
        String stored = PrefsUtils.getString(PrefsUtils.PREFS, context, PrefsUtils.KEY_GROUP, "");
        assertTrue(stored, stored.contains("vip_year") && stored.contains("vip_month"));

        // a restart: nothing in memory, a new store, then what CameraApp's start does
        EquityManager.equityCache.clear();
        // The order matters: a new store, then loadFromStorage, then registerObserver, as the
        // app's start does.
        EquityManager.equityStore = new EquityStore();
        EquityManager.INSTANCE.loadFromStorage();
        EquityManager.INSTANCE.registerObserver();

        assertEquals("user-7", EquityManager.equityStore.getUserId());
        assertEquals(15, EquityManager.INSTANCE.findEquity("vip_month").getTimes());
        long left = EquityManager.INSTANCE.findEquity("vip_year").getEndTime() - System.currentTimeMillis();
        // Rounds to whole days so that the milliseconds spent during the test do not change the
        // 40.
        assertEquals(40, Math.round(left / (double) TimeUnit.DAYS.toMillis(1)));
    }

    private static VipGoods goods(String name, int type, int days) {
        // Gson's fromJson on a String parses leniently, so the single quotes and unquoted names
        // are accepted.
        return new Gson().fromJson("{equityId:'g1',equityName:'" + name + "',equityDurationType:" + type + ",days:" + days + "}",
                VipGoods.class);
    }
}
