/*
 * Each test opens an entry with Phone.open at its main-menu and submenu position, types the values
 * into the fields in order through Phone.evaluate and compares the result text it returns. Labels
 * come from getText, so the expectations do not depend on the wording of the language.
 */
package Matematika;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The Equations, Complex numbers and Combinatorics entries, and the evaluate side of Functions 3,1
 * and 3,2.
 */
public class AlgebraTest {

    @Test
    public void linearEquation() throws Exception {
        Phone.open(2, 0);
        // 2x+4=0 gives x = -4/2 = -2.
        assertEquals("x=-2", Phone.evaluate("2", "4"));
    }

    @Test
    public void quadraticEquation() throws Exception {
        Matematika_2 m = Phone.open(2, 1);
        // For x^2-3x+2, D = 9-8 = 1 gives two roots, 2 and 1. D = 0 gives the single x = 1, and D
        // = -3 shows text 230 in place of roots.
        assertEquals("D=1\n\nx1=2\nx2=1", Phone.evaluate("1", "-3", "2"));
        assertEquals("D=0\n\nx=1", Phone.evaluate("1", "-2", "1"));
        assertEquals("D=-3\n\n" + m.getText(230), Phone.evaluate("1", "1", "1"));
    }

    @Test
    public void linearFunctionIntercepts() throws Exception {
        Matematika_2 m = Phone.open(3, 1);
        assertEquals(m.getText(231) + " [-2, 0]\n" + m.getText(232) + " [0, 4]",
                Phone.evaluate("2", "4"));
    }

    @Test
    public void quadraticFunctionInterceptsAndVertex() throws Exception {
        Matematika_2 m = Phone.open(3, 2);
        // The vertex of x^2-3x+2 is at x = 3/2 = 1.5, where y = 2.25-4.5+2 = -0.25.
        assertEquals(m.getText(233) + " [2, 0]; [1, 0]\n" + m.getText(232) + " [0, 2]\n\n"
                + m.getText(234) + " [1.5, -0.25]", Phone.evaluate("1", "-3", "2"));
    }

    @Test
    public void complexNumbers() throws Exception {
        Phone.open(4, 0);
        // (1+2i)/(3+4i) = (1+2i)(3-4i)/25 = (11+2i)/25 = 0.44+0.08i, and |3+4i| = 5.
        assertEquals("x = 1 + 2*i\ny = 3 + 4*i\nx+y=4.0 + i*6.0\nx-y=-2.0 + i*-2.0\n"
                + "x*y=-5.0 + i*10.0\nx/y=0.44 + i*0.08\n", Phone.evaluate("1", "2", "3", "4"));

        Phone.open(4, 1);
        assertEquals("x = 3 + 4*i\n|x|=5.0", Phone.evaluate("3", "4"));
    }

    @Test
    public void variationsAndPermutations() throws Exception {
        Phone.open(5, 0);
        assertEquals("20", Phone.evaluate("2", "5"));
        Phone.open(5, 1);
        // The output 8.0 equals 2^3 and is printed as a double, unlike the whole-number results
        // around it.
        assertEquals("8.0", Phone.evaluate("3", "2"));
        Phone.open(5, 2);
        assertEquals("120", Phone.evaluate("5"));
    }

    @Test
    public void combinations() throws Exception {
        Phone.open(5, 3);
        // C(5,2) = 10, and with "2","3" the result 6 equals C(4,2).
        assertEquals("10", Phone.evaluate("2", "5"));
        Phone.open(5, 4);
        assertEquals("6", Phone.evaluate("2", "3"));
    }

    @Test
    public void binomialFormulas() throws Exception {
        Matematika_2 m = Phone.open(5, 5);
        assertEquals("a^3 +3a^2b +3ab^2 +b^3", Phone.evaluate("3"));
        assertEquals("(a+b)^3", m.resultForm.getTitle());
        Phone.open(5, 6);
        assertEquals("a^2 -2ab +b^2", Phone.evaluate("2"));
    }
}
