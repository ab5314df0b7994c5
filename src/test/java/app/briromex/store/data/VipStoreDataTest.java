/*
 * Robolectric test of VipStoreData. checkAllowed("filter") is false until a count of 0 is stored
 * in the CommonSharedPrefs file named by subtitleSource, under category plus "filter", and then it
 * is true. cachedArray() and category() come back as empty lists, and an empty URL resolves to the
 * host "/".
 */
package app.briromex.store.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.filter.camera.common.pref.CommonSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipStoreDataTest {

    @Test
    public void freeUseFollowsTheStoredCountAndHiddenBarrageSourcesGiveEmptyLists() {
        VipStoreData store = VipStoreData.INSTANCE;
        assertFalse(store.checkAllowed("filter"));
        // The stored value is 0, yet it turns checkAllowed from false to true, so what decides the
        // result is that the key exists.
        CommonSharedPrefs.putInt(VipStoreData.subtitleSource, ApplicationProvider.getApplicationContext(),
                VipStoreData.category + "filter", 0);
        assertTrue(store.checkAllowed("filter"));

        assertTrue(store.cachedArray().isEmpty());
        assertTrue(store.category().isEmpty());

        store.setUrl("");
        assertEquals("/", store.resolveHost());
    }
}
