/*
 * Runs the shared screen tests on the parallel inductance screen and checks its reciprocal sum.
 */
package com.dormetro.elecsp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InductanceParallelActivityTest extends CalculatorScreenTest {

    public InductanceParallelActivityTest() {
        super(InductanceParallelActivity.class, "pl", "plinductance", "plinductanceunit", "adViewlp",
                R.string.iparallel_head, R.string.inductance_name, "L%d = ", 0.001);
    }

    @Test
    public void combinesMilliAndMicroHenryInParallel() {
        // 2000 at position 2 is 2 at position 1, so 1 / (1/2 + 1/2) = 1.
        assertCalculates("2", 1, "2000", 2, 1, 1.0);
    }

    @Test
    public void leavesZeroInputsOut() {
        input(1).setText("2");
        input(2).setText("0");
        // Row 2's zero is left out instead of pulling the total to zero, leaving row 1's 2.
        assertEquals("2.0", result().getText().toString());
    }
}
