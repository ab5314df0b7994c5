/*
 * Checks that GroundTile takes its program id from a ProgramTable under the key "GroundTile" when
 * attached, and exposes a full-screen quad. It clears its hint flag on draw only while it holds a
 * program. onPrepare sets the program to -2, after which a draw leaves the hint set. A table
 * without the key also leaves the program at -2.
 */
package app.graphics.effect.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.graphics.effect.effect.ProgramTable;

@RunWith(RobolectricTestRunner.class)
public class GroundTileTest {

    @Test
    public void drawsOnlyWithItsProgramAndPrepareUnloadsIt() {
        ProgramTable programs = new ProgramTable();
        programs.getTable().put("GroundTile", 5);
        GroundTile tile = new GroundTile();
        tile.onAttach(programs);
        assertEquals(5, tile.getProgram());
        float[] quad = new float[8];
        tile.getCategory().get(quad);
        // The quad's corners as x,y pairs in clip space: bottom-left, bottom-right, top-left,
        // top-right.
        assertArrayEquals(new float[]{-1, -1, 1, -1, -1, 1, 1, 1}, quad, 0f);

        tile.setHint(true);
        // With program 5, the draw consumes the hint and clears it.
        tile.onDraw(new int[0], 3, 0);
        assertFalse(tile.hasHint());

        tile.onPrepare();
        // After onPrepare the program is -2, the same value as a missing table entry.
        assertEquals(-2, tile.getProgram());
        tile.setHint(true);
        tile.onDraw(new int[0], 3, 0);
        // Without a program the draw does not run, so the hint set before it stays true.
        assertTrue(tile.hasHint());

        GroundTile withoutProgram = new GroundTile();
        withoutProgram.onAttach(new ProgramTable());
        assertEquals(-2, withoutProgram.getProgram());
        assertFalse(withoutProgram.isSubtitle());
    }
}
