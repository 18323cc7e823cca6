package unnamed;

import Matematika.Matematika_2;

/**
 * Evaluates an expression written with the operator list (operatorNames) at one value of x. The
 * constructor does all the work: the value goes into result, and a fault writes its message into
 * the MIDlet's errorString instead, so callers clear errorString first and compare it with "".
 */
public class FunctionEvaluator {

    public double result;
    public String expression;
    public double x;
    public Matematika_2 midlet;
    /**
     * Index of the next character to read. Faults report it counted from 1, as convertBase does.
     */
    public int position;

    public FunctionEvaluator(String expression, double x, Matematika_2 midlet) {
        this.expression = expression;
        this.x = x;
        this.midlet = midlet;
        position = 0;

        // The first fault found ends the evaluation; its message travels in the exception.
        try {
            result = sum();
            // Anything left over, such as an extra ")", is a fault too.
            skipSpaces();
            if (position < expression.length())
                unexpected();
        } catch (IllegalArgumentException e) {
            result = Double.NaN;
            midlet.errorString = e.getMessage();
        }
    }

    /**
     * Terms joined by + and -, left to right. A minus at the start, which is also right after "("
     * because every parenthesis is read through here, negates the first term. Example: "-x+1" at
     * x = 2 gives -1.
     */
    public double sum() {
        boolean negative = false;
        skipSpaces();
        if (position < expression.length() && expression.charAt(position) == '-') {
            negative = true;
            position++;
        }

        double r = product();
        if (negative)
            r = -r;

        skipSpaces();
        while (position < expression.length()
                && (expression.charAt(position) == '+' || expression.charAt(position) == '-')) {
            if (expression.charAt(position++) == '+')
                r += product();
            else
                r -= product();
            skipSpaces();
        }
        return r;
    }

    /**
     * Factors joined by * and /, which bind tighter than + and -. Example: "2+3*4" gives 14.
     */
    public double product() {
        double r = factor();

        skipSpaces();
        while (position < expression.length()
                && (expression.charAt(position) == '*' || expression.charAt(position) == '/')) {
            if (expression.charAt(position++) == '*') {
                r *= factor();
            } else {
                double divisor = factor();
                if (divisor == 0)
                    fault(245);
                r /= divisor;
            }
            skipSpaces();
        }
        return r;
    }

    /**
     * A number, x, e, pi, an operator with its arguments, or a sum in parentheses.
     */
    public double factor() {
        skipSpaces();
        if (position >= expression.length())
            fault(246);

        char c = expression.charAt(position);
        if (c == '(') {
            position++;
            double r = sum();
            closeParenthesis();
            return r;
        }

        if (Character.isDigit(c) || c == '.' || c == ',') {
            int start = position;
            while (position < expression.length()
                    && (Character.isDigit(expression.charAt(position))
                            || expression.charAt(position) == '.' || expression
                            .charAt(position) == ',')) {
                position++;
            }
            // ',' is a decimal point, as for the number helpers of the MIDlet. Text such as
            // "1.2.3" is no number.
            try {
                return Double.parseDouble(expression.substring(start, position).replace(',',
                        '.'));
            } catch (NumberFormatException e) {
                fault(246);
            }
        }

        if (isLetter(c))
            return operator();

        unexpected();
        return 0;
    }

