package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import Matematika.Matematika_2;

/**
 * Graph of the function of the current Functions form. showGraph makes it current and runs it in
 * a thread: run computes one point for each column of the screen from the form's values, and
 * paint draws the axes and joins the neighbouring points.
 */
public class GraphCanvas extends Canvas implements Runnable, CommandListener {

    /**
     * Pixels for one unit on both axes. The origin is at the centre of the screen.
     */
    public static final int UNIT = 20;

    public int mode;
    public Matematika_2 midlet;
    public Display display;
    public Command backCommand;
    /**
     * Row of the curve in each column, and whether the function has a value there. Both stay null
     * until run has computed them, so paint shows only the axes before that.
     */
    public int[] rows;
    public boolean[] defined;

    public GraphCanvas(int mode, Matematika_2 midlet, Display display) {
        this.mode = mode;
        this.midlet = midlet;
        this.display = display;

        backCommand = new Command(midlet.getText(0), Command.BACK, 1);
        addCommand(backCommand);
        setCommandListener(this);
    }

    /**
     * Back returns to the form, which still holds its values.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == backCommand) {
            display.setCurrent(midlet.mainForm);
        }
    }

    public void run() {
        int width = getWidth();
        int height = getHeight();
        int[] newRows = new int[width];
        boolean[] newDefined = new boolean[width];

        for (int i = 0; i < width; i++) {
            double y = function((i - width / 2) / (double) UNIT);
            // NaN and infinite values break the curve.
            newDefined[i] = !(Double.isNaN(y) || Double.isInfinite(y));
            if (newDefined[i]) {
                // Rows far outside the screen are held a screen's height away, so that the line
                // to them still leaves the screen at the right place.
                double row = height / 2 - y * UNIT;
                if (row < -height)
                    row = -height;
                if (row > 2 * height)
                    row = 2 * height;
                newRows[i] = (int) Math.floor(row + 0.5);
            }
        }

        defined = newDefined;
        rows = newRows;
        repaint();
    }

    /**
     * The value of the form's function at x. a to e are the first to fifth field; absolute(i, v)
     * takes part i of the function in absolute value when its choice is selected, part 0 being the
     * whole function.
     */
    public double function(double x) {
        if (mode == 37) {
            midlet.errorString = "";
            FunctionEvaluator f =
                    new FunctionEvaluator(midlet.expressionField.getString(), x, midlet);
            // a fault is a point with no value
            if (midlet.errorString.equals(""))
                return f.result;
            return Double.NaN;
        }

        double a = Float.parseFloat(midlet.firstField.getString());
        double b = Float.parseFloat(midlet.secondField.getString());

        // y=ax+b
        if (mode == 16)
            return absolute(0, absolute(1, a * absolute(2, x)) + b);

        double c = Float.parseFloat(midlet.thirdField.getString());

        // y=ax^2+bx+c
        if (mode == 17)
            return absolute(0, absolute(1, a * Matematika_2.power(x, 2))
                    + absolute(2, b * absolute(3, x)) + c);

        // y=b*x^a+c
        if (mode == 32)
            return absolute(0, absolute(1, b * absolute(2, Matematika_2.power(absolute(3, x), a)))
                    + c);

        double d = Float.parseFloat(midlet.fourthField.getString());

        // y=(ax+b)/(cx+d); cx+d = 0 gives an infinite or NaN value
        if (mode == 18)
            return absolute(0, absolute(1, absolute(2, a * absolute(3, x)) + b)
                    / absolute(4, absolute(5, c * absolute(6, x)) + d));

        // y=b*(a^(d*x+e))+c
        if (mode == 19) {
            double e = Float.parseFloat(midlet.fifthField.getString());
            return absolute(0, absolute(1, b
                    * absolute(2, Matematika_2.power(a, absolute(3, absolute(4, d
                            * absolute(5, x))
                            + e))))
                    + c);
        }

        // y=c*f(a*x+b)+d with f sin (24), cos (25), tan (28) or cotan (29), the cotangent as
        // cos/sin as in mode 38
        double t = absolute(3, absolute(4, a * absolute(5, x)) + b);
        double f;
        if (mode == 24)
            f = Math.sin(t);
        else if (mode == 25)
            f = Math.cos(t);
        else if (mode == 28)
            f = Math.tan(t);
        else
            f = Math.cos(t) / Math.sin(t);
        return absolute(0, absolute(1, c * absolute(2, f)) + d);
    }

    /**
     * value, or its absolute value when choice index of the "in absolute value" group is selected.
     */
    public double absolute(int index, double value) {
        if (midlet.isChoiceSelected(index))
            return Math.abs(value);
        return value;
    }

    /**
     * A white screen with the axes through the origin, a mark at each whole unit, and the curve.
     */
    public void paint(Graphics g) {
        int width = getWidth();
        int height = getHeight();
        int originX = width / 2;
        int originY = height / 2;

        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, height);

        // axes
        g.setColor(0x000000);
        g.drawLine(0, originY, width, originY);
        g.drawLine(originX, 0, originX, height);

        // marks at whole units, outward from the origin
        for (int i = UNIT; originX - i >= 0 || originX + i < width; i += UNIT) {
            g.drawLine(originX - i, originY - 2, originX - i, originY + 2);
            g.drawLine(originX + i, originY - 2, originX + i, originY + 2);
        }
        for (int i = UNIT; originY - i >= 0 || originY + i < height; i += UNIT) {
            g.drawLine(originX - 2, originY - i, originX + 2, originY - i);
            g.drawLine(originX - 2, originY + i, originX + 2, originY + i);
        }

        // the curve, joined only where both neighbours have a value and one of them is on the
        // screen
        int[] points = rows;
        boolean[] valid = defined;
        if (points == null)
            return;

        g.setColor(0x0000FF);
        for (int i = 1; i < points.length; i++) {
            if (valid[i - 1] && valid[i]
                    && ((points[i - 1] >= 0 && points[i - 1] < height)
                            || (points[i] >= 0 && points[i] < height))) {
                g.drawLine(i - 1, points[i - 1], i, points[i]);
            }
        }
    }
}
