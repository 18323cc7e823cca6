/*
 * Checks the expression evaluator through the calculator screens and directly: a FunctionEvaluator
 * is built from an expression, a value for x and the midlet, and either leaves its number in
 * result or writes a fault text into the midlet's errorString. The direct cases cover precedence,
 * left-to-right chains, unary minus, spaces and comma decimals, each function family in radians
 * and degrees, and the separate texts for unknown names, division by zero, malformed input and
 * out-of-domain arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import Matematika.Matematika_2;
import Matematika.Phone;

/**
 * Calculator › Evaluate (0,0), its operator list, and the rules of the expression language.
 */
public class FunctionEvaluatorTest {

    /**
     * What mode 36 shows: the result, or the fault's text.
     */
    static String evaluate(String expression, double x) throws Exception {
        Matematika_2 m = Phone.start();
        // A fault is seen here only as a non-empty errorString, so it is cleared first; a text
        // left from an earlier call would otherwise hide the result.
        m.errorString = "";
        FunctionEvaluator f = new FunctionEvaluator(expression, x, m);
        // A result prints through double-to-string concatenation, so 14 comes back as "14.0".
        return m.errorString.equals("") ? f.result + "" : m.errorString;
    }

    static double value(String expression) throws Exception {
        // Double.parseDouble accepts "NaN", so out-of-domain results still parse, while a fault
        // text throws NumberFormatException.
        return Double.parseDouble(evaluate(expression, 0));
    }

    @Test
    public void evaluatesTheTypedExpressionAtX() throws Exception {
        Matematika_2 m = Phone.open(0, 0);
        m.expressionField.setString("x*x-1");
        // With x = 3 the expression gives 3*3-1 = 8, shown on the result form.
        assertEquals("8.0", Phone.evaluate("3"));
        assertSame(m.resultForm, Phone.current());
        assertEquals(m.getText(200), m.resultForm.getTitle());

        m.expressionField.setString("2/0");
        // A fault shows its text in place of the number.
        assertEquals(m.getText(245), Phone.evaluate("3"));
    }

    @Test
    public void operatorListInsertsAndHelps() throws Exception {
        Matematika_2 m = Phone.open(0, 0);
        m.expressionField.setString("2+");
        m.commandAction(m.insertCommand, m.expressionField);
        assertSame(m.operatorChoiceList, Phone.current());

        Phone.select(m.operatorChoiceList, 25);
        // Entry 25 appends its template to the typed text and goes back to the form.
        assertEquals("2+pow()()", m.expressionField.getString());
        assertSame(m.mainForm, Phone.current());

        m.commandAction(m.insertCommand, m.expressionField);
        m.operatorChoiceList.setSelectedIndex(26, true);
        // Help uses the highlighted entry, 26, for its title and text; backing out twice returns
        // to the form with the expression untouched.
        m.commandAction(m.operatorHelpCommand, m.operatorChoiceList);
        assertSame(m.helpForm, Phone.current());
        assertEquals("root()()", m.helpForm.getTitle());
        assertEquals(m.getText(102), ((javax.microedition.lcdui.StringItem) m.helpForm.get(0))
                .getText());
        m.commandAction(m.helpBackCommand, m.helpForm);
        assertSame(m.operatorChoiceList, Phone.current());
        m.commandAction(m.operatorBackCommand, m.operatorChoiceList);
        assertSame(m.mainForm, Phone.current());
        assertEquals("2+pow()()", m.expressionField.getString());
    }

    @Test
    public void precedenceAndParentheses() throws Exception {
        // Multiplication binds tighter than addition (14, not 20), and chains of / and - group
        // from the left: 8/2/2 is 2, not 8, and 7-2-1 is 4, not 6.
        assertEquals("14.0", evaluate("2+3*4", 0));
        assertEquals("20.0", evaluate("(2+3)*4", 0));
        assertEquals("2.0", evaluate("8/2/2", 0));
        assertEquals("4.0", evaluate("7-2-1", 0));
        // Spaces are skipped and a comma is a decimal point: 2*(1.5+0.5) = 4.
        assertEquals("4.0", evaluate(" 2 * ( 1,5 + x ) ", 0.5));
        assertEquals("-2.0", evaluate("((1-3))", 0));
    }

    @Test
    public void unaryMinus() throws Exception {
        // The minus takes only x: -2+1 = -1, where -(2+1) would be -3.
        assertEquals("-1.0", evaluate("-x+1", 2));
        assertEquals("-6.0", evaluate("-2*3", 0));
        assertEquals("-6.0", evaluate("2*(-3)", 0));
        // abs(-4) is 4 and opp(1) is -1.
        assertEquals("-4.0", evaluate("abs(-4)*opp(1)", 0));
    }