    /**
     * Reads a name and computes it. The names and their numbers of arguments are those of
     * operatorNames: "x", "e" and "pi" take none, "sin()" one and "pow()()" two.
     */
    public double operator() {
        String name = readName();

        if (name.equals("x"))
            return x;
        if (name.equals("e"))
            return Math.E;
        if (name.equals("pi"))
            return Math.PI;

        double a = argument();
        double b = 0;
        if (arguments(name) == 2)
            b = argument();

        // the trigonometric functions in radians, as mode 38
        if (name.equals("sin"))
            return Math.sin(a);
        if (name.equals("cos"))
            return Math.cos(a);
        if (name.equals("tan")) {
            if (isZero(Math.cos(a)))
                fault(247);
            return Math.tan(a);
        }
        if (name.equals("cotan")) {
            if (isZero(Math.sin(a)))
                fault(248);
            return Math.cos(a) / Math.sin(a);
        }

        // the same in degrees, as mode 40; the undefined points are whole degrees
        if (name.equals("sind"))
            return Math.sin((a * Math.PI) / 180);
        if (name.equals("cosd"))
            return Math.cos((a * Math.PI) / 180);
        if (name.equals("tand")) {
            if (Math.abs(a % 180) == 90)
                fault(249);
            return Math.tan((a * Math.PI) / 180);
        }
        if (name.equals("cotand")) {
            if (a % 180 == 0)
                fault(250);
            return Math.cos((a * Math.PI) / 180) / Math.sin((a * Math.PI) / 180);
        }

        // inverse functions; outside [-1, 1] arcsin and arccos give NaN, as in mode 42
        if (name.equals("arcsin"))
            return midlet.arcsin(a);
        if (name.equals("arccos"))
            return midlet.arccos(a);
        if (name.equals("arctan"))
            return midlet.arctan(a);
        if (name.equals("arcsind"))
            return (midlet.arcsin(a) * 180) / Math.PI;
        if (name.equals("arccosd"))
            return (midlet.arccos(a) * 180) / Math.PI;
        if (name.equals("arctand"))
            return (midlet.arctan(a) * 180) / Math.PI;

        if (name.equals("abs"))
            return Math.abs(a);
        if (name.equals("rcp")) {
            if (a == 0)
                fault(252);
            return 1 / a;
        }
        if (name.equals("opp"))
            return -a;
        // factorial of the whole part, as mode 39 takes whole numbers only
        if (name.equals("fct"))
            return midlet.factorial((int) a);

        // pow(a)(b) = a^b, and root(a)(n) = a^(1/n) as mode 27 computes it
        if (name.equals("pow") || name.equals("root")) {
            if (name.equals("root")) {
                if (b == 0)
                    fault(251);
                b = 1 / b;
            }
            double r = Matematika_2.power(a, b);
            if (Double.isNaN(r))
                fault(251);
            return r;
        }

        // integer division and its remainder on the whole parts, as mode 41
        if (name.equals("indv") || name.equals("rest")) {
            if ((int) b == 0)
                fault(245);
            if (name.equals("indv"))
                return (int) a / (int) b;
            return (int) a % (int) b;
        }

        if (name.equals("log"))
            return Matematika_2.ln(a);
        return Matematika_2.log10(a);
    }

    /**
     * Reads a run of letters. A name that operatorNames does not offer is reported with its
     * position, like an illegal character.
     */
    public String readName() {
        int start = position;
        while (position < expression.length() && isLetter(expression.charAt(position)))
            position++;

        String name = expression.substring(start, position);
        if (arguments(name) < 0)
            throw new IllegalArgumentException(midlet.getText(244) + " (" + name + ").."
                    + (start + 1));
        return name;
    }

    /**
     * Number of arguments of the name in operatorNames, where each "()" marks one; -1 when the
     * list does not hold it.
     */
    public int arguments(String name) {
        for (int i = 0; i < midlet.operatorNames.length; i++) {
            if (midlet.operatorNames[i].equals(name))
                return 0;
            if (midlet.operatorNames[i].equals(name + "()"))
                return 1;
            if (midlet.operatorNames[i].equals(name + "()()"))
                return 2;
        }
        return -1;
    }

    /**
     * One argument in parentheses, "(a)".
     */
    public double argument() {
        skipSpaces();
        if (position >= expression.length() || expression.charAt(position) != '(')
            fault(246);
        position++;
        double r = sum();
        closeParenthesis();
        return r;
    }

    public void closeParenthesis() {
        skipSpaces();
        if (position >= expression.length() || expression.charAt(position) != ')')
            fault(246);
        position++;
    }

    /**
     * Reports the text at position, where no rule expected it: a character or name that the
     * language does not know as text 244, anything else (an operator or a parenthesis in the
     * wrong place) as text 246.
     */
    public void unexpected() {
        char c = expression.charAt(position);
        if (isLetter(c))
            readName();
        else if ("0123456789.,+-*/()".indexOf(c) < 0)
            throw new IllegalArgumentException(midlet.getText(244) + " (" + c + ").."
                    + (position + 1));
        fault(246);
    }

    public void fault(int text) {
        throw new IllegalArgumentException(midlet.getText(text));
    }

    public void skipSpaces() {
        while (position < expression.length() && expression.charAt(position) == ' ')
            position++;
    }

    /**
     * CLDC's Character has no isLetter.
     */
    public boolean isLetter(char c) {
        return Character.isLowerCase(c) || Character.isUpperCase(c);
    }

    /**
     * Math.cos(Math.PI / 2) is about 6e-17, not 0, so tan and cotan treat values this small as
     * zero.
     */
    public boolean isZero(double value) {
        return Math.abs(value) < 1e-10;
    }
}
