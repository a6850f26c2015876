/*
 * Runs the shared screen tests on the series inductance screen.
 */
package com.dormetro.elecsp;

import org.junit.Test;

public class InductanceSeriesActivityTest extends CalculatorScreenTest {

    public InductanceSeriesActivityTest() {
        super(InductanceSeriesActivity.class, "sl", "slinductance", "slinductanceunit", "adViewls",
                R.string.iseries_head, R.string.inductance_name, "L%d = ", 0.001);
    }

    @Test
    public void addsMilliAndMicroHenry() {
        // In position 0's unit, 2 at position 1 is 0.002 and 500 at position 2 is 0.0005, which
        // total 0.0025.
        assertCalculates("2", 1, "500", 2, 0, 0.0025);
    }
}