    @Test
    public void operatorFamilies() throws Exception {
        // The plain trigonometric names work in radians and the d-suffixed ones in degrees, in
        // both directions.
        assertEquals(0.5, value("sin(pi/6)"), 1e-9);
        assertEquals(-1, value("cos(pi)"), 1e-9);
        assertEquals(1, value("tan(pi/4)"), 1e-9);
        assertEquals(1, value("cotan(pi/4)"), 1e-9);
        assertEquals(0.5, value("sind(30)"), 1e-9);
        assertEquals(0.5, value("cosd(60)"), 1e-9);
        assertEquals(1, value("tand(45)"), 1e-9);
        assertEquals(1, value("cotand(45)"), 1e-9);

        assertEquals(Math.PI / 6, value("arcsin(0.5)"), 1e-7);
        assertEquals(Math.PI / 3, value("arccos(0.5)"), 1e-7);
        assertEquals(Math.PI / 4, value("arctan(1)"), 1e-7);
        assertEquals(30, value("arcsind(0.5)"), 1e-5);
        assertEquals(60, value("arccosd(0.5)"), 1e-5);
        assertEquals(45, value("arctand(1)"), 1e-5);

        // fct drops the fraction, 5! = 120; two-argument functions take two bracket groups, as
        // pow(2)(10) = 2^10; indv and rest give the whole quotient 3 and remainder 1 of 7 by 2;
        // log is natural and logd base ten.
        assertEquals(0.25, value("rcp(4)"), 0);
        assertEquals(120, value("fct(5.7)"), 0);
        assertEquals(1024, value("pow(2)(10)"), 0);
        assertEquals(3, value("root(27)(3)"), 1e-9);
        assertEquals(3, value("indv(7)(2)"), 0);
        assertEquals(1, value("rest(7)(2)"), 0);
        assertEquals(1, value("log(e)"), 1e-9);
        assertEquals(3, value("logd(1000)"), 1e-9);
        // no value shows as NaN, as in modes 42 and 43
        assertEquals("NaN", evaluate("arcsin(2)", 0));
        assertEquals("NaN", evaluate("log(0)", 0));
    }

    @Test
    public void faults() throws Exception {
        Matematika_2 m = Phone.start();
        // An unknown symbol is reported with its text and one-based position: # is the second
        // character of 2#3, and foo starts at the third of 2+foo(1).
        assertEquals(m.getText(244) + " (#)..2", evaluate("2#3", 0));
        assertEquals(m.getText(244) + " (foo)..3", evaluate("2+foo(1)", 0));
        // A zero divisor faults whether it comes from x, as here at x = 1, or from indv and rest,
        // where a divisor of 0.5 gives the same text as 0.
        assertEquals(m.getText(245), evaluate("2/(x-1)", 1));
        assertEquals(m.getText(245), evaluate("indv(1)(0)", 0));
        assertEquals(m.getText(245), evaluate("rest(1)(0.5)", 0));
        // the first fault found wins
        assertEquals(m.getText(245), evaluate("1/0+#", 0));

        // All malformed inputs share one text, including a minus straight after an operator
        // (though 2*(-3) is accepted), a single-group pow, a function without brackets, implied
        // multiplication and a second decimal point.
        String[] malformed = { "", "(2+3", "2+3)", "2+", "2*-3", "pow(2)", "sin 1", "2x", "1.2.3" };
        for (int i = 0; i < malformed.length; i++)
            assertEquals(malformed[i], m.getText(246), evaluate(malformed[i], 0));

        // Poles each have their own text in radians and degrees; tand(-270) shows the degree check
        // also catches a pole below zero.
        assertEquals(m.getText(247), evaluate("tan(pi/2)", 0));
        assertEquals(m.getText(248), evaluate("cotan(0)", 0));
        assertEquals(m.getText(249), evaluate("tand(90)", 0));
        assertEquals(m.getText(249), evaluate("tand(-270)", 0));
        assertEquals(m.getText(250), evaluate("cotand(180)", 0));
        // A negative base with a fractional exponent and a zeroth root share one text; a zero
        // reciprocal has another.
        assertEquals(m.getText(251), evaluate("pow(-8)(0.5)", 0));
        assertEquals(m.getText(251), evaluate("root(8)(0)", 0));
        assertEquals(m.getText(252), evaluate("rcp(0)", 0));
    }
}
