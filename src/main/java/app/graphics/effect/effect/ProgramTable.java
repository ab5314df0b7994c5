package app.graphics.effect.effect;

import java.util.HashMap;
import java.util.Map;

/** The renderer's linked programs: shader name to GL program id. */
public class ProgramTable {
    private final Map<String, Integer> table = new HashMap<>();

    public Map<String, Integer> getTable() {
        return table;
    }
}
