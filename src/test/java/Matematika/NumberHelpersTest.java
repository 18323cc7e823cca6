/*
 * Calls the helpers directly. formatNumber and arctan go through the running MIDlet from
 * Phone.start, while power, exp, ln and log10 are static methods and need no MIDlet.
 */
package Matematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The number helpers the entries rest on: formatNumber's rounding, power, exp, ln and arctan.
 */
public class NumberHelpersTest {

    @Test
    public void formatNumberRoundsToSevenDecimals() throws Exception {
        Matematika_2 m = Phone.start();
        assertEquals("12", m.formatNumber(12.0));
        // In 3.14159265 the eighth decimal, 5, rounds up to 3.1415927, and in 3.14159261 it rounds
        // down.
        assertEquals("3.1415927", m.formatNumber(3.14159265));
        assertEquals("3.1415926", m.formatNumber(3.14159261));
        // the carry runs past the point and adds a digit
        assertEquals("10", m.formatNumber(9.99999999));
        assertEquals("-2.3456789", m.formatNumber(-2.345678912));
        assertEquals("-10", m.formatNumber(-9.99999999));
        // scientific text is passed through
        assertEquals("1.0E7", m.formatNumber(1.0E7));
    }

    @Test
    public void powerBranches() {
        // 0 to a negative power gives 0 here, and -2 to the power -3 is -1/8. 8 to the power 1/3
        // is 2 within 1e-9, while -8 to the power 0.5 gives NaN.
        assertEquals(0, Matematika_2.power(0, -1), 0);
        assertEquals(1, Matematika_2.power(1, 0.5), 0);
        assertEquals(1, Matematika_2.power(5, 0), 0);
        assertEquals(5, Matematika_2.power(5, 1), 0);
        assertEquals(1024, Matematika_2.power(2, 10), 0);
        assertEquals(-0.125, Matematika_2.power(-2, -3), 0);
        assertEquals(2, Matematika_2.power(8, 1.0 / 3), 1e-9);
        assertTrue(Double.isNaN(Matematika_2.power(-8, 0.5)));
    }

    @Test
    public void expAndLnBranches() {
        assertEquals(1, Matematika_2.exp(0), 0);
        assertEquals(Math.E, Matematika_2.exp(1), 1e-12);
        // e^-2 = 0.1353352832.
        assertEquals(0.1353352832, Matematika_2.exp(-2), 1e-9);

        assertEquals(0, Matematika_2.ln(1), 0);
        // Arguments below and above 1 both work: ln 0.3 is negative and ln 4 = 2 ln 2. ln 0 gives
        // NaN.
        assertEquals(-1.2039728043, Matematika_2.ln(0.3), 1e-9);
        assertEquals(1.3862943611, Matematika_2.ln(4), 1e-9);
        assertTrue(Double.isNaN(Matematika_2.ln(0)));
        assertEquals(3, Matematika_2.log10(1000), 1e-9);
    }

    @Test
    public void arctanReductions() throws Exception {
        Matematika_2 m = Phone.start();
        // The arguments lie below, at and above 1, and one is negative; arctan 1 = π/4. arcsin(1)
        // must equal π/2 exactly.
        assertEquals(0.0996686525, m.arctan(0.1), 1e-7);
        assertEquals(Math.PI / 4, m.arctan(1), 1e-7);
        assertEquals(1.1071487178, m.arctan(2), 1e-7);
        assertEquals(-0.4636476090, m.arctan(-0.5), 1e-7);
        assertEquals(Math.PI / 2, m.arcsin(1), 0);
        assertEquals(Math.PI / 3, m.arccos(0.5), 1e-7);
    }
}
