/*
 * Runs the shared screen tests on the series resistance screen.
 */
package com.dormetro.elecsp;

import org.junit.Test;

public class ResistanceSeriesActivityTest extends CalculatorScreenTest {

    public ResistanceSeriesActivityTest() {
        super(ResistanceSeriesActivity.class, "sr", "sresistance", "srresistanceunit", "adViewrs",
                R.string.rseries_head, R.string.resistance_name, "R%d : ", 1000);
    }

    @Test
    public void addsOhmAndKiloOhm() {
        // 2.2 at position 1 is 2200, and adding 100 gives 2300.
        assertCalculates("100", 0, "2.2", 1, 0, 2300.0);
    }
}
