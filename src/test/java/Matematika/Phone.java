package Matematika;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

/**
 * Starts the MIDlet the way the host does, with no screen, and drives it as the phone's keys do.
 */
public class Phone {

    public static Matematika_2 midlet;
    /**
     * The screen the MIDlet showed first, before any key was pressed.
     */
    public static Displayable firstScreen;

    /**
     * The running MIDlet, started once in this JVM. Surefire gives each test class a JVM of its
     * own, so each class starts on a new phone with an empty record store.
     */
    public static synchronized Matematika_2 start() throws Exception {
        if (midlet == null) {
            System.setProperty("java.awt.headless", "true");
            new Thread(new Runnable() {
                public void run() {
                    org.microemu.app.Headless.main(new String[] { "--rms", "memory",
                            "--appclassloader", "system", "Matematika.Matematika_2" });
                }
            }).start();
            for (int i = 0; i < 200 && midlet == null; i++) {
                if (org.microemu.MIDletBridge.getCurrentMIDlet() instanceof Matematika_2)
                    midlet = (Matematika_2) org.microemu.MIDletBridge.getCurrentMIDlet();
                else
                    Thread.sleep(50);
            }
            // The first screen is shown once the host has started the MIDlet.
            for (int i = 0; i < 200 && firstScreen == null; i++) {
                Thread.sleep(50);
                firstScreen = midlet.display.getCurrent();
            }
        }
        return midlet;
    }

    /**
     * The current screen, read after Display.setCurrent has had time to take effect.
     */
    public static Displayable current() throws Exception {
        Thread.sleep(200);
        return midlet.display.getCurrent();
    }

    public static void select(List list, int index) {
        list.setSelectedIndex(index, true);
        midlet.commandAction(List.SELECT_COMMAND, list);
    }

    /**
     * Opens the form at that main-menu and submenu position, choosing the Slovak language first
     * on a new phone.
     */
    public static Matematika_2 open(int menu, int sub) throws Exception {
        start();
        if (midlet.menuList == null)
            select(midlet.languageList, 1);
        select(midlet.menuList, menu);
        select(midlet.subList, sub);
        return midlet;
    }

    /**
     * Types the values into the first, second, ... field.
     */
    public static void fill(String[] values) {
        TextField[] fields = { midlet.firstField, midlet.secondField, midlet.thirdField,
                midlet.fourthField, midlet.fifthField };
        for (int i = 0; i < values.length; i++)
            fields[i].setString(values[i]);
    }

    /**
     * Fills the fields, presses evaluate and returns the text of the result screen.
     */
    public static String evaluate(String... values) {
        fill(values);
        midlet.output = null;
        midlet.commandAction(midlet.evaluateCommand, midlet.mainForm);
        return midlet.output;
    }

    /**
     * Adds each value to the form's list with its add command.
     */
    public static void add(String... values) {
        for (int i = 0; i < values.length; i++) {
            midlet.itemInputField.setString(values[i]);
            midlet.commandAction(midlet.addItemCommand, midlet.itemInputField);
        }
    }
}
