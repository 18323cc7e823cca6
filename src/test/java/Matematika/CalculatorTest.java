/*
 * Checks each Calculator entry by the text Phone.evaluate returns. Where results carry many
 * decimals, value pulls one labelled number out of that text so it can be compared within a
 * tolerance, which keeps the checks apart from the seven-decimal rounding.
 */
package Matematika;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The Calculator entries, positions 0,1 to 0,18; 0,0 is in FunctionEvaluatorTest.
 */
public class CalculatorTest {

    /**
     * The number that follows label in the text, up to the end of its line.
     */
    static double value(String text, String label) {
        // When the label is found, start lands just past it. end is the next newline, or the end
        // of the text when the label is on the last line.
        int start = text.indexOf(label) + label.length();
        int end = text.indexOf('\n', start);
        // The degree sign is blanked and then trimmed away, so a '°' after the number does not
        // stop parseDouble.
        return Double.parseDouble(text.substring(start, end < 0 ? text.length() : end)
                .replace('°', ' ').trim());
    }

    @Test
    public void twoNumbers() throws Exception {
        Matematika_2 m = Phone.open(0, 1);
        // 3 and 4 give 7, -1, 12 and 0.75. The title repeats both numbers after texts 182 and 183.
        assertEquals(m.getText(186) + " 7\n" + m.getText(184) + " -1\n" + m.getText(185)
                + " 12\n" + m.getText(187) + " 0.75", Phone.evaluate("3", "4"));
        assertEquals(m.getText(182) + " 3 " + m.getText(183) + " 4", m.resultForm.getTitle());
    }

    @Test
    public void integerDivision() throws Exception {
        Matematika_2 m = Phone.open(0, 2);
        // 7 = 3*2 + 1.
        assertEquals(m.getText(188) + " 3\n" + m.getText(189) + " 1", Phone.evaluate("7", "2"));
    }

    @Test
    public void sumAndProductFromTo() throws Exception {
        Matematika_2 m = Phone.open(0, 4);
        // 1+2+3+4 = 10 and 1*2*3*4 = 24.
        assertEquals(m.getText(186) + " 10\n" + m.getText(185) + " 24", Phone.evaluate("1", "4"));
    }

    @Test
    public void factorial() throws Exception {
        Phone.open(0, 5);
        assertEquals("5!=120\n", Phone.evaluate("5"));
    }

    @Test
    public void powerAndRoot() throws Exception {
        Phone.open(0, 6);
        assertEquals("1024", Phone.evaluate("2", "10"));
        Phone.open(0, 7);
        // The root is parsed and compared within 1e-6, as 27 to the power 1/3 need not come out as
        // exactly 3.
        assertEquals(3, Double.parseDouble(Phone.evaluate("27", "3")), 1e-6);
    }

    @Test
    public void trigonometryInDegreesAndRadians() throws Exception {
        Phone.open(0, 8);
        String text = Phone.evaluate("30");
        // At 30 degrees sin is 0.5, cos is √3/2, tan is 1/√3 and cotan is √3.
        assertEquals(0.5, value(text, "sin(x)="), 1e-9);
        assertEquals(Math.sqrt(3) / 2, value(text, "cos(x)="), 1e-9);
        assertEquals(1 / Math.sqrt(3), value(text, "tan(x)="), 1e-9);
        assertEquals(Math.sqrt(3), value(text, "cotan(x)="), 1e-9);

        Phone.open(0, 9);
        text = Phone.evaluate("1");
        assertEquals(Math.sin(1), value(text, "sin(x)="), 1e-9);
        assertEquals(1 / Math.tan(1), value(text, "cotan(x)="), 1e-9);
    }

    @Test
    public void arcsinArccosInDegreesAndRadians() throws Exception {
        Phone.open(0, 10);
        String text = Phone.evaluate("0.5");
        // The arcsin and arccos of 0.5 are 30 and 60 in degrees, and π/6 and π/3 in radians.
        assertEquals(30, value(text, "arcsin(x)="), 1e-5);
        assertEquals(60, value(text, "arccos(x)="), 1e-5);

        Phone.open(0, 11);
        text = Phone.evaluate("0.5");
        assertEquals(Math.PI / 6, value(text, "arcsin(x)="), 1e-6);
        assertEquals(Math.PI / 3, value(text, "arccos(x)="), 1e-6);
    }

    @Test
    public void logarithms() throws Exception {
        Phone.open(0, 12);
        String text = Phone.evaluate("100");
        assertEquals(4.605170186, value(text, "log(x)="), 1e-6);
        assertEquals(2, value(text, "log10(x)="), 1e-6);

        Phone.open(0, 13);
        // 2^3 = 8 and 2.5^2 = 6.25, so the first field holds the number and the second the base.
        assertEquals("3", Phone.evaluate("8", "2"));
        // both fields take decimals
        assertEquals("2", Phone.evaluate("6.25", "2.5"));
    }

    @Test
    public void means() throws Exception {
        Matematika_2 m = Phone.open(0, 14);
        Phone.add("2", "3", "4");
        // The values come in through the add command, so evaluate fills no fields. 2, 3 and 4
        // average 3.
        assertEquals(m.getText(182) + " 2, 3, 4\n\n" + m.getText(196) + ": 3", Phone.evaluate());

        Phone.open(0, 15);
        Phone.add("2", "8");
        // 4 = sqrt(2*8).
        assertEquals(m.getText(182) + " 2, 8\n\n" + m.getText(197) + ": 4", Phone.evaluate());

        Phone.open(0, 16);
        Phone.add("1", "2", "4");
        // 3/(1 + 1/2 + 1/4) = 3/1.75 = 1.714285714..., shown to seven decimals.
        assertEquals(m.getText(182) + " 1, 2, 4\n\n" + m.getText(198) + ": 1.7142857",
                Phone.evaluate());
    }

    @Test
    public void partialRoot() throws Exception {
        Phone.open(0, 17);
        // 72 = 36*2 gives 6*sqrt(2). 15 has no square factor above 1, so "-" follows.
        assertEquals("sqrt(72)=\n6*sqrt(2)", Phone.evaluate("72"));
        assertEquals("sqrt(15)=\n-", Phone.evaluate("15"));
    }

    @Test
    public void baseConversion() throws Exception {
        Matematika_2 m = Phone.open(0, 18);
        // ff in base 16 is 255, which is 11111111 in base 2. In "21x" read in base 2, '2' at
        // position 1 and 'x' at position 3 are listed, counted from 1.
        assertEquals("11111111", Phone.evaluate("ff", "16", "2"));
        // every character that is no digit of the base is listed
        assertEquals(m.getText(244) + " (2)..1\n" + m.getText(244) + " (x)..3\n",
                Phone.evaluate("21x", "2", "10"));
    }
}
