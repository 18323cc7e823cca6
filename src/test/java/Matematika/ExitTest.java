package Matematika;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExitTest {

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Matematika_2 m = Phone.open(0, 0);
        m.commandAction(m.exitCommand, m.menuList);
        Thread.sleep(200);
        // the host shows its launcher in place of the MIDlet
        assertTrue(org.microemu.MIDletBridge.getCurrentMIDlet() instanceof
                org.microemu.app.launcher.Launcher);
    }
}
