/*
 * Graphs each function kind and checks the drawing pixel by pixel. graph opens the chosen form,
 * fills it, presses the graph command, joins the worker thread so every point exists, then paints
 * the canvas into an off-screen image and returns its ARGB pixels. It also sets the shared m,
 * width and height that row and assertCurve read, so it must run before them. row maps a curve's
 * value to a screen row, and assertCurve checks that on-screen points are drawn and that no curve
 * pixel strays from the span of its column and neighbours.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import Matematika.Matematika_2;
import Matematika.Phone;

/**
 * The ten graphs of Functions: each graph is painted off screen and its blue pixels are
 * compared with the function's points.
 */
public class GraphCanvasTest {

    /**
     * Opaque blue as getRGB reports it; only pixels of exactly this value count as curve.
     */
    static final int CURVE = 0xFF0000FF;

    /**
     * The expected function, in graph units rather than pixels.
     */
    abstract static class Curve {
        abstract double y(double x);
    }

    static Matematika_2 m;
    static int width, height;

    /**
     * Opens the form, fills it (the general function's with the expression), presses graph,
     * waits for the points and paints the canvas.
     */
    static int[] graph(int sub, String[] values, boolean[] choices) throws Exception {
        m = Phone.open(3, sub);
        if (sub == 0)
            m.expressionField.setString(values[0]);
        else
            Phone.fill(values);
        // With null choices nothing is changed; otherwise choice i is set to choices[i].
        for (int i = 0; choices != null && i < choices.length; i++)
            m.choiceGroup.setSelectedIndex(i, choices[i]);
        m.commandAction(m.graphCommand, m.mainForm);
        // Without the join, paint could run before the thread has produced the points.
        m.thread.join();
        assertSame(m.graphCanvas, Phone.current());

        width = m.graphCanvas.getWidth();
        height = m.graphCanvas.getHeight();
        Image image = Image.createImage(width, height);
        m.graphCanvas.paint(image.getGraphics());
        int[] pixels = new int[width * height];
        // Pixels come back row by row, so pixel (i, j) is at j * width + i.
        image.getRGB(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    /**
     * The row of the point at column i, or NaN where it has no value.
     */
    static double row(Curve curve, int i) {
        // The origin sits at the canvas centre, one unit spans UNIT pixels and rows grow downward,
        // so y is subtracted: column width/2 + UNIT is x = 1, and a value of 2 there maps to row
        // height/2 - 2 * UNIT. A NaN value stays NaN.
        return height / 2 - curve.y((i - width / 2) / (double) GraphCanvas.UNIT)
                * GraphCanvas.UNIT;
    }

    /**
     * Every point on the screen is blue, and every blue pixel lies on the line between the points
     * of its column and those beside it.
     */
    static void assertCurve(int[] pixels, Curve curve) {
        int points = 0;
        // The edge columns are skipped because each check reads both neighbours.
        for (int i = 1; i < width - 1; i++) {
            double r = row(curve, i);
            // Rows 0 and height-1 are excluded so at-1 and at+1 stay inside the image; a NaN row
            // fails both tests and is skipped.
            if (r >= 1 && r < height - 1) {
                // The point is rounded to the nearest row, with one row of slack either side.
                int at = (int) Math.floor(r + 0.5);
                assertTrue("point at column " + i, pixels[at * width + i] == CURVE
                        || pixels[(at - 1) * width + i] == CURVE
                        || pixels[(at + 1) * width + i] == CURVE);
                points++;
            }
            // The span covers all three rows, which lets a steep stretch draw a vertical joining
            // line; if any of them is NaN, Math.min and Math.max give NaN and the column must hold
            // no blue pixel at all.
            double low = Math.min(r, Math.min(row(curve, i - 1), row(curve, i + 1)));
            double high = Math.max(r, Math.max(row(curve, i - 1), row(curve, i + 1)));
            for (int j = 0; j < height; j++) {
                if (pixels[j * width + i] == CURVE)
                    assertTrue("pixel " + i + "," + j, j >= low - 1 && j <= high + 1);
            }
        }
        // More than a quarter of the columns must show a point, so an empty or off-screen graph
        // fails.
        assertTrue(points > width / 4);
    }

    @Test
    public void generalFunction() throws Exception {
        assertCurve(graph(0, new String[] { "x*x/2-1" }, null), new Curve() {
            double y(double x) {
                return x * x / 2 - 1;
            }
        });
    }

    @Test
    public void linear() throws Exception {
        // The two values act as slope and intercept: 2x + 1.
        assertCurve(graph(1, new String[] { "2", "1" }, null), new Curve() {
            double y(double x) {
                return 2 * x + 1;
            }
        });
    }

    @Test
    public void quadratic() throws Exception {
        // The values are coefficients in falling powers: x² - x - 2.
        assertCurve(graph(2, new String[] { "1", "-1", "-2" }, null), new Curve() {
            double y(double x) {
                return x * x - x - 2;
            }
        });
    }

    @Test
    public void fraction() throws Exception {
        // The four values read as (x + 1) / (x - 2).
        assertCurve(graph(3, new String[] { "1", "1", "1", "-2" }, null), new Curve() {
            double y(double x) {
                return (x + 1) / (x - 2);
            }
        });
    }

    @Test
    public void power() throws Exception {
        // The first value is the exponent, the others scale and shift: 0.5x³ - 1.
        assertCurve(graph(4, new String[] { "3", "0.5", "-1" }, null), new Curve() {
            double y(double x) {
                return 0.5 * x * x * x - 1;
            }
        });
    }

    @Test
    public void exponential() throws Exception {
        assertCurve(graph(5, new String[] { "2", "0.5", "-1", "1", "1" }, null), new Curve() {
            double y(double x) {
                // The midlet's own power is used so both sides compute 2^(x+1) alike.
                return 0.5 * Matematika_2.power(2, x + 1) - 1;
            }
        });
    }

    @Test
    public void sine() throws Exception {
        assertCurve(graph(6, new String[] { "2", "1", "3", "0.5" }, null), new Curve() {
            double y(double x) {
                // The first two values act inside the sine, the third scales it and the fourth
                // shifts it.
                return 3 * Math.sin(2 * x + 1) + 0.5;
            }
        });
    }

    @Test
    public void cosine() throws Exception {
        assertCurve(graph(7, new String[] { "1", "0", "2", "-1" }, null), new Curve() {
            double y(double x) {
                return 2 * Math.cos(x) - 1;
            }
        });
    }

    @Test
    public void tangent() throws Exception {
        assertCurve(graph(8, new String[] { "1", "0", "1", "0" }, null), new Curve() {
            double y(double x) {
                return Math.tan(x);
            }
        });
    }

    @Test
    public void cotangent() throws Exception {
        // The same order gives cot(0.5x) + 1.
        assertCurve(graph(9, new String[] { "0.5", "0", "1", "1" }, null), new Curve() {
            double y(double x) {
                return 1 / Math.tan(0.5 * x) + 1;
            }
        });
    }

    @Test
    public void absoluteValueChoices() throws Exception {
        // y=|x|*(-1)+1 takes the x in absolute value, y=|-x+1| the whole
        assertCurve(graph(1, new String[] { "-1", "1" }, new boolean[] { false, false, true }),
                new Curve() {
                    double y(double x) {
                        return -Math.abs(x) + 1;
                    }
                });
        // Choice 0 takes the whole result in absolute value.
        assertCurve(graph(1, new String[] { "-1", "1" }, new boolean[] { true, false, false }),
                new Curve() {
                    double y(double x) {
                        return Math.abs(-x + 1);
                    }
                });
        // For the sine, choice 5 puts x in absolute value, so the curve is mirrored about the y
        // axis.
        assertCurve(graph(6, new String[] { "1", "0", "1", "0" },
                new boolean[] { false, false, false, false, false, true }), new Curve() {
            double y(double x) {
                return Math.sin(Math.abs(x));
            }
        });
    }

    @Test
    public void curveBreaksWhereThereIsNoValue() throws Exception {
        // y = x/x is 1 but at x = 0, both as a fraction and as a typed expression (a fault)
        int[] pixels = graph(3, new String[] { "1", "0", "1", "0" }, null);
        // The row of y = 1; the centre column is x = 0, where a gap must appear while its
        // neighbours are drawn.
        int row = height / 2 - GraphCanvas.UNIT;
        assertEquals(CURVE, pixels[row * width + width / 2 - 1]);
        assertFalse(pixels[row * width + width / 2] == CURVE);
        assertEquals(CURVE, pixels[row * width + width / 2 + 1]);

        // The typed x / x faults at x = 0 and leaves the same gap.
        pixels = graph(0, new String[] { "x/x" }, null);
        assertEquals(CURVE, pixels[row * width + width / 2 - 1]);
        assertFalse(pixels[row * width + width / 2] == CURVE);
    }

    @Test
    public void backReturnsToTheForm() throws Exception {
        graph(1, new String[] { "2", "1" }, null);
        // Back returns to the form with the entered value kept, and the back label is text 0.
        m.graphCanvas.commandAction(m.graphCanvas.backCommand, m.graphCanvas);
        assertSame(m.mainForm, Phone.current());
        assertEquals("2", m.firstField.getString());
        assertEquals(m.getText(0), m.graphCanvas.backCommand.getLabel());
    }
}
