/*
 * Drives Matematika_2 through the Phone helpers and checks which screen Phone.current() reports
 * after each selection or command, and what labels it carries. The tests cover the first-start
 * language choice and its storage, relabeling after a later change, the about form, editing a
 * result, and list input that adds, deletes and sums values.
 */
package Matematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class ScreensTest {

    @Test
    public void firstStartAsksForTheLanguageAndKeepsIt() throws Exception {
        Matematika_2 m = Phone.start();
        List first = (List) Phone.firstScreen;
        // Before any choice the list shows the language names in order and takes its title from
        // row 0 of translations.
        assertEquals(m.languageNames[3], first.getString(3));
        assertEquals(m.translations[0][2], first.getTitle());

        // Choosing entry 2 leads to the menu, already titled from row 2.
        Phone.select(m.languageList, 2);
        assertSame(m.menuList, Phone.current());
        assertEquals(m.translations[2][12], m.menuList.getTitle());

        // Opening with false throws if the store is absent, so this also proves the choice was
        // saved; record 1 begins with the index as a four-byte int.
        RecordStore store = RecordStore.openRecordStore("matematika", false);
        assertEquals(2, new DataInputStream(new ByteArrayInputStream(store.getRecord(1)))
                .readInt());
        store.closeRecordStore();
        // what the next start reads
        m.languageIndex = -1;
        m.loadSettings();
        // Passes only if loadSettings refilled the index from the record, since it was cleared to
        // -1 just before.
        assertEquals(2, m.languageIndex);
    }

    @Test
    public void languageRebuildsEveryLabel() throws Exception {
        Matematika_2 m = Phone.open(0, 0);
        // The last menu entry reopens the language list.
        Phone.select(m.menuList, m.menuItems.length - 1);
        assertSame(m.languageList, Phone.current());

        Phone.select(m.languageList, 3);
        assertSame(m.menuList, Phone.current());
        // A menu entry and two command labels must all come from row 3 now.
        assertEquals(m.translations[3][4], m.menuList.getString(0));
        assertEquals(m.translations[3][13], m.exitCommand.getLabel());
        assertEquals(m.translations[3][67], m.evaluateCommand.getLabel());
    }

    @Test
    public void aboutAndBack() throws Exception {
        Matematika_2 m = Phone.open(0, 0);
        // The second-to-last menu entry opens the about form, and its back command returns to the
        // menu.
        Phone.select(m.menuList, m.menuItems.length - 2);
        assertSame(m.aboutForm, Phone.current());
        m.commandAction(m.aboutBackCommand, m.aboutForm);
        assertSame(m.menuList, Phone.current());
    }

    @Test
    public void editResultShowsAnEditableField() throws Exception {
        Matematika_2 m = Phone.open(0, 1);
        Phone.evaluate("3", "4");
        assertSame(m.resultForm, Phone.current());

        // Editing puts a TextField holding the output text at item 0; back then goes to the input
        // form, not the menu.
        m.commandAction(m.editResultCommand, m.resultForm);
        assertEquals(m.output, ((TextField) m.resultForm.get(0)).getString());
        m.commandAction(m.resultBackCommand, m.resultForm);
        assertSame(m.mainForm, Phone.current());
    }

    @Test
    public void listInputAddsDeletesAndIsSummed() throws Exception {
        Matematika_2 m = Phone.open(0, 3);
        // The empty fourth value is not added, so the field joins three values with ", ".
        Phone.add("2.5", "4", "5", "");
        assertEquals("2.5, 4, 5", m.itemListField.getString());

        m.commandAction(m.editItemCommand, m.itemListField);
        assertSame(m.valueList, Phone.current());
        // Index 2 is "5", so deleting it leaves 2.5 and 4, whose sum 6.5 and product 10 the
        // evaluation below reports.
        m.valueList.setSelectedIndex(2, true);
        m.commandAction(m.deleteItemCommand, m.valueList);
        m.commandAction(m.listBackCommand, m.valueList);
        assertEquals("2.5, 4", m.itemListField.getString());
        assertSame(m.mainForm, Phone.current());

        // mode 2 reads its DECIMAL list as floats
        assertEquals(m.getText(182) + " 2.5, 4\n\n" + m.getText(186) + " 6.5\n"
                + m.getText(185) + " 10", Phone.evaluate());

        // Delete-all is sent to the list without reopening it, and back then writes the now empty
        // list into the field.
        m.commandAction(m.deleteAllCommand, m.valueList);
        m.commandAction(m.listBackCommand, m.valueList);
        assertEquals("", m.itemListField.getString());
    }
}
