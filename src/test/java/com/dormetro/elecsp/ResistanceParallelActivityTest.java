/*
 * Runs the shared screen tests on the parallel resistance screen and checks its reciprocal sum.
 */
package com.dormetro.elecsp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResistanceParallelActivityTest extends CalculatorScreenTest {

    public ResistanceParallelActivityTest() {
        super(ResistanceParallelActivity.class, "pr", "presistance", "prresistanceunit", "adViewrp",
                R.string.rparallel_head, R.string.resistance_name, "R%d = ", 1000);
    }

    @Test
    public void combinesOhmAndKiloOhmInParallel() {
        // 0.1 at position 1 is 100, and 100 and 100 in parallel give 50.
        assertCalculates("100", 0, "0.1", 1, 0, 50.0);
    }

    @Test
    public void leavesZeroInputsOut() {
        input(1).setText("100");
        input(2).setText("0");
        // Row 2's zero is left out instead of pulling the total to zero, leaving row 1's 100.
        assertEquals("100.0", result().getText().toString());
    }
}
