/*
 * Runs the shared screen tests on the parallel capacitance screen, which adds its values across
 * units.
 */
package com.dormetro.elecsp;

import org.junit.Test;

public class CapacitanceParallelActivityTest extends CalculatorScreenTest {

    public CapacitanceParallelActivityTest() {
        super(CapacitanceParallelActivity.class, "pc", "pccapacitance", "pccapacitanceunit", "adViewcp",
                R.string.cparallel_head, R.string.capacitance_name, "C%d = ", 0.001);
    }

    @Test
    public void addsMicroAndMilliFarad() {
        // 0.022 at position 1 is 22 at position 2, so 10 + 22 = 32.
        assertCalculates("10", 2, "0.022", 1, 2, 32.0);
    }

    @Test
    public void convertsNanoAndPicoFarad() {
        // 1 at position 3 is 1000 at position 4, so 1000 + 500 = 1500.
        assertCalculates("1", 3, "500", 4, 4, 1500.0);
    }
}
