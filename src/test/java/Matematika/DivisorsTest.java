/*
 * Checks the Multiples and divisors entries by the text Phone.evaluate returns. For the common
 * multiples and divisors entries, Phone.add first fills the form's list of numbers, and evaluate's
 * field then holds only a count, a candidate number, or nothing. isPrimeEdges calls isPrime on the
 * started MIDlet directly.
 */
package Matematika;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The Multiples and divisors entries; positions 5 and 11 are separators.
 */
public class DivisorsTest {

    @Test
    public void multiples() throws Exception {
        Matematika_2 m = Phone.open(1, 0);
        // The first field is the number and the second the count, so "3","4" gives four multiples
        // of 3. Decimals work too: 2.5 gives 2.5, 5, 7.5.
        assertEquals("3, 6, 9, 12", Phone.evaluate("3", "4"));
        assertEquals("2.5, 5, 7.5", Phone.evaluate("2.5", "3"));

        Phone.open(1, 1);
        // 12 = 4*3 takes text 203, while 13 leaves a remainder and takes 204.
        assertEquals(m.getText(202) + " 12 " + m.getText(203) + " 3", Phone.evaluate("3", "12"));
        assertEquals(m.getText(202) + " 13 " + m.getText(204) + " 3", Phone.evaluate("3", "13"));
    }

    @Test
    public void commonMultiples() throws Exception {
        Matematika_2 m = Phone.open(1, 2);
        Phone.add("4", "6");
        // The common multiples of 4 and 6 are the multiples of 12. "3" asks for three of them,
        // each followed by ", ".
        assertEquals(m.getText(206) + " 4, 6:\n\n12, 24, 36, ", Phone.evaluate("3"));

        Phone.open(1, 3);
        Phone.add("4", "6");
        assertEquals(m.getText(202) + " 12 " + m.getText(218) + " " + m.getText(208) + " 4, 6",
                Phone.evaluate("12"));
        assertEquals(m.getText(202) + " 8 " + m.getText(219) + " " + m.getText(208) + " 4, 6",
                Phone.evaluate("8"));

        Phone.open(1, 4);
        Phone.add("4", "6");
        assertEquals(m.getText(209) + " 4, 6:\n\n12", Phone.evaluate());
    }

    @Test
    public void divisors() throws Exception {
        Matematika_2 m = Phone.open(1, 6);
        // 12 has six divisors. The count follows text 211 with no space.
        assertEquals("1, 2, 3, 4, 6, 12, \n\n" + m.getText(211) + "6", Phone.evaluate("12"));

        Phone.open(1, 7);
        assertEquals(m.getText(202) + " 3 " + m.getText(213) + " 12", Phone.evaluate("12", "3"));
        assertEquals(m.getText(202) + " 5 " + m.getText(214) + " 12", Phone.evaluate("12", "5"));
    }

    @Test
    public void commonDivisors() throws Exception {
        Matematika_2 m = Phone.open(1, 8);
        Phone.add("12", "18");
        // 1, 2, 3 and 6 divide both 12 and 18, four in all.
        assertEquals(m.getText(216) + " 12, 18:\n\n1, 2, 3, 6, \n\n" + m.getText(211) + " 4",
                Phone.evaluate());

        Phone.open(1, 9);
        Phone.add("12", "18");
        assertEquals(m.getText(212) + " 6 " + m.getText(218) + " " + m.getText(220)
                + " 12, 18", Phone.evaluate("6"));
        assertEquals(m.getText(212) + " 4 " + m.getText(219) + " " + m.getText(220)
                + " 12, 18", Phone.evaluate("4"));

        Phone.open(1, 10);
        Phone.add("12", "18");
        // The greatest of those common divisors, 6.
        assertEquals(m.getText(222) + " 12, 18:\n\n6", Phone.evaluate());
    }

    @Test
    public void primes() throws Exception {
        Matematika_2 m = Phone.open(1, 12);
        // There are eight primes from 1 to 20.
        assertEquals("2, 3, 5, 7, 11, 13, 17, 19, \n" + m.getText(211) + "8",
                Phone.evaluate("1", "20"));

        Phone.open(1, 13);
        assertEquals(m.getText(202) + " 7 " + m.getText(226), Phone.evaluate("7"));
        assertEquals(m.getText(202) + " 9 " + m.getText(227), Phone.evaluate("9"));
    }

    @Test
    public void isPrimeEdges() throws Exception {
        Matematika_2 m = Phone.start();
        // 0 and 1 are not prime, 2 is the smallest prime and 4 is the first even composite.
        assertEquals(false, m.isPrime(0));
        assertEquals(false, m.isPrime(1));
        assertEquals(true, m.isPrime(2));
        assertEquals(false, m.isPrime(4));
    }

    @Test
    public void factorisation() throws Exception {
        Phone.open(1, 14);
        // 12 = 2*2*3 prints as 2^2 * 3, with a power only where it exceeds 1.
        assertEquals("2^2 * 3", Phone.evaluate("12"));
        // the last factor is printed after the loop, with its power
        assertEquals("2 * 3^2", Phone.evaluate("18"));
        assertEquals("7", Phone.evaluate("7"));
        // 1 has no prime factor, yet the output is "2^0", which equals 1.
        assertEquals("2^0", Phone.evaluate("1"));
    }
}
