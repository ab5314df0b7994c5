/*
 * Robolectric tests of the JSON transforms that turn an answer into a list of Entry items.
 * Depending on their constructor arguments, some transforms add a field to the answer before
 * parsing it. The tests check both the parsed items and the answer object afterwards.
 */
package app.core.Provider.module.source.parser.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.Provider.model.data.Entry;

// The answer's keys are hidden (""): the list and each item's fields are all read under "".
@RunWith(RobolectricTestRunner.class)
public class JsonTransformsTest {
    private static JSONObject answer() throws Exception {
        // Returns a new object on each call, because some transforms add fields to the object they
        // are given.
        return new JSONObject("{\"\": [{\"\": 7}, {\"\": 9}]}");
    }

    @Test
    public void answerBecomesAListOfEntries() throws Exception {
        List<Entry> entries = PassThroughJsonTransform.delegate.invoke(answer()).getItems();

        assertEquals(2, entries.size());
        // The first item's 7 reads back as the key "7", and the second item's 9 as the index 9.
        assertEquals("7", entries.get(0).getKey());
        assertEquals(9, entries.get(1).getIndex());
        // A string item also parses into one entry. Text that is not JSON gives an empty list
        // instead of an error.
        assertEquals(1, new StringKeyedJsonTransform("k").invoke(new JSONObject("{\"\": [{\"\": \"a\"}]}"))
                .getItems().size());
        assertTrue(PassThroughJsonTransform.delegate.invoke("not json").getItems().isEmpty());
    }

    @Test
    public void preStepsRunOnlyThroughTheirGates() throws Exception {
        JSONObject flagged = answer();
        // FlaggedJsonTransform adds "prefix" only when its flag is true, and it still parses both
        // items.
        assertEquals(2, new FlaggedJsonTransform(true, 5L).invoke(flagged).getItems().size());
        assertTrue(flagged.has("prefix"));
        JSONObject unflagged = answer();
        new FlaggedJsonTransform(false, 5L).invoke(unflagged);
        assertFalse(unflagged.has("prefix"));

        JSONObject zero = answer();
        // ZeroGatedJsonTransform adds "key3" when its first argument is 0 but not when it is -1,
        // and it still parses both items.
        assertEquals(2, new ZeroGatedJsonTransform(0L, 3).invoke(zero).getItems().size());
        assertTrue(zero.has("key3"));
        JSONObject negative = answer();
        new ZeroGatedJsonTransform(-1L, 3).invoke(negative);
        assertFalse(negative.has("key3"));

        JSONObject keyed = answer();
        new StringKeyedJsonTransform("k").invoke(keyed);
        // StringKeyedJsonTransform writes its constructor string into the answer under
        // "barrageKey".
        assertEquals("k", keyed.getString("barrageKey"));
    }
}
