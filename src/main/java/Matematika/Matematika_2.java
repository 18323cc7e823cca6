/*
 * Runs a menu-driven maths toolkit as one MIDlet: a main list of topics opens a sub-list, and each
 * sub-list entry rebuilds the shared input form, adds the evaluate or graph command and stores a
 * number in mode. The evaluate command later switches on mode, parses the form fields, builds the
 * result text in output and shows it through showResult, while the graph command hands mode to
 * GraphCanvas. Every label comes from getText, which reads the translations row picked by
 * languageIndex, and that index is kept as one int record in a record store. Trailing helpers
 * compute powers, logarithms, inverse trigonometry, base conversion and rounding to 7 decimals by
 * hand.
 */
package Matematika;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import unnamed.GraphCanvas;
import unnamed.FunctionEvaluator;

/**
 * The same instance is the listener for whole screens, through commandAction(Command,
 * Displayable), and for single form items, through commandAction(Command, Item). Both handlers
 * compare commands and screens by object identity against the fields below, so those fields must
 * hold the instances that are actually attached to the visible screens.
 */
public class Matematika_2 extends MIDlet implements CommandListener,
        ItemCommandListener {

    /**
     * Loop counter shared by several evaluate branches. Because it is a field and not a local, its
     * value after one loop is still there when the next branch starts, so each branch resets it in
     * its own for statement.
     */
    public int index;
    /**
     * Inner loop counter for the divisibility checks. isPrime also writes it, so a caller must not
     * keep a live loop in innerIndex across a call to isPrime; the prime-listing branch loops on
     * index for that reason.
     */
    public int innerIndex;
    /**
     * Result of the latest "divisible by every entry" check, and also the return value holder of
     * isPrime, which overwrites it on each call.
     */
    public boolean flag;
    /**
     * Stop condition of the lowest-common-multiple search: it turns true at the first candidate
     * that every list entry divides.
     */
    public boolean found;
    /**
     * Running value whose meaning depends on mode: a sum for averages, a product for the geometric
     * mean, the largest entry as the start of a multiple search, or the smallest entry as the
     * limit of a divider search. Being a float, it holds whole numbers exactly only up to
     * 16777216.
     */
    public float accumulator;
    /**
     * Number of hits found so far in the multiple and divider listings, or, in the
     * greatest-common-divider branch, the largest divider found.
     */
    public float counter;
    /**
     * Factorization state: remaining is the part of the input not yet divided out, factor is the
     * prime being tried, and exponentCount counts how many times factor has divided remaining so
     * far.
     */
    public int remaining;
    public int exponentCount;
    public int factor;
    /**
     * Result text of the last evaluation. showResult puts it on resultForm, and editResultCommand
     * copies it into an editable field, so it must still hold the last result when that command
     * arrives.
     */
    public String output;
    /**
     * Selects the calculation. Each sub-list branch stores a distinct number here while building
     * the form, the evaluate and graph blocks test it with independent if statements, and
     * showGraph passes it to GraphCanvas. Adding a calculation means choosing an unused number and
     * handling it in both places.
     */
    public int mode;
    public Display display;
    /**
     * showGraph replaces both on every call: a new canvas and a new thread that runs it.
     */
    public GraphCanvas graphCanvas;
    public Thread thread;
    /**
     * Cleared before FunctionEvaluator is built in the expression branch. This instance is passed
     * to that constructor, and any non-empty text found here afterwards is shown in place of the
     * numeric result.
     */
    public String errorString;
    public List languageList;
    public Command selectLanguageCommand, backLanguageCommand;
    /**
     * The last two entries are About and Language. commandAction finds them by position (length -
     * 2 and length - 1), so new topics must go before them.
     */
    public String[] menuItems;
    public List menuList;
    public Command exitCommand, selectMenuCommand;
    /**
     * One row per main-menu topic, one column per sub-list entry. resetForm uses the pair of
     * selected indices to title the form, so the row order must match menuItems and the column
     * order must match the cases of the sub-list switch.
     */
    public String[][] subMenuItems;
    public List subList;
    public Command subBackCommand, subSelectCommand;
    /**
     * Created here and created again in initMenus. Every branch that fills it starts with
     * resetForm, which empties it and removes the evaluate and graph commands.
     */
    public Form mainForm = new Form("");
    public Command formBackCommand;
    public Command evaluateCommand;
    public Command graphCommand;
    public Command deleteItemCommand, deleteAllCommand, listBackCommand;
    /**
     * Five shared input fields. Each sub-list branch replaces the ones it needs with new TextField
     * objects, so the evaluate code reads whatever the latest branch created. Fields the branch
     * leaves alone still point at older, detached objects.
     */
    public TextField firstField = new TextField("", "", 10, TextField.ANY);
    public TextField secondField = new TextField("", "", 10, TextField.ANY);
    public TextField thirdField = new TextField("", "", 10, TextField.ANY);
    public TextField fourthField = new TextField("", "", 10, TextField.ANY);
    public TextField fifthField = new TextField("", "", 10, TextField.ANY);
    /**
     * Separate list screen holding the numbers of a multi-number input. addListInput creates a new
     * one for each form, and the evaluate branches read its entries through getString.
     */
    public List valueList;
    public TextField expressionField;
    public Command insertCommand;
    /**
     * Its entries are operatorNames, and the selected index picks both the text appended to the
     * expression and the help text in operatorHelp, so the two arrays must stay in the same order
     * and have the same length (31 entries each).
     */
    public List operatorChoiceList;
    public Command operatorBackCommand, operatorHelpCommand;
    public Form helpForm;
    public Command helpBackCommand;
    /**
     * Multiple-choice group of the function forms. addChoiceGroup replaces it, and
     * isChoiceSelected reads its boxes.
     */
    public ChoiceGroup choiceGroup;
    /**
     * itemInputField takes one number at a time; itemListField is a read-only summary of valueList
     * that opens the list screen when its command is used.
     */
    public TextField itemInputField, itemListField;
    public Command editItemCommand, addItemCommand;
    public StringItem resultItem = new StringItem("", "", Item.PLAIN);
    public Form aboutForm;
    public Command aboutBackCommand;
    /**
     * Result screen. showResult fills it with output, and editResultCommand swaps that text for an
     * editable copy.
     */
    public Form resultForm;
    public Command editResultCommand, resultBackCommand;
    /**
     * Names in the same order as the rows of translations, so the index picked in languageList can
     * be stored directly as languageIndex.
     */
    public String[] languageNames;
    public int languageIndex;
    /**
     * Indexed as [language][text id]. Every row has 253 entries (ids 0 to 252), and getText uses
     * the same id in every language, so a new text has to be added at the same position in all
     * four rows.
     */
    public String[][] translations;
    /**
     * Scratch objects for reading and writing the stored language index. They are kept as fields
     * but are used only inside loadSettings and saveSettings.
     */
    public RecordStore recordStore;
    public ByteArrayInputStream byteInput;
    public DataInputStream dataInput;
    public ByteArrayOutputStream byteOutput;
    public DataOutputStream dataOutput;
    public byte[] recordData;
    /**
     * Digit symbols for bases up to 36. An entry's index is its value: digitValue searches the
     * table, and formatInBase reads it by index. Its length is the upper limit on the target base
     * in convertBase.
     */
    public char[] digits =
    { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
            'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
            'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
    /**
     * Text appended to the expression field when an operator is picked. Names ending in "()()"
     * take two bracketed arguments. FunctionEvaluator receives the final string, so these
     * spellings are what it is expected to parse.
     */
    public String[] operatorNames =
    { "+", "-", "*", "/", "sin()", "cos()", "tan()", "cotan()", "sind()",
            "cosd()", "tand()", "cotand()", "arcsin()", "arccos()", "arctan()",
            "arcsind()", "arccosd()", "arctand()", "x", "e", "pi", "abs()",
            "rcp()", "opp()", "fct()", "pow()()", "root()()", "indv()()",
            "rest()()", "log()", "logd()" };
    /**
     * Descriptions shown on the help screen, filled by initMenus in the language chosen at that
     * moment.
     */
    public String[] operatorHelp;

    /**
     * Shows the language list. It is reached at first start, when no language is stored, and from
     * the last main-menu entry. The choice comes back in commandAction, which stores it and
     * rebuilds the menus.
     */
    public final void languagePicker() {
        // languageIndex is -1 when nothing has been stored yet. getText would then index row -1
        // and throw ArrayIndexOutOfBoundsException, so the first language is used for the list's
        // own texts.
        if (languageIndex < 0) {
            languageIndex = 0;
        }
        // The list items are languageNames in row order, so getSelectedIndex gives the row number
        // of translations directly.
        languageList =
                new List(getText(2), List.IMPLICIT, languageNames, null);
        // Marks the current language, so confirming without moving keeps it.
        languageList.setSelectedIndex(languageIndex, true);

        // commands
        selectLanguageCommand = new Command(getText(3), Command.SCREEN, 1);
        backLanguageCommand = new Command(getText(0), Command.BACK, 2);
        languageList.addCommand(selectLanguageCommand);
        languageList.addCommand(backLanguageCommand);
        languageList.setCommandListener(this);
        display.setCurrent(languageList);
    }

    /**
     * Builds every menu, form and command from translated text, so it must run again after a
     * language change; the language branch of commandAction does that. Commands are recreated each
     * time, and because the handlers compare them by identity, only screens built after this call
     * react to them.
     */
    public final void initMenus() {
        // main menu

        menuItems =
                new String[] { getText(4), // "Calculator",
                        getText(5), // "Multiples and dividers",
                        getText(6), // "Equations",
                        getText(7), // "Functions"
                        getText(8), // "Complex numbers",
                        getText(9), // "Combinatorics"
                        getText(10), // "About..."
                        getText(11) // "Language"
                };

        // Its items come from menuItems, whose positions decide what commandAction does: indices
        // below length - 2 open a sub-list of the matching subMenuItems row.
        menuList = new List(getText(12), List.IMPLICIT, menuItems, null);

        // Commands
        exitCommand = new Command(getText(13), Command.EXIT, 1);
        selectMenuCommand = new Command(getText(3), Command.SCREEN, 2);

        // The "---" entries at positions 5 and 11 of the second row are separators. The sub-list
        // switch has no case for them, so choosing one leaves the sub-list on screen and does not
        // change mode.
        subMenuItems =
                new String[][] {
                        { // Kalkulacka
                                getText(14), // "Evaluate",
                                getText(15), // "+-*/ - 2 numbers",
                                getText(16), // "Integer division",
                                getText(17), // "+* - more numbers",
                                getText(18), // "+* - from...to...",
                                getText(19), // "Factorial",
                                getText(20), // "Exponentiation",
                                getText(21), // "Radicals",
                                getText(22), // "sin,cos,tan,cotan" in degrees
                                getText(23), // "sin,cos,tan,cotan" in radians
                                getText(24), // "arcsin, arccos" in degrees
                                getText(25), // "arcsin, arccos" in radians
                                getText(26), // "log - common and natural",
                                getText(27), // "log with a base",
                                getText(28), // "Average",
                                getText(29), // "Geometric mean",
                                getText(30), // "Harmonic mean",
                                getText(31), // "Partial radicals",
                                getText(32) // "Convert"
                        },
                        { // Nasobky...
                                getText(33), // "List multiples of",
                                getText(34), // "Is number a multiple of",
                                getText(35), // "List common multiples of"
                                getText(36), // "Are they multiples of",
                                getText(37), // "Lowest common multiple of",
                                "---",
                                getText(38), // "List dividers of",
                                getText(39), // "Is number a divider of",
                                getText(40), // "List common dividers of",
                                getText(41), // "Are they dividers of",
                                getText(42), // "Greatest common divider of",
                                "---",
                                getText(43), // "List prime numbers up to",
                                getText(44), // "Is it prime",
                                getText(45) // "Factor".
                        },
                        { // Rovnice
                                getText(46), // "Linear",
                                getText(47) }, // "Quadratic"
                        { getText(48), // "General function",
                                getText(49), // "Linear",
                                getText(50), // "Quadratic",
                                getText(51), // "Fraction",
                                getText(52), // "Power",
                                getText(53), // "Exponential",
                                getText(54), // "sinus",
                                getText(55), // "cosinus",
                                getText(56), // "tangens",
                                getText(57) // "cotangens"
                        }, { getText(58), // "+-*/",
                                getText(59) // "Absolute value"
                        }, { getText(60), // "Variations w/o repetition",
                                getText(61), // "Variations with repetition",
                                getText(62), // "Permutations",
                                getText(63), // "Combinations w/o repetition",
                                getText(64), // "Combinations with repetition",
                                getText(65), // "Binomic formula +",
                                getText(66) // "Binomic formula -"
                        } };

        // Commands
        subBackCommand = new Command(getText(0), Command.BACK, 1);
        subSelectCommand = new Command(getText(3), Command.SCREEN, 2);

        // form
        mainForm = new Form("");
        // Commands
        formBackCommand = new Command(getText(0), Command.BACK, 3);
        // Evaluate and graph are not attached here. Each sub-list branch adds one or both after
        // resetForm has removed them, so the form carries only the commands its mode handles.
        evaluateCommand = new Command(getText(67), Command.SCREEN, 2);
        graphCommand = new Command(getText(68), Command.SCREEN, 1);

        // Commands of the list screen and of the list input fields. They are attached in
        // addListInput, so each new list form gets these shared instances.
        deleteItemCommand = new Command(getText(69), Command.SCREEN, 1);
        deleteAllCommand = new Command(getText(70), Command.SCREEN, 1);
        listBackCommand = new Command(getText(0), Command.BACK, 1);
        editItemCommand = new Command(getText(71), Command.SCREEN, 1);
        addItemCommand = new Command(getText(72), Command.SCREEN, 1);

        // aboutForm
        aboutForm = new Form(getText(73));

        // Commands
        aboutBackCommand = new Command(getText(0), Command.BACK, 2);

        // resultForm
        resultForm = new Form(getText(74));

        // Commands
        editResultCommand = new Command(getText(75), Command.SCREEN, 1);
        resultBackCommand = new Command(getText(0), Command.BACK, 2);

        // Same order as operatorNames. The help command shows the entry with the selected list
        // index, so a new operator needs a text at the matching position here.
        operatorHelp =
                new String[] {
                        getText(76), // "addition",
                        getText(77), // "subtraction",
                        getText(78), // "multiplication",
                        getText(79), // "division",
                        getText(80), // "sine (radians)",
                        getText(81), // "cosine (radians)",
                        getText(82), // "tangent (radians)",
                        getText(83), // "cotangent (radians)",
                        getText(84), // "sine (degrees)",
                        getText(85), // "cosine (degrees)",
                        getText(86), // "tangent (degrees)",
                        getText(87), // "cotangent (degrees)",
                        getText(88), // "arcsin (in rad)",
                        getText(89), // "arccos (in rad)",
                        getText(90), // "arctan (in rad)",
                        getText(91), // "arcsin (in deg)",
                        getText(92), // "arccos (in deg)",
                        getText(93), // "arctan (in deg)",
                        getText(94), // "variable x",
                        getText(95), // "constant e",
                        getText(96), // "constant pi",
                        getText(97), // "absolute value",
                        getText(98), // "reciprocal",
                        getText(99), // "opposed",
                        getText(100), // "factorial",
                        getText(101), // "power (number, power of)",
                        getText(102), // "nth root of (number)",
                        getText(103), // "integer division",
                        getText(104), // "rest after integer division",
                        getText(105), // "natural logarithm",
                        getText(106) // "common logarithm"
                };
        // The exit command and selectMenuCommand are attached here; selecting an item in this
        // IMPLICIT list also reaches commandAction, and those selections are handled by the menu
        // branch.
        menuList.setCommandListener(this);
        menuList.addCommand(exitCommand);
        menuList.addCommand(selectMenuCommand);

        // aboutForm
        aboutForm.append(getText(107) + "\n" + getText(108)
                + " 8.4\n\nПеревод: Ivan Petrov\ntranslator.example\n\nCopyright (c) 2005-2006 Jan Novak" + "\nМыло: author@mail.example\n"
                + "ICQ: 123456789\nhttp://author.example\n\n" + getText(109) + " " + getText(110)
                + " http://author.example/podmienky\n\n" + getText(111)
                + " http://author.example/java/matematika");

        // Commands
        aboutForm.addCommand(aboutBackCommand);
        aboutForm.setCommandListener(this);

        // form
        mainForm.addCommand(formBackCommand);
        // Only the back command is fixed on mainForm; evaluate and graph come and go with each
        // form layout.
        mainForm.setCommandListener(this);

        // resultForm
        resultForm.addCommand(editResultCommand);
        resultForm.addCommand(resultBackCommand);
        // editResultCommand stays on resultForm after it is used, so using it again rebuilds the
        // editable copy from the same output.
        resultForm.setCommandListener(this);
    }

    /**
     * Precondition: languageIndex must be 0 to 3 and index 0 to 252, or the array access throws.
     * The constructor and languagePicker keep languageIndex in range before the first call.
     */
    public final String getText(int index) {
        return translations[languageIndex][index];
    }

    /**
     * Fills the language table and marks "no language chosen" with -1. It must run before
     * loadSettings, because it resets languageIndex and would otherwise erase the loaded value.
     */
    public final void initLanguages() {
        languageNames = new String[] { "Русский", "slovencina", "Turkish", "cestina" };
        // -1 is the marker the constructor and languagePicker check for. loadSettings leaves it
        // unchanged when nothing is stored.
        languageIndex = -1;
        // Each row is one language, and each position is a text id referred to by number
        // throughout the code, so entries must not be reordered or removed.
        translations =
                new String[][] {
                        // Russian
                        {
                                /* 00 */"Назад",
                                /* 01 */"OK",
                                /* 02 */"Change language",
                                /* 03 */"Выбрать",
                                /* 04 */"Калькулятор",
                                /* 05 */"Множители и делители",
                                /* 06 */"Уравнения",
                                /* 07 */"Функции",
                                /* 08 */"Комплексные числа",
                                /* 09 */"Комбинаторика",
                                /* 10 */"О приложении",
                                /* 11 */"Язык",
                                /* 12 */"Математика",
                                /* 13 */"Выход",
                                /* 14 */"Оценка выражения",
                                /* 15 */"+-*/ - двух чисел",
                                /* 16 */"Целочисленное деление",
                                /* 17 */"+* - нескольких чисел",
                                /* 18 */"+* - от... до...",
                                /* 19 */"Факториал",
                                /* 20 */"Степень",
                                /* 21 */"Корень",
                                /* 22 */"Гр - Sin, Cos, Tan, Cotan",
                                /* 23 */"Рад - Sin, Cos, Tan, Cotan",
                                /* 24 */"Гр - Arcsin, Arccos",
                                /* 25 */"Рад - Arcsin, Arccos",
                                /* 26 */"Логарифм - общий и натуральный",
                                /* 27 */"Логарифм",
                                /* 28 */"Среднее арифметическое",
                                /* 29 */"Среднее геометрическое",
                                /* 30 */"Среднее гармоническое",
                                /* 31 */"Частичный корень",
                                /* 32 */"Системы счисления",
                                /* 33 */"Множители",
                                /* 34 */"Проверка множителя",
                                /* 35 */"Общие кратные",
                                /* 36 */"Проверка общих множителей",
                                /* 37 */"Наименьший общий множитель",
                                /* 38 */"Делители",
                                /* 39 */"Проверка делителя",
                                /* 40 */"Общие делители",
                                /* 41 */"Проверка общих делителей",
                                /* 42 */"Наибольший делитель",
                                /* 43 */"Простые числа",
                                /* 44 */"Проверка простых чисел",
                                /* 45 */"Факторинг (произведение простых чисел)",
                                /* 46 */"Линейное уравнение",
                                /* 47 */"Квадратное уравнение",
                                /* 48 */"Общая функция",
                                /* 49 */"Линейная функция",
                                /* 50 */"Квадратная функция",
                                /* 51 */"Рациональная функция",
                                /* 52 */"Степенная функция",
                                /* 53 */"Экспоненциальная функция",
                                /* 54 */"Sin",
                                /* 55 */"Cos",
                                /* 56 */"Tan",
                                /* 57 */"Cotan",
                                /* 58 */"+-*/",
                                /* 59 */"Абсолютное значение",
                                /* 60 */"Варианты без повторений",
                                /* 61 */"Варианты с повторениями",
                                /* 62 */"Перестановка",
                                /* 63 */"Комбинации без повторений",
                                /* 64 */"Комбинации с повторениями",
                                /* 65 */"Формула бинома +",
                                /* 66 */"Формула бинома -",
                                /* 67 */"Результат",
                                /* 68 */"График",
                                /* 69 */"Удалить",
                                /* 70 */"Удалить все",
                                /* 71 */ "Edit",
                                /* 72 */"Добавить",
                                /* 73 */"О приложении",
                                /* 74 */"Результаты",
                                /* 75 */"Показать",
                                /* 76 */"сложение",
                                /* 77 */"вычитание",
                                /* 78 */"умножение",
                                /* 79 */"деление",
                                /* 80 */"синус (радианы)",
                                /* 81 */"косинус (радианы)",
                                /* 82 */"тангенс (радианы)",
                                /* 83 */"котангенс (радианы)",
                                /* 84 */"синус (градусы)",
                                /* 85 */"косинус (градусы)",
                                /* 86 */"tangent (degrees)",
                                /* 87 */"котангенс (градусы)",
                                /* 88 */"арксинус - радианы",
                                /* 89 */"акркосинус - радианы",
                                /* 90 */"арктангенс - радианы",
                                /* 91 */"арксинус - градусы",
                                /* 92 */"арккосинус - градусы",
                                /* 93 */"арктангенс - градусы",
                                /* 94 */"переменная x",
                                /* 95 */"константа e",
                                /* 96 */"константа pi",
                                /* 97 */"абсолютное значение (модуль)",
                                /* 98 */"обратная величина",
                                /* 99 */"противоположное число",
                                /* 100 */"факториал",
                                /* 101 */"возведение в степень (число)(показатель степени)",
                                /* 102 */"корень (число)(степень корня)",
                                /* 103 */"целочисленное деление",
                                /* 104 */"остаток от целочисленного деления",
                                /* 105 */"натуральный логарифм",
                                /* 106 */"общий логарифм",
                                /* 107 */ "Математика",
                                /* 108 */"версия",
                                /* 109 */"Автор программы не несет ответственности за возможные потери при использование прогрммы. Переводчик не несет ответственности за ошибки в переводе :)",
                                /* 110 */"Используемые термины:",
                                /* 111 */"Больше информации и новые версии:",
                                /* 112 */"Выражение",
                                /* 113 */"Число 1:",
                                /* 114 */"Число 2:",
                                /* 115 */"Добавление числа:",
                                /* 116 */"Добавленные числа:",
                                /* 117 */"Первое число:",
                                /* 118 */"Последнее число:",
                                /* 119 */"Число:",
                                /* 120 */"Степень:",
                                /* 121 */"Корень:",
                                /* 122 */"Основание:",
                                /* 123 */"Из (системы):",
                                /* 124 */"В (систему):",
                                /* 125 */"Количиство кратных:",
                                /* 126 */"Кратность:",
                                /* 127 */"Количество:",
                                /* 128 */"Кратность:",
                                /* 129 */"Делитель:",
                                /* 130 */"From:",
                                /* 131 */"To:",
                                /* 132 */"Абсолютное значение (модуль):",
                                /* 133 */"целые значения",
                                /* 134 */"первого элемента (ax)",
                                /* 135 */"неизвестного (x)",
                                /* 136 */"целые значения",
                                /* 137 */"первого элемента (ax^2)",
                                /* 138 */"второго элемента (bx)",
                                /* 139 */"x во втором элементе",
                                /* 140 */"",
                                /* 141 */"целые значения",
                                /* 142 */"числителя (ax+b)",
                                /* 143 */"ax",
                                /* 144 */"x в числителе",
                                /* 145 */"знаменателя (cx+d)",
                                /* 146 */"cx",
                                /* 147 */"x знаменателе",
                                /* 148 */"целые значения",
                                /* 149 */"первого элемента ((b*x^a))",
                                /* 150 */"x^a",
                                /* 151 */"неизвестного (x)",
                                /* 152 */"целые значения",
                                /* 153 */"b*(a^(d*x+e))",
                                /* 154 */"a^(d*x+e)",
                                /* 155 */"d*x+e",
                                /* 156 */"d*x",
                                /* 157 */"неизвестного (x)",
                                /* 158 */"целые значения",
                                /* 159 */"первого элемента (c*sin(a*x+b))",
                                /* 160 */"sin(a*x+b)",
                                /* 161 */"a*x+b",
                                /* 162 */"a*x",
                                /* 163 */"неизвестного (x)",
                                /* 164 */"целые значения",
                                /* 165 */"первого элемента (c*cos(a*x+b))",
                                /* 166 */"cos(a*x+b)",
                                /* 167 */"a*x+b",
                                /* 168 */"a*x",
                                /* 169 */"неизвестного (x)",
                                /* 170 */"целые значения",
                                /* 171 */"первого элемента (c*tan(a*x+b))",
                                /* 172 */"tan(a*x+b)",
                                /* 173 */"a*x+b",
                                /* 174 */"a*x",
                                /* 175 */"неизвестного (x)",
                                /* 176 */"целые значения",
                                /* 177 */"первого элемента (c*cotan(a*x+b))",
                                /* 178 */"cotan(a*x+b)",
                                /* 179 */"a*x+b",
                                /* 180 */"a*x",
                                /* 181 */"неизвестного (x)",
                                /* 182 */"Числа:",
                                /* 183 */"и",
                                /* 184 */"Разность:",
                                /* 185 */"Произведение:",
                                /* 186 */"Сумма:",
                                /* 187 */"Деление:",
                                /* 188 */"Целочисленное деление:",
                                /* 189 */"Остаток:",
                                /* 190 */"+* - нескольких чисел",
                                /* 191 */"Числа от",
                                /* 192 */"to",
                                /* 193 */"Факториал",
                                /* 194 */"степень от числа",
                                /* 195 */"Частичный корень",
                                /* 196 */"Среднее арифметическое",
                                /* 197 */"Среднее геометрическое",
                                /* 198 */"Среднее гармоническое",
                                /* 199 */"Конверсия",
                                /* 200 */"Оценка выражения",
                                /* 201 */"Кратные для числа",
                                /* 202 */ "Число",
                                /* 203 */"является множителем числа",
                                /* 204 */"не является множителем числа",
                                /* 205 */"Кратные",
                                /* 206 */"Кратные числа для чисел",
                                /* 207 */"Общие кратные",
                                /* 208 */"кратным для чисел",
                                /* 209 */"Наименьшее кратное для чисел",
                                /* 210 */"Наименьший общий множитель",
                                /* 211 */"Количество:",
                                /* 212 */"Число",
                                /* 213 */"является делителем числа",
                                /* 214 */"не является делителем числа",
                                /* 215 */"Делители:",
                                /* 216 */"Common divisors of the numbers",
                                /* 217 */"Common divisors of the numbers",
                                /* 218 */"является",
                                /* 219 */"не является",
                                /* 220 */"общим делителем для чисел",
                                /* 221 */"Общие делители",
                                /* 222 */"Наибольший общий делитель для чисел",
                                /* 223 */"Наибольший делитель",
                                /* 224 */"Простые числа до",
                                /* 225 */"to",
                                /* 226 */"является простым числом",
                                /* 227 */"не является простым числом",
                                /* 228 */"Простые числа",
                                /* 229 */"факторинг",
                                /* 230 */"This equation has not any solution in the set of real numbers.",
                                /* 231 */"Intersection with the x-axis",
                                /* 232 */"Intersection with the y-axis",
                                /* 233 */"Intersections with the x-axis",
                                /* 234 */"Vertex:",
                                /* 235 */"Комплексные числа",
                                /* 236 */"Абсолютное значение комплексного числа",
                                /* 237 */"линейная",
                                /* 238 */"квадратная",
                                /* 239 */"Рациональная функция",
                                /* 240 */"степенная",
                                /* 241 */"экспонентальная функция",
                                /* 242 */"Вставить",
                                /* 243 */"Описание",
                                /* 244 */ "illegal character",
                                /* 245 */"Деление на ноль",
                                /* 246 */"Ошибка",
                                /* 247 */"Tangent is not defined",
                                /* 248 */"Котангенс не определен",
                                /* 249 */"Tangent is not defined",
                                /* 250 */"Котангенс не определен",
                                /* 251 */"Base number or exponent is not valid",
                                /* 252 */"Обратное от нуля"

                        },

                        // Slovak
                        {
                                /* 00 */"Spat",
                                /* 01 */"OK",
                                /* 02 */"Zmenit jazyk",
                                /* 03 */"Vybrat",
                                /* 04 */"Kalkulacka",
                                /* 05 */"Nasobky a delitele",
                                /* 06 */"Rovnice",
                                /* 07 */"Funkcie",
                                /* 08 */"Komplexne cisla",
                                /* 09 */"Kombinatorika",
                                /* 10 */"O programe...",
                                /* 11 */"Jazyk",
                                /* 12 */"Matematika",
                                /* 13 */"Koniec",
                                /* 14 */"Vycislit vyraz",
                                /* 15 */"+-*/ - 2 cisla",
                                /* 16 */"Celociselny podiel",
                                /* 17 */"+* - viac cisel",
                                /* 18 */"+* - od... do.",
                                /* 19 */"Faktorial",
                                /* 20 */"Mocniny",
                                /* 21 */"Odmocniny",
                                /* 22 */"Гр - Sin, Cos, Tan, Cotan",
                                /* 23 */"Рад - Sin, Cos, Tan, Cotan",
                                /* 24 */"Гр - Arcsin, Arccos",
                                /* 25 */"Рад - Arcsin, Arccos",
                                /* 26 */"Log - dekadicky a prirodzeny",
                                /* 27 */"Логарифм",
                                /* 28 */"Aritmeticky priemer",
                                /* 29 */"Geometricky priemer",
                                /* 30 */"Harmonicky priemer",
                                /* 31 */"Ciastocne odmocnenie",
                                /* 32 */"Prevod medzi sustavami",
                                /* 33 */"Vypisat nasobky",
                                /* 34 */"Zistit nasobok",
                                /* 35 */"Spolocne nasobky",
                                /* 36 */"Zistit spolocny nasobok",
                                /* 37 */"Najmensi spolocny nasobok",
                                /* 38 */"Vypisat delitele",
                                /* 39 */"Zistit delitel",
                                /* 40 */"Spolocne delitele",
                                /* 41 */"Zistit spolocny delitel",
                                /* 42 */"Najvacsi spolocny delitel",
                                /* 43 */"Vypisat prvocisla",
                                /* 44 */"Zistit prvocislo",
                                /* 45 */"Rozklad na sucin prvocisel",
                                /* 46 */"Linearne rovnice",
                                /* 47 */"Kvadraticke rovnice",
                                /* 48 */"Vseobecna funkcia",
                                /* 49 */"Linearne funkcie",
                                /* 50 */"Kvadraticke funkcie",
                                /* 51 */"Lomene funkcie",
                                /* 52 */"Mocninove funkcie",
                                /* 53 */"Exponencialne funkcie",
                                /* 54 */"Sin",
                                /* 55 */"Cos",
                                /* 56 */"Tan",
                                /* 57 */"Cotan",
                                /* 58 */"+-*/",
                                /* 59 */"Absolutna hodnota",
                                /* 60 */"Variacie bez opakovania",
                                /* 61 */"Variacie s opakovanim",
                                /* 62 */"Permutacie",
                                /* 63 */"Kombinacie bez opakovania",
                                /* 64 */"Kombinacie s opakovanim",
                                /* 65 */"Binomicke vzorce +",
                                /* 66 */"Binomicke vzorce -",
                                /* 67 */"Vysledok",
                                /* 68 */"Graf",
                                /* 69 */"Vymazat",
                                /* 70 */"Vymazat vsetky",
                                /* 71 */"Upravit",
                                /* 72 */"Pridat",
                                /* 73 */"O programe...",
                                /* 74 */"Vysledky",
                                /* 75 */"Zobrazit",
                                /* 76 */"scitanie",
                                /* 77 */"odcitanie",
                                /* 78 */"nasobenie",
                                /* 79 */"delenie",
                                /* 80 */"sinus (radiany)",
                                /* 81 */"kosinus (radiany)",
                                /* 82 */"tangens (radiany)",
                                /* 83 */"kotangens (radiany)",
                                /* 84 */"sinus (stupne)",
                                /* 85 */"kosinus (stupne)",
                                /* 86 */"tangens (stupne)",
                                /* 87 */"kotangens (stupne)",
                                /* 88 */"arcsin - radiany",
                                /* 89 */"arccos - radiany",
                                /* 90 */"arctan - radiany",
                                /* 91 */"arcsin - stupne",
                                /* 92 */"arccos - stupne",
                                /* 93 */"arctand - stupne",
                                /* 94 */"premenna x",
                                /* 95 */"konstanta e",
                                /* 96 */"konstanta pi",
                                /* 97 */"absolutna hodnota",
                                /* 98 */"prevratena hodnota",
                                /* 99 */"opacne cislo",
                                /* 100 */"faktorial",
                                /* 101 */"mocnina (cislo)(exponent)",
                                /* 102 */"odmocnina(cislo)(odmocnina)",
                                /* 103 */"celociselny podiel",
                                /* 104 */"zvysok po celociselnom deleni",
                                /* 105 */"prirodzeny logaritmus",
                                /* 106 */"dekadicky logaritmus",
                                /* 107 */"Matematika",
                                /* 108 */"verzia",
                                /* 109 */"Autor programu nie je zodpovedny za akekolvek skody sposobene pouzivanim programu.",
                                /* 110 */"Podmienky pouzivania:",
                                /* 111 */"Viac informacii a nove verzie:",
                                /* 112 */"Vyraz:",
                                /* 113 */"Cislo1:",
                                /* 114 */"Cislo2:",
                                /* 115 */"Pridat:",
                                /* 116 */"Pridane cisla:",
                                /* 117 */"Prve cislo:",
                                /* 118 */"Posledne cislo:",
                                /* 119 */"Cislo:",
                                /* 120 */"Степень:",
                                /* 121 */"Odmocnina:",
                                /* 122 */"Zaklad:",
                                /* 123 */"Zo sustavy:",
                                /* 124 */"Do sustavy:",
                                /* 125 */"Pocet nasobkov:",
                                /* 126 */"Nasobok:",
                                /* 127 */"Pocet:",
                                /* 128 */"Nasobok:",
                                /* 129 */"Delitel:",
                                /* 130 */"Od:",
                                /* 131 */"Do:",
                                /* 132 */"V absolutnej hodnote:",
                                /* 133 */"cele",
                                /* 134 */"prvy clen (ax)",
                                /* 135 */"neznama (x)",
                                /* 136 */"cele",
                                /* 137 */"prvy clen (ax^2)",
                                /* 138 */"druhy clen (bx)",
                                /* 139 */"x v druhom clene",
                                /* 140 */"",
                                /* 141 */"cele",
                                /* 142 */"citatel (ax+b)",
                                /* 143 */"ax",
                                /* 144 */"x v citateli",
                                /* 145 */"menovatel (cx+d)",
                                /* 146 */"cx",
                                /* 147 */"x v menovateli",
                                /* 148 */"cele",
                                /* 149 */"prvy clen (b*x^a)",
                                /* 150 */"x^a",
                                /* 151 */"neznama (x)",
                                /* 152 */"cele",
                                /* 153 */"b*(a^(d*x+e))",
                                /* 154 */"a^(d*x+e)",
                                /* 155 */"d*x+e",
                                /* 156 */"d*x",
                                /* 157 */"neznama (x)",
                                /* 158 */"cele",
                                /* 159 */"prvy clen (c*sin(a*x+b))",
                                /* 160 */"sin(a*x+b)",
                                /* 161 */"a*x+b",
                                /* 162 */"a*x",
                                /* 163 */"neznama (x)",
                                /* 164 */"cele",
                                /* 165 */"prvy clen (c*cos(a*x+b))",
                                /* 166 */"cos(a*x+b)",
                                /* 167 */"a*x+b",
                                /* 168 */"a*x",
                                /* 169 */"neznama (x)",
                                /* 170 */"cele",
                                /* 171 */"prvy clen (c*tan(a*x+b))",
                                /* 172 */"tan(a*x+b)",
                                /* 173 */"a*x+b",
                                /* 174 */"a*x",
                                /* 175 */"neznama (x)",
                                /* 176 */"cele",
                                /* 177 */"prvy clen (c*cotan(a*x+b))",
                                /* 178 */"cotan(a*x+b)",
                                /* 179 */"a*x+b",
                                /* 180 */"*x",
                                /* 181 */"neznama (x)",
                                /* 182 */"Cisla:",
                                /* 183 */"a",
                                /* 184 */"Rozdiel:",
                                /* 185 */"Sucin:",
                                /* 186 */"Sucet:",
                                /* 187 */"Podiel:",
                                /* 188 */"Celociselny podiel:",
                                /* 189 */"Zvysok:",
                                /* 190 */"+* - viac cisel",
                                /* 191 */"Cisla od",
                                /* 192 */"do",
                                /* 193 */"Faktorial",
                                /* 194 */"mocnina cisla",
                                /* 195 */"Ciastocne odmocnenie",
                                /* 196 */"Aritmeticky priemer",
                                /* 197 */"Geometricky priemer",
                                /* 198 */"Harmonicky priemer",
                                /* 199 */"Prevod",
                                /* 200 */"Vycislenie vyrazu",
                                /* 201 */"Nasobky cisla",
                                /* 202 */"Cislo",
                                /* 203 */"je nasobkom cisla",
                                /* 204 */"nie je nasobkom cisla",
                                /* 205 */"Nasobky",
                                /* 206 */"Spolocne nasobky cisel",
                                /* 207 */"Spolocne nasobky",
                                /* 208 */"spolocnym nasobkom cisel",
                                /* 209 */"Najmensi spolocny nasobok cisel",
                                /* 210 */"Najmensi spolocny nasobok",
                                /* 211 */"Pocet:",
                                /* 212 */"Delitele cisla",
                                /* 213 */"je delitelom cisla",
                                /* 214 */"nie je delitelom cisla",
                                /* 215 */"Delitele",
                                /* 216 */"Spolocne delitele cisel",
                                /* 217 */"Spolocne delitele",
                                /* 218 */"является",
                                /* 219 */"не является",
                                /* 220 */"spolocnym delitelom cisel",
                                /* 221 */"Spolocne delitele",
                                /* 222 */"Najvacsi spolocny delitel cisel",
                                /* 223 */"Najvacsi spolocny delitel",
                                /* 224 */"Prvocisla od",
                                /* 225 */"do",
                                /* 226 */"je prvocislo",
                                /* 227 */"nie je prvocislo",
                                /* 228 */"Prvocisla",
                                /* 229 */"rozklad na sucin prvocisel",
                                /* 230 */"Rovnica nema riesenie.",
                                /* 231 */"Priesecnik s osou X:",
                                /* 232 */"Priesecnik s osou Y:",
                                /* 233 */"Priesecniky s osou X:",
                                /* 234 */"Vrchol:",
                                /* 235 */"Komplexne cisla",
                                /* 236 */"Absolutna hodnota komplexneho cisla",
                                /* 237 */"linearna funkcia",
                                /* 238 */"kvadraticka funkcia",
                                /* 239 */"lomena funkcia",
                                /* 240 */"mocninova funkcia",
                                /* 241 */"exponencialna funkcia",
                                /* 242 */"Vlozit",
                                /* 243 */"Popis",
                                /* 244 */"neplatny znak",
                                /* 245 */"Delenie nulou",
                                /* 246 */"Chyba",
                                /* 247 */"Tangens nie je definovany",
                                /* 248 */"Kotangens nie je definovany",
                                /* 249 */"Tangens nie je definovany",
                                /* 250 */"Kotangens nie je definovany",
                                /* 251 */"Zaklad alebo exponent je chybny",
                                /* 252 */"Neda sa urobit prevratena hodnota z cisla 0"

                        },
                        // Turkish
                        {
                                /* 00 */"Geri",
                                /* 01 */"Tamam",
                                /* 02 */"Dil De?istir",
                                /* 03 */"Сек",
                                /* 04 */"Hesap Makinesi",
                                /* 05 */"Katlar ve bolenler",
                                /* 06 */"Denklemler",
                                /* 07 */"Fonksiyonlar",
                                /* 08 */"Kompleks Say?lar",
                                /* 09 */"Kombinasyonlar",
                                /* 10 */"Hakk?nda…",
                                /* 11 */"Dil ",
                                /* 12 */"Matematik",
                                /* 13 */"C?k?s",
                                /* 14 */"De?erlendir",
                                /* 15 */"+-*/ - iki say?",
                                /* 16 */"Kalans?z bolme",
                                /* 17 */"+* - daha fazla say?",
                                /* 18 */"+* - dan... -a...",
                                /* 19 */"Faktoriyel",
                                /* 20 */"Uslu",
                                /* 21 */"Koklu",
                                /* 22 */"Гр - Sin, Cos, Tan, Cotan",
                                /* 23 */"Рад - Sin, Cos, Tan, Cotan",
                                /* 24 */"Гр - Arcsin, Arccos",
                                /* 25 */"Рад - Arcsin, Arccos",
                                /* 26 */"Log - baya??",
                                /* 27 */"Логарифм",
                                /* 28 */"Aritmetik Ortalama",
                                /* 29 */"Geometrik Ortalama",
                                /* 30 */"Harmonik Ortalama",
                                /* 31 */"?cerikli kok",
                                /* 32 */"Системы счисления",
                                /* 33 */"Ortak kat listesi",
                                /* 34 */"Ortak kat kontrol",
                                /* 35 */"Ortak katlar",
                                /* 36 */"Ortak kat kontrol",
                                /* 37 */"En kucuk ortak kat",
                                /* 38 */"bolen listesi",
                                /* 39 */"Bolen kontrol ",
                                /* 40 */"Ortak bolenler",
                                /* 41 */"Проверка общих делителей",
                                /* 42 */"En buyuk ortak bolen",
                                /* 43 */"?lk say?lar?n listesi",
                                /* 44 */"?lk say? kontrol",
                                /* 45 */"Bolenler(?lk Say?lar?n)",
                                /* 46 */"Lineer Denklemler",
                                /* 47 */"?kinci dereceden denklemler",
                                /* 48 */"Do?rusal Fonksiyon",
                                /* 49 */"Lineer Fonksiyonlar",
                                /* 50 */"?kinci dereceden fonksiyon",
                                /* 51 */"Bolum fonksiyonu",
                                /* 52 */"Logaritmik fonksiyon",
                                /* 53 */"Ustel fonksiyon",
                                /* 54 */"Sin",
                                /* 55 */"Cos",
                                /* 56 */"Tan",
                                /* 57 */"Cotan",
                                /* 58 */"+-*/",
                                /* 59 */"Tam De?er",
                                /* 60 */"Tekrars?z varyasyonlar",
                                /* 61 */"Tekrarl? varyasyonlar",
                                /* 62 */"Permutasyon",
                                /* 63 */"Tekrars?z Permutasyon",
                                /* 64 */"Tekrarl? Permutasyon",
                                /* 65 */"Binom Formulu +",
                                /* 66 */"Binom Formulu -",
                                /* 67 */"Sonuc",
                                /* 68 */"Grafik",
                                /* 69 */"Sil",
                                /* 70 */"Tumunu Sil",
                                /* 71 */"Duzenle",
                                /* 72 */"Ekle",
                                /* 73 */"Hakk?nda…",
                                /* 74 */"Sonuclar",
                                /* 75 */"Goster",
                                /* 76 */"Toplama",
                                /* 77 */"C?karma",
                                /* 78 */"Carpma",
                                /* 79 */"Bolme",
                                /* 80 */"sine (radyan)",
                                /* 81 */"cosine (radyan)",
                                /* 82 */"tanjant (radyan)",
                                /* 83 */"cotanjant (radyan)",
                                /* 84 */"sine (derece)",
                                /* 85 */"cosine (derece)",
                                /* 86 */"tanjant (derece)",
                                /* 87 */"cotanjant (derece)",
                                /* 88 */"arcsin - radyan",
                                /* 89 */"arccos - radyan",
                                /* 90 */"arctan - radyan",
                                /* 91 */"arcsin - derece",
                                /* 92 */"arccos - derece",
                                /* 93 */"arctan - derece",
                                /* 94 */"de?isken x",
                                /* 95 */"sabit e",
                                /* 96 */"sabit pi",
                                /* 97 */"Tam De?er",
                                /* 98 */"1/x",
                                /* 99 */"+/-",
                                /* 100 */"faktoriyel",
                                /* 101 */"Uslu(say?)(us)",
                                /* 102 */"Koklu(say?)(kok)",
                                /* 103 */"Tam Bolme",
                                /* 104 */"Bolmede Kalan",
                                /* 105 */"Baya?? logaritma",
                                /* 106 */"logaritma",
                                /* 107 */"Matematik",
                                /* 108 */"versiyon",
                                /* 109 */"Telefonunuzdaki herhangi bir problemden program sahibi sorumlu de?ildir…",
                                /* 110 */"Kullan?m?:",
                                /* 111 */"Daha fazla bilgi ve yeni versiyonlar:",
                                /* 112 */"?fade:",
                                /* 113 */"1 Numara:",
                                /* 114 */"2 Numara:",
                                /* 115 */"Ekle:",
                                /* 116 */"Eklenmis Say?lar:",
                                /* 117 */"?lk Say?:",
                                /* 118 */"Son Say?:",
                                /* 119 */"Say?:",
                                /* 120 */"Uslu:",
                                /* 121 */"Koklu:",
                                /* 122 */"Tam Say?lar:",
                                /* 123 */"-den (sistem):",
                                /* 124 */"-e (sistem):",
                                /* 125 */"Aral?kl? Sayma:",
                                /* 126 */"Aral?k:",
                                /* 127 */"Sayma:",
                                /* 128 */"Aral?k:",
                                /* 129 */"Bolme:",
                                /* 130 */"-dan:",
                                /* 131 */"-e:",
                                /* 132 */"Tam De?er:",
                                /* 133 */"Toplam ifade",
                                /* 134 */"ilk islem (ax)",
                                /* 135 */"bilinmeyen (x)",
                                /* 136 */"toplam ifade",
                                /* 137 */"ilk islem (ax^2)",
                                /* 138 */"ikinci islem (bx)",
                                /* 139 */"x ikinci islemde",
                                /* 140 */"",
                                /* 141 */"toplam ifade",
                                /* 142 */"pay (ax+b)",
                                /* 143 */"ax",
                                /* 144 */"x pay",
                                /* 145 */"payda (cx+d)",
                                /* 146 */"cx",
                                /* 147 */"x payda",
                                /* 148 */"toplam ifade",
                                /* 149 */"ilk islem ((b*x^a))",
                                /* 150 */"x^a",
                                /* 151 */"bilinmeyen (x)",
                                /* 152 */"toplam ifade",
                                /* 153 */"b*(a^(d*x+e))",
                                /* 154 */"a^(d*x+e)",
                                /* 155 */"d*x+e",
                                /* 156 */"d*x",
                                /* 157 */"bilinmeyen (x)",
                                /* 158 */"toplam ifade",
                                /* 159 */"ilk islem (c*sin(a*x+b))",
                                /* 160 */"sin(a*x+b)",
                                /* 161 */"a*x+b",
                                /* 162 */"a*x",
                                /* 163 */"bilinmeyen (x)",
                                /* 164 */"toplam ifade",
                                /* 165 */"ilk islem (c*cos(a*x+b))",
                                /* 166 */"cos(a*x+b)",
                                /* 167 */"a*x+b",
                                /* 168 */"a*x",
                                /* 169 */"bilinmeyen (x)",
                                /* 170 */"toplam ifade",
                                /* 171 */"ilk islem (c*tan(a*x+b))",
                                /* 172 */"tan(a*x+b)",
                                /* 173 */"a*x+b",
                                /* 174 */"a*x",
                                /* 175 */"bilinmeyen (x)",
                                /* 176 */"Toplam ifade",
                                /* 177 */"ilk islem (c*cotan(a*x+b))",
                                /* 178 */"cotan(a*x+b)",
                                /* 179 */"a*x+b",
                                /* 180 */"a*x",
                                /* 181 */"bilinmeyen (x)",
                                /* 182 */"Say?lar:",
                                /* 183 */"ve:",
                                /* 184 */"Fark:",
                                /* 185 */"Sonuc:",
                                /* 186 */"Toplam:",
                                /* 187 */"Bolme:",
                                /* 188 */"Kalans?z Bolme:",
                                /* 189 */"Kalan:",
                                /* 190 */"+* - sayilar",
                                /* 191 */"den sayilar",
                                /* 192 */"-e",
                                /* 193 */"Faktoriyel",
                                /* 194 */"uslu say?lar",
                                /* 195 */"?cerikli kok",
                                /* 196 */"Aritmetik Ortalama",
                                /* 197 */"Geometrik Ortalama",
                                /* 198 */"Harmonik Ortalama",
                                /* 199 */"Yard?m",
                                /* 200 */"?fadeyi hesapla",
                                /* 201 */"Say? Katlar?",
                                /* 202 */"Say?",
                                /* 203 */"-n?n kat?",
                                /* 204 */"-n?n kat? de?il",
                                /* 205 */"Aral?klar",
                                /* 206 */"Say?larda ortak katlar",
                                /* 207 */"Ortak Katlar",
                                /* 208 */"say?lar?n ortak kat?",
                                /* 209 */"Say?lar?n en kucuk ortak kat?",
                                /* 210 */"En kucuk ortak kat",
                                /* 211 */"Sayma:",
                                /* 212 */"Boleni",
                                /* 213 */"boleni",
                                /* 214 */"boleni de?il",
                                /* 215 */"Bolme:",
                                /* 216 */"Ortak bolen",
                                /* 217 */"Ortak bolen",
                                /* 218 */"d?r",
                                /* 219 */"de?ildir",
                                /* 220 */"ortak boleni",
                                /* 221 */"ortak bolen",
                                /* 222 */"En buyuk ortak bolen",
                                /* 223 */"En buyuk bolen",
                                /* 224 */"-den oncul say?d?r",
                                /* 225 */"-e",
                                /* 226 */"oncul say?d?r",
                                /* 227 */"oncul say? de?ildir",
                                /* 228 */"oncul say?lar",
                                /* 229 */"carpan",
                                /* 230 */"Bu denklemin reel say?lar kumesinde cozumu yoktur",
                                /* 231 */"x-axis le kesisim",
                                /* 232 */"y-axis le kesisim",
                                /* 233 */"x-axis le kesisim",
                                /* 234 */"Extremum noktalar?:",
                                /* 235 */"Kompleks Say?lar",
                                /* 236 */"Kompleks say?larda",
                                /* 237 */"Lineer fonksiyonlar",
                                /* 238 */"?kinci dereceden fonksiyon",
                                /* 239 */"Bolum fonksiyonu",
                                /* 240 */"Uslu Fonksiyonlar",
                                /* 241 */"",
                                /* 242 */"?listir",
                                /* 243 */"Ac?klama",
                                /* 244 */"illegal karakter",
                                /* 245 */"S?f?ra Bolme",
                                /* 246 */"Hata",
                                /* 247 */"Belirsiz Tanjant",
                                /* 248 */"Belirsiz Cotanjant",
                                /* 249 */"Belirsiz Tanjant",
                                /* 250 */"Belirsiz Cotanjant",
                                /* 251 */"Gecersiz taban ve ust",
                                /* 252 */"1/x x=0"
                        },

                        // Czech
                        {
                                /* 00 */"Zpet",
                                /* 01 */"OK",
                                /* 02 */"Zmenit jazyk",
                                /* 03 */"Vybrat",
                                /* 04 */"Kalkulacka",
                                /* 05 */"Nasobky a delitele",
                                /* 06 */"Rovnice",
                                /* 07 */"Funkce",
                                /* 08 */"Komplexni cisla",
                                /* 09 */"Kombinatorika",
                                /* 10 */"O programu…",
                                /* 11 */"Jazyk",
                                /* 12 */"Matematika",
                                /* 13 */"Konec",
                                /* 14 */"Vycislit vyraz",
                                /* 15 */"+-*/ - 2 cisla",
                                /* 16 */"Celociselny podil",
                                /* 17 */"+*- vice cisel",
                                /* 18 */"+* - od… do…",
                                /* 19 */"Faktorial",
                                /* 20 */"Mocniny",
                                /* 21 */"Odmocniny",
                                /* 22 */"Гр - Sin, Cos, Tan, Cotan",
                                /* 23 */"Рад - Sin, Cos, Tan, Cotan",
                                /* 24 */"D -  Arcsin, Arccos",
                                /* 25 */"Рад -  Arcsin, Arccos",
                                /* 26 */"Log - dekadicky , prirozeny",
                                /* 27 */"Log - dekadicky , prirozeny",
                                /* 28 */"Aritmeticky prumer",
                                /* 29 */"Geometricky prumer",
                                /* 30 */"Harmonicky prumer",
                                /* 31 */"Casetecne odmocneni",
                                /* 32 */"Prevod mezi soustavami",
                                /* 33 */"Vypsat nasobky",
                                /* 34 */"Zjistit nasobek",
                                /* 35 */"Spolecne nasobky",
                                /* 36 */"Zjistit spolecny nasobek",
                                /* 37 */"Nejmensi spolecny nasobek",
                                /* 38 */"Vypsat delitele",
                                /* 39 */"Zjistit delitele",
                                /* 40 */"Spolecne delitele",
                                /* 41 */"Zjistit spolecny delitel",
                                /* 42 */"nejvetsi spolecny delitel",
                                /* 43 */"Vypsat prvocisla",
                                /* 44 */"Zjistit prvocislo",
                                /* 45 */"Rozklad na soucin prvocisel",
                                /* 46 */"Linearni rovnice",
                                /* 47 */"Kvadraticke rovnice",
                                /* 48 */"Vseobecna funkce",
                                /* 49 */"Linearni funkce",
                                /* 50 */"Kvadraticke fuknce",
                                /* 51 */"Lomene fuknce",
                                /* 52 */"Mocninove funkce",
                                /* 53 */"Exponencialni funkce",
                                /* 54 */"Sin",
                                /* 55 */"Cos",
                                /* 56 */"Tan",
                                /* 57 */"Cotan",
                                /* 58 */"+-*/",
                                /* 59 */"Absolutni hodnota",
                                /* 60 */"Variace bez opakovani",
                                /* 61 */"Vacriace s opakovanim",
                                /* 62 */"Permutace",
                                /* 63 */"kombinace bez opakovani",
                                /* 64 */"Kombinace s opakovanim",
                                /* 65 */"Binomicke vzorce +",
                                /* 66 */"Binomicke vzorce - ",
                                /* 67 */"Vysledek",
                                /* 68 */"Graf",
                                /* 69 */"Vymazat",
                                /* 70 */"Vymazat vse",
                                /* 71 */"Upravit",
                                /* 72 */"Pridat",
                                /* 73 */"O programu",
                                /* 74 */"Vysledky",
                                /* 75 */"Zobrazit",
                                /* 76 */"scitani",
                                /* 77 */"odcitani",
                                /* 78 */"nasobeni",
                                /* 79 */"deleni",
                                /* 80 */"sinus (radiany)",
                                /* 81 */"kosinus (radiany)",
                                /* 82 */"tangens (radiany)",
                                /* 83 */"kotangens (radiany)",
                                /* 84 */"sinus (stupne)",
                                /* 85 */"kosinus (stupne)",
                                /* 86 */"tangens (stupne)",
                                /* 87 */"kotangens (stupne)",
                                /* 88 */"arcsin - radiany",
                                /* 89 */"arccos - radiany",
                                /* 90 */"arctan - radiany",
                                /* 91 */"adrcsin - stupne",
                                /* 92 */"arccos - stupne",
                                /* 93 */"arctan - stupne",
                                /* 94 */"promenna x",
                                /* 95 */"konstanta e",
                                /* 96 */"konstanta pi",
                                /* 97 */"Absolutni hodnota",
                                /* 98 */"prevracene hodnota",
                                /* 99 */"opacne cislo",
                                /* 100 */"faktorial",
                                /* 101 */"mocnina (cislo)(exponent)",
                                /* 102 */"odmocnina (cislo)(odmocnina)",
                                /* 103 */"celociselny podil",
                                /* 104 */"zbytek po celociselnem deleni",
                                /* 105 */"prirozeny logaitmus",
                                /* 106 */"dekadicky logaritmus",
                                /* 107 */"Matematika",
                                /* 108 */"verze",
                                /* 109 */"Autor porgramu neni zodpovedny za pripadne skody vzniknture pouzivanim tohoto progamu.",
                                /* 110 */"Podminky pouzivani:",
                                /* 111 */"Vice informaci a nove verze:",
                                /* 112 */"Vyraz:",
                                /* 113 */"Cislo 1:",
                                /* 114 */"Cislo 2:",
                                /* 115 */"Pridat",
                                /* 116 */"Pridnani cisla",
                                /* 117 */"Prvni cislo:",
                                /* 118 */"Posledni cislo:",
                                /* 119 */"Cislo:",
                                /* 120 */"Степень:",
                                /* 121 */"Odmocnina:",
                                /* 122 */"Zaklad:",
                                /* 123 */"Ze soustavy:",
                                /* 124 */"Do soustavy:",
                                /* 125 */"Pocet nasobku",
                                /* 126 */"Nasobek:",
                                /* 127 */"Pocet:",
                                /* 128 */"Nasobek:",
                                /* 129 */"Delitel:",
                                /* 130 */"Od:",
                                /* 131 */"Do:",
                                /* 132 */"V absolutni hodnote:",
                                /* 133 */"cele",
                                /* 134 */"prvni clen (ax)",
                                /* 135 */"neznama (x)",
                                /* 136 */"cele",
                                /* 137 */"prvni clen (ax^2)",
                                /* 138 */"druhy clen (bx)",
                                /* 139 */"x v druhem clene",
                                /* 140 */"",
                                /* 141 */"cele",
                                /* 142 */"citatel (ax+b)",
                                /* 143 */"ax",
                                /* 144 */"x v citaleli",
                                /* 145 */"jmenovatel (cx+d)",
                                /* 146 */"cx",
                                /* 147 */"x v jmenovateli",
                                /* 148 */"cele",
                                /* 149 */"prvni clen (b*x^a)",
                                /* 150 */"x^a",
                                /* 151 */"neznama (x)",
                                /* 152 */"cele",
                                /* 153 */"b*(a^(d*x+e))",
                                /* 154 */"a^(d*x+e)",
                                /* 155 */"d*x+e",
                                /* 156 */"d*x+e",
                                /* 157 */"neznama (x)",
                                /* 158 */"cele",
                                /* 159 */"prvni clen (c*sin(a*x+b))",
                                /* 160 */"sin (a*x+b)",
                                /* 161 */"a*x+b",
                                /* 162 */"a*x+b",
                                /* 163 */"neznamy (x)",
                                /* 164 */"cele",
                                /* 165 */"prvni clen (c*cos(a*b+b))",
                                /* 166 */"cos(a*b+b)",
                                /* 167 */"a*x+b",
                                /* 168 */"a*x",
                                /* 169 */"neznama (x)",
                                /* 170 */"cele",
                                /* 171 */"prvni clen (c*tan(a*x+b))",
                                /* 172 */"tan(a*x+b)",
                                /* 173 */"a*x+b",
                                /* 174 */"a*x",
                                /* 175 */"neznama (x)",
                                /* 176 */"cele",
                                /* 177 */"prvni clen (c*cotan(a*x+b))",
                                /* 178 */"cotan(a*x+b)",
                                /* 179 */"a*x+b",
                                /* 180 */"a*x",
                                /* 181 */"neznama (x)",
                                /* 182 */"Cisla:",
                                /* 183 */"a",
                                /* 184 */"Rozdil:",
                                /* 185 */"Soucin:",
                                /* 186 */"Soucet:",
                                /* 187 */"Podil_",
                                /* 188 */"Celociselny podil",
                                /* 189 */"Zvysok:",
                                /* 190 */"+* - vice cisel",
                                /* 191 */"Cisla od",
                                /* 192 */"do",
                                /* 193 */"Faktorial",
                                /* 194 */"mocnina cisla",
                                /* 195 */"Castecne odmocneni",
                                /* 196 */"Aritmeticky prumer",
                                /* 197 */"Geometricky prumer",
                                /* 198 */"Harmonicky prumer",
                                /* 199 */"Prevod",
                                /* 200 */"Vycisleni vyrazu",
                                /* 201 */"Nasobky cisla",
                                /* 202 */"Cislo",
                                /* 203 */"je nasobkem cisla",
                                /* 204 */"neni nasobkem cisla",
                                /* 205 */"Nasobky cisla",
                                /* 206 */"Spolecne nasobky cisel",
                                /* 207 */"Spolecne nasobky",
                                /* 208 */"Spolecnym nasobkem cisel",
                                /* 209 */"Nejmensi spolecny nasobek cisel",
                                /* 210 */"Nejmensi spolecny nasobek",
                                /* 211 */"Pocet:",
                                /* 212 */"Delitele cisla:",
                                /* 213 */"je delitelem cisla",
                                /* 214 */"neni delitelem cisla",
                                /* 215 */"Delitele cisla:",
                                /* 216 */"Spolecne delitele cisel",
                                /* 217 */"Spolecne delitel=",
                                /* 218 */"является",
                                /* 219 */"neni",
                                /* 220 */"spolecnym delitelem cisel",
                                /* 221 */"Spolecne delitele",
                                /* 222 */"Nejvetsi spolecny delitel cisel",
                                /* 223 */"Nejvetsi spolecny delitel",
                                /* 224 */"Prvocisla od",
                                /* 225 */"do",
                                /* 226 */"je prvocislo",
                                /* 227 */"neni prvocislo",
                                /* 228 */"Prvocisla",
                                /* 229 */"Rozklad na soucin prvocisel",
                                /* 230 */"Rovnice nema v mnozine realnych cisel reseni. ",
                                /* 231 */"Prusecik s osou X:",
                                /* 232 */"Prusecik s osou Y:",
                                /* 233 */"Pruseciky s osou X",
                                /* 234 */"Vrchol",
                                /* 235 */"Komplexni cisla",
                                /* 236 */"Absolutni hodnota komplexniho cisla",
                                /* 237 */"linearni funkce",
                                /* 238 */"kvadraticka funkce",
                                /* 239 */"lomena funkce",
                                /* 240 */"mocninova fuknce",
                                /* 241 */"Exponencialni funkce",
                                /* 242 */"Vlozit",
                                /* 243 */"Popis",
                                /* 244 */"neplatny znak",
                                /* 245 */"Deleni nulou",
                                /* 246 */"Chyba",
                                /* 247 */"Tangens neni definovany",
                                /* 248 */"Kotangens neni definovany",
                                /* 249 */"Tangens neni definovany",
                                /* 250 */"Kotangens neni definovany",
                                /* 251 */"zaklad nebo exponent je chybny",
                                /* 252 */"Prevracena hodnota cisla nula"
                        }
                };
    }

    /**
     * Reads the stored language index. On a first run the store is created empty and getRecord(1)
     * throws; the exception is swallowed and languageIndex keeps its -1 marker.
     */
    public final void loadSettings() {
        try {
            // The true argument creates the store when it is missing, so a first run opens an
            // empty store instead of failing here.
            recordStore = RecordStore.openRecordStore("matematika", true);
            // Record 1 is the only record. saveSettings deletes the whole store before adding its
            // record, and the first record added to a new store gets id 1.
            recordData = recordStore.getRecord(1);
            byteInput = new ByteArrayInputStream(recordData);
            dataInput = new DataInputStream(byteInput);
            // Must read exactly what saveSettings writes: one int written with writeInt.
            languageIndex = dataInput.readInt();

        } catch (Exception e) {
        }
        // Closing has its own try so that the store is closed even when reading failed. If
        // openRecordStore failed, recordStore may be null or an older store, and that exception is
        // also swallowed.
        try {
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    /**
     * Stores languageIndex as the single record of the store. Any failure is ignored, so the
     * choice then lasts only until the MIDlet ends.
     */
    public final void saveSettings() {
        try {
            // Deleting the store first keeps it at one record. On a first save there is nothing to
            // delete, and the RecordStoreException is ignored.
            RecordStore.deleteRecordStore("matematika");
        } catch (RecordStoreException e) {
        }

        try {
            // Recreates the store deleted above, so the record added below gets id 1, the id
            // loadSettings reads.
            recordStore = RecordStore.openRecordStore("matematika", true);
            byteOutput = new ByteArrayOutputStream();
            dataOutput = new DataOutputStream(byteOutput);

            // Four bytes, matching readInt in loadSettings.
            dataOutput.writeInt(languageIndex);

            recordData = byteOutput.toByteArray();
            // addRecord appends a new record. The delete step above is what stops records from
            // piling up across saves.
            recordStore.addRecord(recordData, 0, recordData.length);
        } catch (Exception e) {
        }
        try {
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    /**
     * Builds the whole interface in the constructor rather than in startApp, which is empty. The
     * order is fixed: the display first, then the text table, then the saved language, and menus
     * only once a valid language is known.
     */
    public Matematika_2() {
        display = Display.getDisplay(this);
        initLanguages();
        // May replace the -1 marker with the stored index, which decides the branch below.
        loadSettings();

        // A stored language goes straight to the main menu. Otherwise the language list is shown,
        // and menus are built after a choice is made.
        if (languageIndex > -1) {
            initMenus();
            display.setCurrent(menuList);
        } else
            languagePicker();
    }

    /**
     * Empty, because the constructor has already put a screen on the display. Pausing and
     * destroying also need no cleanup, since settings are saved as soon as a language is chosen.
     */
    public final void startApp() {
    }

    public final void destroyApp(boolean unconditional) {
    }

    public final void pauseApp() {
    }

    /**
     * Handles screen commands as a chain of independent if blocks, some matching by screen and
     * some by command identity, so one event can run more than one block. No block catches
     * NumberFormatException or ArithmeticException, so an empty or malformed field or a zero
     * divisor ends the handler with an exception before showResult runs, and the screen stays
     * unchanged.
     */
    public final void commandAction(Command command, Displayable displayable) {
        // Three outcomes on the operator list: back returns to the form, help opens a description,
        // and any other command, including the list's own select, appends the selected operator's
        // text to the expression.
        if (displayable == operatorChoiceList) {
            if (command == operatorBackCommand) {
                display.setCurrent(mainForm);
            } else if (command == operatorHelpCommand) {
                // A new help form is built for each request, titled with the operator text and
                // holding the description at the same index.
                helpForm =
                        new Form(operatorNames[operatorChoiceList
                                .getSelectedIndex()]);
                helpForm.append(operatorHelp[operatorChoiceList
                        .getSelectedIndex()]);
                helpBackCommand = new Command(getText(0), Command.BACK, 1);
                helpForm.addCommand(helpBackCommand);
                helpForm.setCommandListener(this);
                display.setCurrent(helpForm);
            } else {
                // Appends at the end of the current text, not at the cursor. For example, "2*"
                // followed by "sin()" gives "2*sin()".
                expressionField.setString(expressionField.getString()
                        + operatorNames[operatorChoiceList.getSelectedIndex()]);
                display.setCurrent(mainForm);
            }
        }

        // helpForm is null until the first help request, and a null screen never equals the
        // event's screen, so this block runs only after a help form exists.
        if (displayable == helpForm) {
            if (command == helpBackCommand) {
                display.setCurrent(operatorChoiceList);
            }
        }

        // Exit ends the MIDlet. Otherwise the selected index decides: length - 2 shows About,
        // length - 1 shows the language list, and anything lower opens the matching sub-list.
        if (displayable == menuList) {
            if (command == exitCommand) {
                notifyDestroyed();
            } else if (menuList.getSelectedIndex() == menuItems.length - 2) {
                display.setCurrent(aboutForm);
            } else if (menuList.getSelectedIndex() == menuItems.length - 1) {
                languagePicker();
            } else if (menuList.getSelectedIndex() < menuItems.length - 2) {
                // Rebuilt on every topic choice, with the topic name as title and the subMenuItems
                // row as entries. The handlers and resetForm read its selection later, so it has
                // to be the current list.
                subList =
                        new List(menuItems[menuList.getSelectedIndex()],
                                List.IMPLICIT, subMenuItems[menuList
                                        .getSelectedIndex()], null);

                // Commands
                subList.addCommand(subBackCommand);
                subList.addCommand(subSelectCommand);
                subList.setCommandListener(this);
                display.setCurrent(subList);
            }
        }

        // Back returns to the main menu. Any other command, including selecting an item, stores
        // the new language, rebuilds every menu in it and shows the new main menu.
        if (displayable == languageList) {
            if (command == backLanguageCommand) {
                display.setCurrent(menuList);
            } else {
                // The row number of translations, because languageNames and the table rows share
                // the same order.
                languageIndex = languageList.getSelectedIndex();

                // Saved before the rebuild, so the choice persists even if the rebuild or display
                // change fails.
                saveSettings();
                initMenus();
                display.setCurrent(menuList);
            }
        }

        // Checked by command alone; aboutBackCommand is attached only to aboutForm.
        if (command == aboutBackCommand) {
            display.setCurrent(menuList);
        }

        if (command == formBackCommand) {
            mainForm.append(resultItem);
            display.setCurrentItem(resultItem);
            // The form is emptied by resetForm when the next submenu entry is chosen.
            display.setCurrent(subList);
        }

        // Replaces the plain result text with a TextField holding the same output, so it can be
        // edited and copied. The result form stays on screen.
        if (command == editResultCommand) {
            resultForm.deleteAll();
            // The 32768 limit is the field's maximum size. output has to fit within it for the
            // field to be created.
            resultForm.append(new TextField("", output, 32768, TextField.ANY));
        }

        // Returns to the input form with its values intact, so a value can be changed and
        // evaluated again, then empties resultForm for the next result.
        if (command == resultBackCommand) {
            display.setCurrent(mainForm);
            resultForm.deleteAll();
        }

        // Back returns to the main menu. Otherwise the form is built for the pair (main-menu
        // index, sub-list index): each case calls resetForm first, then adds commands and fields
        // and sets mode, which the evaluate and graph blocks below rely on.
        if (displayable == subList) {
            if (command == subBackCommand) {
                display.setCurrent(menuList);
            } else {
                // Uses menuList's current selection, which is still the topic that opened this
                // sub-list, since the main menu is not shown in between.
                switch (menuList.getSelectedIndex()) {
                case 0:
                    switch (subList.getSelectedIndex()) {
                    case 0:
                        // Expression evaluation: an expression field with an operator picker, plus
                        // a value for x that starts at "0" so evaluation works without typing one.
                        resetForm();
                        addExpressionInput(getText(112));
                        mainForm.addCommand(evaluateCommand);

                        // TextField.ANY is 0 in MIDP, so ANY + DECIMAL equals DECIMAL and the
                        // field accepts decimal numbers.
                        firstField =
                                new TextField("x=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);
                        mode = 36;
                        break;

                    case 1:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Two decimal numbers; mode 1 prints their sum, difference, product and
                        // quotient.
                        firstField =
                                new TextField(getText(113), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField(getText(114), "", 10,
                                        TextField.ANY + TextField.DECIMAL);

                        mainForm.append(secondField);

                        mode = 1;
                        break;

                    case 2:
                        resetForm();

                        mainForm.addCommand(evaluateCommand);

                        // NUMERIC fields accept whole numbers only, which matches the
                        // Integer.parseInt calls of mode 41.
                        firstField =
                                new TextField(getText(113), "", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);

                        secondField =
                                new TextField(getText(114), "", 10,
                                        TextField.NUMERIC);

                        mainForm.append(secondField);

                        mode = 41;

                        break;

                    case 3:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);

                        // Sum and product of several numbers: entries are collected in valueList
                        // one at a time, and mode 2 reads them all.
                        addListInput(getText(115), getText(116),
                                TextField.DECIMAL);

                        mode = 2;
                        break;

                    case 4:

                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Whole-number range for mode 3, which adds and multiplies every integer
                        // from the first to the last value.
                        firstField =
                                new TextField(getText(117), "", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);

                        secondField =
                                new TextField(getText(118), "", 10,
                                        TextField.NUMERIC);

                        mainForm.append(secondField);

                        mode = 3;

                        break;
                    case 5:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // A single whole number, because factorial takes an int.
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);

                        mode = 39;
                        break;
                    case 6:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Base and exponent for mode 4. Mode 27, below, reuses the same two-field
                        // layout with a root index in place of the exponent.
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField(getText(120), "", 10,
                                        TextField.ANY + TextField.DECIMAL);

                        mainForm.append(secondField);
                        mode = 4;
                        break;

                    case 7:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField(getText(121), "", 10,
                                        TextField.ANY + TextField.DECIMAL);

                        mainForm.append(secondField);
                        mode = 27;
                        break;
                    case 8:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Entries 8 and 9 share one layout; entry 8 sets the degree mode (40), and
                        // entry 9 sets the radian mode (38).
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);
                        mode = 40;
                        break;

                    case 9:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);
                        mode = 38;
                        break;
                    case 10:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);
                        mode = 44;
                        break;

                    case 11:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);
                        mode = 42;
                        break;

                    case 12:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);
                        mode = 43;
                        break;
                    case 13:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Both fields are created before either is appended, so the number field
                        // ends up above the base field. Mode 52 divides the logarithm of the first
                        // by that of the second.
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);

                        secondField =
                                new TextField(getText(122), "", 10,
                                        TextField.ANY + TextField.DECIMAL);

                        mainForm.append(firstField);
                        mainForm.append(secondField);
                        mode = 52;
                        break;
                    case 14:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);

                        // Entries 14, 15 and 16 share the list input and differ only in mode: 5
                        // for the arithmetic mean, 30 for the geometric mean and 31 for the
                        // harmonic mean.
                        addListInput(getText(115), getText(116),
                                TextField.DECIMAL);

                        mode = 5;

                        break;

                    case 15:

                        resetForm();
                        mainForm.addCommand(evaluateCommand);

                        addListInput(getText(115), getText(116),
                                TextField.DECIMAL);
                        mode = 30;
                        break;

                    case 16:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);

                        addListInput(getText(115), getText(116),
                                TextField.DECIMAL);
                        mode = 31;
                        break;

                    case 17:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Whole number only, because mode 45 looks for a square factor with
                        // integer remainders.
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);
                        mode = 45;
                        break;

                    case 18:

                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // The number field takes any text, so letters can serve as digits of bases
                        // above 10. Source and target bases both default to "10".
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY);
                        secondField =
                                new TextField(getText(123), "10", 10,
                                        TextField.NUMERIC);
                        thirdField =
                                new TextField(getText(124), "10", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);
                        mainForm.append(secondField);
                        mainForm.append(thirdField);
                        mode = 35;
                        break;

                    }
                    break;

                // Multiples and dividers. Indices 5 and 11 are the "---" separators and have no
                // case.
                case 1:
                    switch (subList.getSelectedIndex()) {
                    case 0:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // The number may be decimal, since mode 6 multiplies it as a double; the
                        // count is a whole number because it bounds the loop.
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField(getText(125), "", 10,
                                        TextField.NUMERIC);

                        mainForm.append(secondField);

                        mode = 6;
                        break;

                    case 1:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);

                        // Mode 7 tests whether the second field is a multiple of the first, so the
                        // number to test goes in the second field.
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField(getText(126), "", 10,
                                        TextField.ANY + TextField.DECIMAL);

                        mainForm.append(secondField);

                        mode = 7;
                        break;
                    case 2:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // The list entries plus a count that defaults to 10. Mode 21 parses each
                        // entry with Integer.parseInt, so entries must be whole numbers even
                        // though this list accepts decimals.
                        addListInput(getText(115), getText(116),
                                TextField.DECIMAL);

                        firstField =
                                new TextField(getText(127), "10", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);

                        mode = 21;
                        break;

                    case 3:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Mode 22 tests whether the number in firstField is a multiple of every
                        // list entry.
                        addListInput(getText(115), getText(116),
                                TextField.DECIMAL);

                        firstField =
                                new TextField(getText(128), "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);

                        mode = 22;
                        break;

                    case 4:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        addListInput(getText(115), getText(116),
                                TextField.DECIMAL);

                        mode = 23;
                        break;

                    case 6:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // One whole number whose dividers mode 8 lists by trial division.
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);

                        mode = 8;
                        break;

                    case 7:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Mode 9 tests firstField % secondField, so the second field holds the
                        // candidate divider.
                        firstField =
                                new TextField(getText(119), "", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);
                        secondField =
                                new TextField(getText(129), "", 10,
                                        TextField.NUMERIC);
                        mainForm.append(secondField);
                        mode = 9;
                        break;
                    case 8:

                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // From here on the list inputs are NUMERIC, which matches the integer
                        // parsing in modes 10, 11 and 20.
                        addListInput(getText(115), getText(116),
                                TextField.NUMERIC);
                        mode = 10;
                        break;
                    case 9:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        addListInput(getText(115), getText(116),
                                TextField.NUMERIC);
                        firstField =
                                new TextField(getText(129), "", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);
                        mode = 11;
                        break;

                    case 10:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        addListInput(getText(115), getText(116),
                                TextField.NUMERIC);

                        mode = 20;

                        break;

                    case 12:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Prime range defaulting to 1 to 100. Each number is tested by isPrime,
                        // whose cost grows with the number itself.
                        firstField =
                                new TextField(getText(130), "1", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);

                        secondField =
                                new TextField(getText(131), "100", 10,
                                        TextField.NUMERIC);

                        mainForm.append(secondField);
                        mode = 12;
                        break;

                    case 13:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Entry 13 tests one number for primality (mode 13); entry 14 reuses the
                        // layout for factorization (mode 26). Both fields start at "1".
                        firstField =
                                new TextField(getText(119), "1", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);

                        mode = 13;
                        break;

                    case 14:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        firstField =
                                new TextField(getText(119), "1", 10,
                                        TextField.NUMERIC);
                        mainForm.append(firstField);

                        mode = 26;
                        break;

                    }
                    break;

                // Equations: the formula is shown as plain text above the coefficient fields, and
                // the field labels match its letters.
                case 2:
                    switch (subList.getSelectedIndex()) {
                    case 0:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // A text-only form item with no behaviour, showing which coefficient is
                        // which.
                        mainForm.append("ax+b=0");
                        firstField =
                                new TextField("a=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);
                        mode = 14;
                        break;

                    case 1:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.append("ax^2+bx+c=0");
                        firstField =
                                new TextField("a=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);

                        thirdField =
                                new TextField("c=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(thirdField);

                        mode = 15;

                        break;
                    }
                    break;

                // Functions. The general entry offers only graphing; the linear and quadratic
                // entries also evaluate intercepts; the others graph with coefficients and a
                // choice group.
                case 3:
                    switch (subList.getSelectedIndex()) {
                    case 0:
                        // The expression field is labelled "y=", and showGraph adds the same
                        // prefix to the title.
                        resetForm();
                        mainForm.addCommand(graphCommand);
                        addExpressionInput("y=");
                        mode = 37;
                        break;

                    case 1:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.addCommand(graphCommand);
                        mainForm.append("y=ax+b");

                        firstField =
                                new TextField("a=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);
                        // Multiple-choice boxes with translated labels. Their selection can be
                        // read through isChoiceSelected after the form is built.
                        addChoiceGroup(getText(132), new String[] {
                                getText(133), getText(134), getText(135) });
                        mode = 16;
                        break;

                    case 2:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.addCommand(graphCommand);
                        mainForm.append("y=ax^2+bx+c");
                        firstField =
                                new TextField("a=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);

                        thirdField =
                                new TextField("c=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(thirdField);

                        addChoiceGroup(getText(132), new String[] {
                                getText(136), getText(137), getText(138),
                                getText(139) });
                        mode = 17;
                        break;

                    // Fraction function: four coefficients and only the graph command, since no
                    // evaluate branch handles mode 18.
                    case 3:
                        resetForm();
                        mainForm.addCommand(graphCommand);
                        mainForm.append("y=(ax+b)/(cx+d)");
                        firstField =
                                new TextField("a=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);

                        thirdField =
                                new TextField("c=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(thirdField);

                        fourthField =
                                new TextField("d=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(fourthField);

                        addChoiceGroup(getText(132), new String[] {
                                getText(141), getText(142), getText(143),
                                getText(144), getText(145), getText(146),
                                getText(147) });
                        mode = 18;
                        break;

                    case 4:
                        resetForm();
                        mainForm.addCommand(graphCommand);
                        mainForm.append("y=b*x^a+c");
                        firstField =
                                new TextField("a=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);
                        // b defaults to 1 and c to 0, so entering only a gives the plain power
                        // x^a.
                        secondField =
                                new TextField("b=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);

                        mainForm.append(secondField);

                        thirdField =
                                new TextField("c=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(thirdField);

                        addChoiceGroup(getText(132), new String[] {
                                getText(148), getText(149), getText(150),
                                getText(151) });
                        mode = 32;
                        break;

                    case 5:
                        resetForm();
                        mainForm.addCommand(graphCommand);
                        mainForm.append("y=b*(a^(d*x+e))+c");
                        firstField =
                                new TextField("a=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);

                        mainForm.append(secondField);

                        thirdField =
                                new TextField("c=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(thirdField);

                        fourthField =
                                new TextField("d=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(fourthField);

                        fifthField =
                                new TextField("e=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(fifthField);

                        addChoiceGroup(getText(132), new String[] {
                                getText(152), getText(153), getText(154),
                                getText(155), getText(156), getText(157) });
                        mode = 19;
                        break;

                    case 6:
                        resetForm();
                        mainForm.addCommand(graphCommand);
                        // The four trigonometric forms share a layout and defaults (a=1, b=0, c=1,
                        // d=0, the plain function) and differ in their formula text, choice labels
                        // and mode (24, 25, 28 or 29).
                        mainForm.append("y=c*sin(a*x+b)+d");

                        firstField =
                                new TextField("a=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);

                        thirdField =
                                new TextField("c=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(thirdField);

                        fourthField =
                                new TextField("d=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(fourthField);

                        addChoiceGroup(getText(132), new String[] {
                                getText(158), getText(159), getText(160),
                                getText(161), getText(162), getText(163) });
                        mode = 24;
                        break;
                    case 7:
                        resetForm();
                        mainForm.addCommand(graphCommand);
                        mainForm.append("y=c*cos(a*x+b)+d");

                        firstField =
                                new TextField("a=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);

                        thirdField =
                                new TextField("c=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(thirdField);

                        fourthField =
                                new TextField("d=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(fourthField);

                        addChoiceGroup(getText(132), new String[] {
                                getText(164), getText(165), getText(166),
                                getText(167), getText(168), getText(169) });
                        mode = 25;
                        break;

                    case 8:
                        resetForm();
                        mainForm.addCommand(graphCommand);
                        mainForm.append("y=c*tan(a*x+b)+d");

                        firstField =
                                new TextField("a=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);

                        thirdField =
                                new TextField("c=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(thirdField);

                        fourthField =
                                new TextField("d=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(fourthField);

                        addChoiceGroup(getText(132), new String[] {
                                getText(170), getText(171), getText(172),
                                getText(173), getText(174), getText(175) });
                        mode = 28;
                        break;

                    case 9:
                        resetForm();
                        mainForm.addCommand(graphCommand);
                        mainForm.append("y=c*cotan(a*x+b)+d");

                        firstField =
                                new TextField("a=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);

                        thirdField =
                                new TextField("c=", "1", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(thirdField);

                        fourthField =
                                new TextField("d=", "0", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(fourthField);

                        addChoiceGroup(getText(132), new String[] {
                                getText(176), getText(177), getText(178),
                                getText(179), getText(180), getText(181) });
                        mode = 29;
                        break;

                    }
                    break;

                // Complex numbers: entry 0 takes two numbers x and y for the four operations;
                // entry 1 takes one number for its absolute value.
                case 4:
                    switch (subList.getSelectedIndex()) {
                    case 0:

                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        // Shows the layout a + b*i, so the user knows that a is the real part and
                        // b the imaginary part.
                        mainForm.append("x=a + b*i");
                        firstField =
                                new TextField("a=", "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);
                        secondField =
                                new TextField("b=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);

                        mainForm.append("y=c + d*i");
                        thirdField =
                                new TextField("c=", "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(thirdField);
                        fourthField =
                                new TextField("d=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(fourthField);

                        mode = 33;
                        break;

                    case 1:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.append("x=a + b*i");

                        firstField =
                                new TextField("a=", "", 10,
                                        TextField.ANY + TextField.DECIMAL);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("b=", "", 10, TextField.ANY
                                        + TextField.DECIMAL);
                        mainForm.append(secondField);
                        mode = 34;

                        break;
                    }
                    break;

                // Combinatorics: each form shows its formula label, then k and n or just n as
                // whole numbers.
                case 5:
                    switch (subList.getSelectedIndex()) {
                    case 0:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);

                        // V(k,n) is computed in mode 46 as the product n*(n-1)*...*(n-k+1).
                        mainForm.append("V(k,n)");
                        firstField =
                                new TextField("k=", "", 10, TextField.NUMERIC);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("n=", "", 10, TextField.NUMERIC);
                        mainForm.append(secondField);

                        mode = 46;

                        break;

                    case 1:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.append("V'(k,n)=n^k");

                        firstField =
                                new TextField("k=", "", 10, TextField.NUMERIC);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("n=", "", 10, TextField.NUMERIC);
                        mainForm.append(secondField);

                        mode = 47;

                        break;

                    case 2:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.append("V(n,n)=P(n)=n!");

                        firstField =
                                new TextField("n=", "", 10, TextField.NUMERIC);
                        mainForm.append(firstField);

                        mode = 48;

                        break;

                    case 3:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.append("C(k,n)");

                        firstField =
                                new TextField("k=", "", 10, TextField.NUMERIC);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("n=", "", 10, TextField.NUMERIC);
                        mainForm.append(secondField);

                        mode = 49;

                        break;

                    case 4:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.append("C'(k,n)");

                        firstField =
                                new TextField("k=", "", 10, TextField.NUMERIC);
                        mainForm.append(firstField);

                        secondField =
                                new TextField("n=", "", 10, TextField.NUMERIC);
                        mainForm.append(secondField);

                        mode = 53;

                        break;
                    case 5:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.append("(a+b)^n");

                        firstField =
                                new TextField("n=", "", 10, TextField.NUMERIC);
                        mainForm.append(firstField);

                        mode = 50;

                        break;

                    case 6:
                        resetForm();
                        mainForm.addCommand(evaluateCommand);
                        mainForm.append("(a-b)^n");

                        firstField =
                                new TextField("n=", "", 10, TextField.NUMERIC);
                        mainForm.append(firstField);

                        mode = 51;

                        break;
                    }
                    break;
                }
            }
        }

        // Runs the calculation picked by mode. Each case is an independent if, and each ends with
        // showResult, which replaces resultForm's contents with output and shows it.
        if (command == evaluateCommand) {
            // Each field is parsed again for every operation. A second value of 0 gives Infinity
            // or NaN from the float division, and formatNumber returns those strings unchanged.
            if (mode == 1) {
                output =
                        getText(186) + " "
                                + formatNumber(Float.parseFloat(firstField
                                        .getString()) + Float
                                        .parseFloat(secondField.getString()))
                                + "\n" +

                                getText(184)
                                + " "
                                + formatNumber(Float.parseFloat(firstField
                                        .getString()) - Float
                                        .parseFloat(secondField.getString()))
                                + "\n" +

                                getText(185)
                                + " "
                                + formatNumber(Float.parseFloat(firstField
                                        .getString()) * Float
                                        .parseFloat(secondField.getString()))
                                + "\n" +

                                getText(187)
                                + " "
                                + formatNumber(Float.parseFloat(firstField
                                        .getString()) / Float
                                        .parseFloat(secondField.getString()));

                // The title repeats both inputs, joined by the translated word "and".
                showResult(getText(182) + " " + firstField.getString() + " "
                        + getText(183) + " " + secondField.getString());

            }

            // Java integer division truncates toward zero, and % takes the sign of the dividend.
            // Example: -7 and 2 give quotient -3 and remainder -1. A divisor of 0 throws
            // ArithmeticException.
            if (mode == 41) {
                output =
                        getText(188) + " "
                                + (Integer.parseInt(firstField.getString()) / Integer
                                        .parseInt(secondField.getString()))
                                + "\n";

                output +=
                        getText(189)
                                + " "
                                + (Integer.parseInt(firstField.getString()) % Integer
                                        .parseInt(secondField.getString()));

                showResult(getText(182) + " " + firstField.getString() + " "
                        + getText(183) + " " + secondField.getString());

            }
            // An empty list produces no result and no screen change.
            if (mode == 2) {
                if (!(valueList.size() == 0)) {
                    output = getText(182) + " ";
                    float sum = 0;
                    float product = 1;
                    // Entries are joined with ", " and a newline follows the last one. Example: 2,
                    // 3, 4 gives sum 9 and product 24.
                    for (int i = 0; i <= valueList.size() - 1; i++) {
                        if (i == valueList.size() - 1) {
                            output += (valueList.getString(i) + "\n");
                        } else {
                            output += (valueList.getString(i) + ", ");
                        }

                        // Sum and product are floats, so decimal entries are allowed here.
                        sum += Float.parseFloat(valueList.getString(i));
                        product *= Float.parseFloat(valueList.getString(i));

                    }
                    output += "\n" + getText(186) + " " + formatNumber(sum);

                    output += "\n" + getText(185) + " " + formatNumber(product);

                    showResult(getText(190));

                }
            }

            // Integer sum and product of every number from first to last. If first is greater than
            // last, nothing is added: sum 0, product 1. The int product wraps past 2147483647, for
            // example from 1 to 13.
            if (mode == 3) {
                int sum = 0;
                int product = 1;
                for (int value =
                        Integer.parseInt(firstField.getString()); value <= Integer.parseInt(secondField.getString()); value++) {
                    sum += value;
                    product *= value;
                }
                output = getText(186) + " " + formatNumber(sum);
                output += "\n" + getText(185) + " " + formatNumber(product);
                showResult(getText(191) + " " + firstField.getString() + " "
                        + getText(192) + " " + secondField.getString() + ":");
            }

            // factorial returns a long. Input 5 gives "5!=120", and 0 or a negative number gives
            // 1.
            if (mode == 39) {

                output =
                        firstField.getString()
                                + "!="
                                + factorial(Integer.parseInt(firstField
                                        .getString())) + "\n";
                showResult(getText(193));
            }

            // Title reads like "3. power of 2", and the result is 8. power handles integer
            // exponents by repeated multiplication.
            if (mode == 4) {
                output =
                        formatNumber(power(Float.parseFloat(firstField
                                .getString()), Float.parseFloat(secondField
                                .getString())));
                showResult(secondField.getString() + ". " + getText(194) + " "
                        + firstField.getString());
            }

            // The n-th root as power(x, 1/n). Example: 8 and 3 give exponent 0.333..., which is
            // not whole, so power uses exp(exponent * ln 8) and returns about 2. A negative
            // radicand with such an exponent gives NaN.
            if (mode == 27) {
                output =
                        formatNumber(power(Float.parseFloat(firstField
                                .getString()),
                                1 / Float.parseFloat(secondField.getString())));

                showResult(secondField.getString() + ". " + getText(194) + " "
                        + firstField.getString());
            }

            // Radian input; the results are concatenated as raw doubles without formatNumber, so
            // they show full precision or E notation.
            if (mode == 38) {
                output = "x=" + firstField.getString() + "\n";

                output +=
                        "sin(x)="
                                + Math.sin(Float.parseFloat(firstField
                                        .getString())) + "\n";

                output +=
                        "cos(x)="
                                + Math.cos(Float.parseFloat(firstField
                                        .getString())) + "\n";

                output +=
                        "tan(x)="
                                + Math.tan(Float.parseFloat(firstField
                                        .getString())) + "\n";

                // cotan is computed as cos/sin. At x = 0, sin is 0.0 and the result is Infinity.
                output +=
                        "cotan(x)="
                                + (Math.cos(Float.parseFloat(firstField
                                        .getString())) / Math.sin(Float
                                        .parseFloat(firstField.getString())))
                                + "\n";

                showResult("Sin,Cos,Tan,Cotan");
            }

            // Degree input, converted with x * pi / 180. Example: 30 becomes about 0.5236 rad, and
            // sin gives about 0.5. At 90 degrees the converted angle is not exactly pi/2, so tan
            // prints a very large finite number.
            if (mode == 40) {
                output = "x=" + firstField.getString() + "°\n";

                output +=
                        "sin(x)="
                                + Math.sin((Float.parseFloat(firstField
                                        .getString()) * Math.PI) / 180)
                                + "\n";

                output +=
                        "cos(x)="
                                + Math.cos((Float.parseFloat(firstField
                                        .getString()) * Math.PI) / 180)
                                + "\n";

                output +=
                        "tan(x)="
                                + Math.tan((Float.parseFloat(firstField
                                        .getString()) * Math.PI) / 180)
                                + "\n";

                output +=
                        "cotan(x)="
                                + (Math.cos((Float.parseFloat(firstField
                                        .getString()) * Math.PI) / 180) / Math
                                        .sin((Float.parseFloat(firstField
                                                .getString()) * Math.PI) / 180))
                                + "\n";

                showResult("Sin,Cos,Tan,Cotan");
            }

            // Inputs outside -1 to 1 make arcsin return NaN, and NaN stays NaN through the
            // conversion to degrees.
            if (mode == 44) {
                output = "x=" + firstField.getString() + "\n";

                // arcsin and arccos return radians, converted here with * 180 / pi. Example: x =
                // 0.5 gives about 30° and 60°.
                output +=
                        "arcsin(x)="
                                + ((arcsin(Float.parseFloat(firstField
                                        .getString())) * 180) / Math.PI)
                                + "°\n";

                output +=
                        "arccos(x)="
                                + ((arccos(Float.parseFloat(firstField
                                        .getString())) * 180) / Math.PI)
                                + "°\n";

                showResult("Arcsin, Arccos");
            }

            // Radian results printed raw. Example: 0.5 gives about 0.5236 and 1.0472.
            if (mode == 42) {
                output = "x=" + firstField.getString() + "\n";

                output +=
                        "arcsin(x)="
                                + arcsin(Float.parseFloat(firstField
                                        .getString()))
                                + "\n";

                output +=
                        "arccos(x)="
                                + arccos(Float.parseFloat(firstField
                                        .getString()))
                                + "\n";

                showResult("Arcsin, Arccos");
            }

            if (mode == 43) {
                output = "x=" + firstField.getString() + "\n";

                // Uses the series-based ln and log10, so values <= 0 show NaN.
                output +=
                        "log(x)=" + ln(Float.parseFloat(firstField.getString()))
                                + "\n";

                output +=
                        "log10(x)="
                                + log10(Float
                                        .parseFloat(firstField.getString()))
                                + "\n";
                showResult("Логарифм");
            }

            // Shows sqrt(n) as k*sqrt(m), using the largest square k*k that divides n.
            if (mode == 45) {
                output = "sqrt(" + firstField.getString() + ")=\n";
                int a = Integer.parseInt(firstField.getString());
                // Stays "-" when no square from 2*2 up divides the number, for example 7 or 10,
                // and for inputs below 4, where the loop does not run.
                String result = "-";
                // largest square factor goes in front of the root
                for (int coefficient = new Float(Math.sqrt(a)).intValue(); coefficient >= 2;
                        coefficient--) {
                    // Example: for 72, coefficient starts at 8. 64 and 49 do not divide, 36 does,
                    // giving "6*sqrt(2)".
                    if (a % (coefficient * coefficient) == 0) {
                        result = coefficient + "*sqrt(" + (a / (coefficient * coefficient)) + ")";
                        break;
                    }
                }

                output += result;
                showResult(getText(195));
            }

            // Arithmetic mean. Example: 2, 4, 9 sum to 15, and 15 / 3 gives 5.
            if (mode == 5) {
                if (!(valueList.size() == 0)) {
                    output = getText(182) + " ";
                    accumulator = 0;

                    for (index = 0; index <= valueList.size() - 1; index++) {
                        if (index == valueList.size() - 1) {
                            output += (valueList.getString(index) + "\n\n");
                        } else {
                            output += (valueList.getString(index) + ", ");
                        }
                        accumulator += Float.parseFloat(valueList.getString(index));
                    }
                    // Adding 0.0 to the size makes the division floating-point.
                    output += getText(196) + ": "
                            + formatNumber(accumulator / (valueList.size() + 0.0));

                    showResult(getText(196));

                }
            }

            // Geometric mean, the n-th root of the product. Example: 2 and 8 give product 16, and
            // power(16, 0.5) takes the exp/ln route and returns 4. A negative product gives NaN
            // there.
            if (mode == 30) {
                if (!(valueList.size() == 0)) {
                    output = getText(182) + " ";
                    accumulator = 1;

                    for (index = 0; index <= valueList.size() - 1; index++) {
                        if (index == valueList.size() - 1) {
                            output += (valueList.getString(index) + "\n\n");
                        } else {
                            output += (valueList.getString(index) + ", ");
                        }
                        accumulator *= Float.parseFloat(valueList.getString(index));
                    }

                    output += getText(197)
                            + ": "
                            + formatNumber(power(accumulator, 1.0 / (valueList
                                    .size() + 0.0)));

                    showResult(getText(197));
                }
            }

            // Harmonic mean, the count divided by the sum of reciprocals. Example: 1, 2, 4 give a
            // reciprocal sum of 1.75; 1.75 / 3 = 0.5833 and its reciprocal is about 1.714.
            if (mode == 31) {
                if (!(valueList.size() == 0)) {
                    output = getText(182) + " ";
                    accumulator = 0;

                    for (index = 0; index <= valueList.size() - 1; index++) {
                        if (index == valueList.size() - 1) {
                            output += (valueList.getString(index) + "\n\n");
                        } else {
                            output += (valueList.getString(index) + ", ");
                        }
                        accumulator += 1.0F / Float.parseFloat(valueList.getString(index));
                    }

                    // Computed as 1 / (mean of reciprocals), which equals n / sum.
                    output += getText(198)
                            + ": "
                            + formatNumber(1.0 / (accumulator / (valueList.size() + 0.0)));

                    showResult(getText(198));
                }
            }

            // convertBase returns either the converted digits or a list of error lines, and both
            // are shown as the result.
            if (mode == 35) {
                output =
                        convertBase(firstField.getString(), Integer
                                .parseInt(secondField.getString()), Integer
                                .parseInt(thirdField.getString()));
                showResult(getText(199));
            }

            // Evaluates the typed expression at the given x; FunctionEvaluator does the parsing
            // and leaves its value in result.
            if (mode == 36) {
                errorString = "";
                FunctionEvaluator f =
                        new FunctionEvaluator(expressionField.getString(),
                                Float.parseFloat(firstField.getString()), this);
                // The error text is cleared just before, so a message here can only come from this
                // evaluation.
                if (errorString.equals("")) {
                    output = f.result + "";
                } else {
                    output = errorString;
                }
                showResult(getText(200));
            }

            // Lists the first count multiples: number * 1 up to number * count. Example: 3 and 4
            // give "3, 6, 9, 12". The count field is parsed again on every pass.
            if (mode == 6) {
                output = "";
                for (index = 1; index <= Integer.parseInt(secondField.getString()); index++) {
                    if (index == Integer.parseInt(secondField.getString())) {
                        output +=
                                formatNumber(Double.parseDouble(firstField
                                        .getString())
                                        * index);
                    } else {
                        output +=
                                formatNumber(Double.parseDouble(firstField
                                        .getString())
                                        * index)
                                        + ", ";
                    }
                }
                showResult(getText(201) + " " + firstField.getString() + ":");
            }

            // Tests second % first. Example: first 3, second 12 gives remainder 0, so the text
            // says 12 is a multiple of 3.
            if (mode == 7) {

                if (Integer.parseInt(secondField.getString())
                        % Integer.parseInt(firstField.getString()) == 0) {
                    output =
                            getText(202) + " " + secondField.getString() + " "
                                    + getText(203) + " "
                                    + firstField.getString();
                } else {
                    output =
                            getText(202) + " " + secondField.getString() + " "
                                    + getText(204) + " "
                                    + firstField.getString();
                }
                showResult(getText(205));
            }

            // Lists common multiples by testing each whole number from the largest entry upward.
            // Example: 4 and 6 with count 3 print 12, 24 and 36, each followed by ", ".
            if (mode == 21) {
                if (!(valueList.size() == 0)) {
                    output = getText(206) + " ";
                    accumulator = 0;
                    // start the search at the largest number
                    for (index = 0; index <= valueList.size() - 1; index++) {

                        if (index == 0) {
                            accumulator = Integer.parseInt(valueList.getString(index));
                        } else {
                            if (Integer.parseInt(valueList.getString(index)) > accumulator) {
                                accumulator = Integer.parseInt(valueList.getString(index));
                            }
                        }

                        if (index == valueList.size() - 1) {
                            output += (valueList.getString(index) + ":\n\n");
                        } else {
                            output += (valueList.getString(index) + ", ");
                        }

                    }

                    // counter counts the multiples found; the loop ends once it reaches the
                    // requested count.
                    counter = 0;
                    while (counter < Integer.parseInt(firstField.getString())) {
                        flag = true;

                        for (index = 0; index <= valueList.size() - 1; index++) {
                            if (accumulator %
                                    Integer
                                            .parseInt(valueList.getString(index)) != 0) {
                                flag = false;
                                break;
                            }
                        }

                        if (flag) {
                            output += formatNumber(accumulator) + ", ";
                            counter += 1;
                        }
                        accumulator += 1;
                    }

                    showResult(getText(207));
                }
            }

            // Checks that every entry divides the number, stopping at the first one that does not.
            // Example: 12 with 3 and 4 reports "is" a common multiple.
            if (mode == 22) {
                if (!(valueList.size() == 0)) {
                    flag = true;

                    for (innerIndex = 0; innerIndex <= valueList.size() - 1; innerIndex++) {

                        if (Integer.parseInt(firstField.getString()) %
                                Integer
                                        .parseInt(valueList.getString(innerIndex)) != 0) {
                            flag = false;
                            break;
                        }
                    }

                    output = getText(202) + " " + firstField.getString();

                    if (flag) {
                        output += " " + getText(218) + " ";
                    } else {
                        output += " " + getText(219) + " ";
                    }
                    output += getText(208) + " ";

                    for (index = 0; index <= valueList.size() - 1; index++) {
                        if (index == valueList.size() - 1) {
                            output += valueList.getString(index);
                        } else {
                            output += valueList.getString(index) + ", ";
                        }
                    }

                    showResult(getText(207));
                }
            }

            // Same upward search as the common-multiples branch, stopped at the first hit, which
            // is the lowest common multiple. Example: 4 and 6 give 12.
            if (mode == 23) {
                if (!(valueList.size() == 0)) {
                    output = getText(209) + " ";
                    accumulator = 0;
                    for (index = 0; index <= valueList.size() - 1; index++) {

                        if (index == 0) {
                            accumulator = Integer.parseInt(valueList.getString(index));
                        } else {
                            if (Integer.parseInt(valueList.getString(index)) > accumulator) {
                                accumulator = Integer.parseInt(valueList.getString(index));
                            }
                        }

                        if (index == valueList.size() - 1) {
                            output += (valueList.getString(index) + ":\n\n");
                        } else {
                            output += (valueList.getString(index) + ", ");
                        }

                    }

                    // found ends the search; accumulator grows by 1 after each test, even after
                    // the hit.
                    found = false;
                    while (!found) {
                        flag = true;

                        for (innerIndex = 0; innerIndex <= valueList.size() - 1; innerIndex++) {
                            if (accumulator %
                                    Integer
                                            .parseInt(valueList.getString(innerIndex)) != 0) {
                                flag = false;
                                break;
                            }
                        }

                        if (flag) {
                            output += formatNumber(accumulator);
                            found = true;
                        }
                        accumulator += 1;
                    }

                    showResult(getText(210));
                }
            }

            // Trial division by each number from 1 to n, then the count of dividers. Example: 12
            // lists 1, 2, 3, 4, 6, 12 with count 6. Input 0 or less lists nothing.
            if (mode == 8) {
                output = "";
                accumulator = 0;
                for (index = 1; index <= Integer.parseInt(firstField.getString()); index++) {
                    if (Integer.parseInt(firstField.getString()) % index == 0) {
                        output += formatNumber(index) + ", ";
                        accumulator += 1;
                    }
                }
                output +=
                        "\n\n" + getText(211) + formatNumber(accumulator);

                showResult(getText(212) + " " + firstField.getString() + ":");
            }

            // Tests whether secondField divides firstField. Example: 12 and 5 gives remainder 2,
            // so the "is not a divider" text is shown.
            if (mode == 9) {
                if (Integer.parseInt(firstField.getString())
                        % Integer.parseInt(secondField.getString()) == 0) {
                    output =
                            getText(202) + " " + secondField.getString() + " "
                                    + getText(213) + " "
                                    + firstField.getString();
                } else {
                    output =
                            getText(202) + " " + secondField.getString() + " "
                                    + getText(214) + " "
                                    + firstField.getString();
                }
                showResult(getText(215));
            }

            // Lists every number from 1 to the smallest entry that divides all entries, then the
            // count. Example: 12 and 18 give 1, 2, 3, 6 and count 4.
            if (mode == 10) {
                if (!(valueList.size() == 0)) {
                    output = getText(216) + " ";
                    accumulator = 0;
                    // common dividers cannot exceed the smallest number
                    for (index = 0; index <= valueList.size() - 1; index++) {

                        if (index == 0) {
                            accumulator = Integer.parseInt(valueList.getString(index));
                        } else {
                            if (Integer.parseInt(valueList.getString(index)) < accumulator) {
                                accumulator = Integer.parseInt(valueList.getString(index));
                            }
                        }

                        if (index == valueList.size() - 1) {
                            output += (valueList.getString(index) + ":\n\n");
                        } else {
                            output += (valueList.getString(index) + ", ");
                        }

                    }

                    // Here counter counts the common dividers found.
                    counter = 0;
                    for (index = 1; index <= accumulator; index++) {
                        flag = true;

                        for (innerIndex = 0; innerIndex <= valueList.size() - 1; innerIndex++) {
                            if (Integer.parseInt(valueList.getString(innerIndex)) % index !=
                                    0) {
                                flag = false;
                                break;
                            }
                        }

                        if (flag) {
                            output += formatNumber(index) + ", ";
                            counter += 1;
                        }
                    }

                    output +=
                            "\n\n" + getText(211) + " "
                                    + formatNumber(counter);

                    showResult(getText(217));
                }
            }

            if (mode == 11) {
                if (!(valueList.size() == 0)) {
                    flag = true;

                    for (innerIndex = 0; innerIndex <= valueList.size() - 1; innerIndex++) {

                        if (Integer.parseInt(valueList.getString(innerIndex)) %
                                Integer
                                        .parseInt(firstField.getString()) != 0) {
                            flag = false;
                            break;
                        }
                    }
                    output = getText(212) + " " + firstField.getString();

                    if (flag) {
                        output += " " + getText(218) + " ";
                    } else {
                        output += " " + getText(219) + " ";
                    }
                    output += getText(220) + " ";

                    for (index = 0; index <= valueList.size() - 1; index++) {
                        if (index == valueList.size() - 1) {
                            output += valueList.getString(index);
                        } else {
                            output += valueList.getString(index) + ", ";
                        }
                    }

                    showResult(getText(221));
                }
            }

            // The greatest common divider is the last number from 1 to the smallest entry that
            // divides every entry. Example: 12 and 18 give 6.
            if (mode == 20) {
                if (!(valueList.size() == 0)) {
                    output = getText(222) + " ";
                    accumulator = 0;
                    for (index = 0; index <= valueList.size() - 1; index++) {

                        if (index == 0) {
                            accumulator = Integer.parseInt(valueList.getString(index));
                        } else {
                            if (Integer.parseInt(valueList.getString(index)) < accumulator) {
                                accumulator = Integer.parseInt(valueList.getString(index));
                            }
                        }

                        if (index == valueList.size() - 1) {
                            output += (valueList.getString(index) + ":\n\n");
                        } else {
                            output += (valueList.getString(index) + ", ");
                        }

                    }
                    // Starts at 1, which divides everything, so a result is printed even if the
                    // loop finds nothing larger.
                    counter = 1;
                    for (index = 1; index <= accumulator; index++) {
                        flag = true;

                        for (innerIndex = 0; innerIndex <= valueList.size() - 1; innerIndex++) {
                            if (Integer.parseInt(valueList.getString(innerIndex)) % index !=
                                    0) {
                                flag = false;
                                break;
                            }
                        }

                        if (flag) {
                            counter = index;
                        }
                    }

                    output += formatNumber(counter);

                    showResult(getText(223));
                }
            }

            // Tests each number in the range with isPrime. The loop uses index and isPrime uses
            // innerIndex, so they do not clash. Example: 1 to 10 gives 2, 3, 5, 7 with count 4.
            if (mode == 12) {
                output = "";
                accumulator = 0;
                for (index =
                        Integer.parseInt(firstField.getString()); index <= Integer.parseInt(secondField.getString()); index++) {
                    if (isPrime(index)) {
                        output += formatNumber(index) + ", ";
                        accumulator += 1;
                    }
                }
                output +=
                        "\n" + getText(211) + formatNumber(accumulator);

                showResult(getText(224) + " " + firstField.getString() + " "
                        + getText(225) + " " + secondField.getString() + ":");
            }

            // isPrime rejects numbers up to 1, so 0 and 1 get the "not prime" text.
            if (mode == 13) {
                if (isPrime(
                        Integer.parseInt(firstField.getString()))) {
                    output =
                            getText(202) + " " + firstField.getString()
                                    + " " + getText(226);
                } else {
                    output =
                            getText(202) + " " + firstField.getString() + " "
                                    + getText(227);
                }
                showResult(getText(228));
            }

            // Prime factorization, shown as powers joined by " * ". Input of 0 or less is skipped
            // and shows no result.
            if (mode == 26) {

                if (Float
                        .parseFloat(firstField.getString()) > 0) {

                    output = "";
                    // Parsed as an int even though the test above parsed it as a float, so a
                    // decimal input throws NumberFormatException here.
                    remaining =
                            Integer.parseInt(firstField.getString());
                    factor = 2;
                    exponentCount = 0;
                    // Trace for 12: 12 becomes 6 and then 3, with exponent 2; 3 is not divisible
                    // by 2, so "2^2 * " is written and factor moves to 3; 3 becomes 1 with
                    // exponent 1; the tail below adds "3", giving "2^2 * 3".
                    while (remaining > 1) {
                        if (remaining % factor == 0) {
                            remaining = remaining /
                                    factor;
                            exponentCount += 1;
                        } else {
                            // A factor is written only when it divided at least once, and an
                            // exponent of 1 is left out.
                            if (exponentCount > 0) {
                                output += formatNumber(factor);
                                if (exponentCount != 1) {
                                    output +=
                                            "^" + formatNumber(exponentCount);
                                }
                                output += " * ";
                            }

                            // Moves to the next prime by testing every following number with
                            // isPrime.
                            factor += 1;

                            while (!isPrime(factor)) {
                                factor += 1;
                            }
                            exponentCount = 0;
                        }
                    }

                    // The last factor is still pending when the loop ends, because factors are
                    // written only when the code moves past them. Input 1 skips the loop and
                    // prints "2^0".
                    output += formatNumber(factor);
                    if (exponentCount != 1) {
                        output += "^" + formatNumber(exponentCount);
                    }

                    showResult(firstField.getString() +
                            "- " + getText(229));
                }
            }

            // x = -b / a through linearRoot. Example: a = 2, b = 6 gives -3. a = 0 gives Infinity
            // or NaN.
            if (mode == 14) {
                output = "x=" + formatNumber(linearRoot());
                showResult(firstField.getString() +
                        "x+" + secondField.getString() + "=0");
            }

            // discriminant() is re-read from the fields for every test. Example: a=1, b=-3, c=2
            // gives D=1 and roots 2 and 1.
            if (mode == 15) {
                output = "D=" + formatNumber(discriminant()) + "\n\n";
                if (discriminant() < 0) {
                    output += getText(230);
                }
                // D = 0 gives one root, -b / 2a. Example: a=1, b=-2, c=1 gives x=1.
                if (discriminant() == 0) {
                    output += "x=" + formatNumber(vertexX());
                }
                if (discriminant() > 0) {
                    output += "x1=" + formatNumber(rootPlus()) + "\n";
                    output += "x2=" +
                            formatNumber(rootMinus());
                }

                showResult(firstField.getString() +
                        "x^2+" + secondField.getString() + "x+" +
                        thirdField.getString() + "=0");
            }

            // The line crosses the x-axis at [-b/a, 0] and the y-axis at [0, b]. Example: a=2,
            // b=-4 gives [2, 0] and [0, -4].
            if (mode == 16) {
                output =
                        getText(231) + " [" +
                        formatNumber(linearRoot()) + ", 0]";
                output +=
                        "\n" + getText(232) + " [0, " +
                        formatNumber(getCoefficientB()) + "]";
                showResult("y=" + firstField.getString() + "x+" +
                        secondField.getString());
            }

            // The x-axis text depends on the sign of the discriminant. Then come the y-intercept
            // [0, c] and the vertex [-b/2a, -D/4a]. Example: 1, -2, 1 gives [1, 0], [0, 1] and
            // vertex [1, 0].
            if (mode == 17) {
                if (discriminant() == 0) {
                    output =
                            getText(231) + " [" +
                            formatNumber(vertexX()) + ", 0]";
                }
                if (discriminant() > 0) {
                    output =
                            getText(233) + " [" +
                            formatNumber(rootPlus()) + ", 0]; [" +
                            formatNumber(rootMinus()) + ", 0]";
                }
                if (discriminant() < 0) {
                    output = getText(231);
                }

                output +=
                        "\n" + getText(232) + " [0, " +
                        formatNumber(getCoefficientC()) + "]";
                // vertexAbscissa and vertexY give the vertex coordinates, written in square
                // brackets like the intercepts.
                output +=
                        "\n\n" + getText(234) + " [" +
                        formatNumber(vertexAbscissa()) + ", " +
                        formatNumber(vertexY()) + "]";

                showResult("y=" + firstField.getString() + "x^2+" +
                        secondField.getString() + "x+" +
                        thirdField.getString());
            }

            // Sum, difference, product and quotient of x = a+bi and y = c+di. Example: 1+2i and
            // 3+4i give 4+6i, -2-2i, -5+10i and 0.44+0.08i.
            if (mode == 33) {
                output =
                        "x = " + firstField.getString() + " + " +
                        secondField.getString() + "*i\n"

                        + "y = " + thirdField.getString() + " + " +
                        fourthField.getString() + "*i\n";

                float hj =
                        Float.parseFloat(firstField.getString()) + Float
                                .parseFloat(thirdField.getString());
                float ik =
                        Float.parseFloat(secondField.getString()) + Float
                                .parseFloat(fourthField.getString());
                // Float values are concatenated raw, so a negative imaginary part shows as "+
                // i*-2.0".
                output += "x+y=" + hj + " + i*" + ik + "\n";

                hj =
                        Float.parseFloat(firstField.getString()) - Float
                                .parseFloat(thirdField.getString());
                ik =
                        Float.parseFloat(secondField.getString()) - Float
                                .parseFloat(fourthField.getString());
                output += "x-y=" + hj + " + i*" + ik + "\n";

                hj =
                        Float.parseFloat(firstField.getString()) *
                        Float.parseFloat(thirdField.getString());
                ik =
                        Float.parseFloat(secondField.getString()) *
                        Float.parseFloat(fourthField.getString());
                // Imaginary part of the product, ad + bc. The real part printed below is ac - bd,
                // from hj - ik.
                float hkij =
                        Float.parseFloat(firstField.getString()) *
                        Float.parseFloat(fourthField.getString()) + Float
                                .parseFloat(secondField.getString()) *
                        Float.parseFloat(thirdField.getString());
                output += "x*y=" + (hj - ik) + " + i*" + hkij + "\n";

                // The quotient reuses the variables: real part (ac + bd)/(c^2 + d^2) and imaginary
                // part (bc - ad)/(c^2 + d^2). y = 0 gives NaN.
                hkij =
                        (Float.parseFloat(firstField.getString()) *
                        Float.parseFloat(thirdField.getString()) + Float
                                .parseFloat(secondField.getString())
                        *
                        Float.parseFloat(fourthField.getString()))
                        /
                        (Float.parseFloat(thirdField.getString()) *
                        Float.parseFloat(thirdField.getString())
                        + Float.parseFloat(fourthField.getString()) *
                        Float.parseFloat(fourthField.getString()));

                hj =
                        (Float.parseFloat(secondField.getString()) *
                        Float.parseFloat(thirdField.getString()) - Float
                                .parseFloat(firstField.getString())
                        *
                        Float.parseFloat(fourthField.getString()))
                        /
                        (Float.parseFloat(thirdField.getString()) *
                        Float.parseFloat(thirdField.getString())
                        + Float.parseFloat(fourthField.getString()) *
                        Float.parseFloat(fourthField.getString()));

                output += "x/y=" + hkij + " + i*" + hj + "\n";

                showResult(getText(235));
            }

            // |a+bi| = sqrt(a^2 + b^2). Example: 3 and 4 give 5.0, printed raw.
            if (mode == 34) {
                output = "x = " + firstField.getString() + " + " +
                        secondField.getString() + "*i\n";

                output += "|x|=" +
                        Math.sqrt(Float.parseFloat(firstField.getString()) *
                        Float.parseFloat(firstField.getString()) + Float
                                .parseFloat(secondField.getString()) *
                        Float.parseFloat(secondField.getString()));

                showResult(getText(236));
            }

            // Variations without repetition, computed in a long as n(n-1)...(n-k+1). Example: k=2,
            // n=5 gives 5*4 = 20. k = 0 gives 1.
            if (mode == 46) {
                long product = 1;
                int k =
                        Integer.parseInt(firstField.getString());
                int n = Integer.parseInt(secondField.getString());

                // When k > n, the factor n - j reaches 0 and the product becomes 0.
                for (int j = 0; j <= k - 1; j++)
                    product *= (n - j);

                output = product + "";

                showResult("V(" + firstField.getString() + "," +
                        secondField.getString() + ")");
            }

            // n^k through power, printed as a raw double. Example: k=3, n=2 gives "8.0". power
            // checks base 0 first, so n=0 gives 0.0 even when k=0.
            if (mode == 47) {
                int k =
                        Integer.parseInt(firstField.getString());
                int n = Integer.parseInt(secondField.getString());

                output = power(n, k) + "";

                showResult("V'(" + firstField.getString() + "," +
                        secondField.getString() + ")");
            }

            // Permutations P(n) = n!, in a long.
            if (mode == 48) {
                int n =
                        Integer.parseInt(firstField.getString());
                output = factorial(n) + "";
                showResult("P(" + firstField.getString() + ")");
            }

            // C(k,n) = n!/(k!(n-k)!) with long division. Example: k=2, n=5 gives 120/(2*6) = 10.
            // When k > n, factorial of the negative difference is 1.
            if (mode == 49) {
                int k =
                        Integer.parseInt(firstField.getString());
                int n = Integer.parseInt(secondField.getString());
                output =
                        (factorial(n) / (factorial(k) * factorial(n - k))) + "";
                showResult("C(" + firstField.getString() + "," +
                        secondField.getString() + ")");
            }

            // Combinations with repetition, (n+k-1)!/(k!(n-1)!). Example: k=2, n=3 gives 24/(2*2)
            // = 6.
            if (mode == 53) {
                int k =
                        Integer.parseInt(firstField.getString());
                int n = Integer.parseInt(secondField.getString());
                output =
                        (factorial(n + k - 1) / (factorial(k) * factorial(n -
                                1))) + "";
                showResult("C'(" + firstField.getString() + "," +
                        secondField.getString() + ")");
            }

            // Writes out the expansion of (a+b)^n or (a-b)^n term by term. Trace for mode 51 with
            // n=2: "a^2", then " -" with coefficient 2 and "ab", then " +" and "b^2", giving "a^2
            // -2ab +b^2".
            if (mode == 50 || mode == 51) {
                String expansion = "";
                int exponent =
                        Integer.parseInt(firstField.getString());
                // The power of a falls from n and the power of b rises from 0, so each term's two
                // powers add up to n.
                int powerA = exponent;
                int powerB = 0;
                for (int j = 0; j <= exponent; j++) {
                    // No sign before the first term. In the minus form, terms with odd j get " -".
                    if (j > 0) {
                        if (mode == 50) {
                            expansion += " +";
                        } else {
                            if (j % 2 == 0)
                                expansion += " +";
                            else
                                expansion += " -";
                        }
                    }

                    // binomial coefficient, omitted when it is 1
                    if (factorial(exponent) / (factorial(j) *
                            factorial(exponent - j)) != 1)
                        expansion +=
                                (factorial(exponent) / (factorial(j) *
                                        factorial(exponent - j)));
                    // A power of 1 is written as the bare letter, and a power of 0 leaves the
                    // letter out. With n = 0 the expansion is empty.
                    if (powerA > 0)
                        expansion += "a";
                    if (powerA > 1)
                        expansion += "^" + powerA;
                    if (powerB > 0)
                        expansion += "b";
                    if (powerB > 1)
                        expansion += "^" + powerB;

                    powerA--;
                    powerB++;
                }
                // The title is rebuilt from the mode, for example "(a-b)^2".
                output = expansion;
                String title = "(a";
                if (mode == 50)
                    title += "+";
                else
                    title += "-";

                showResult(title + "b)^" + exponent);
            }

            // Change of base: log10(number)/log10(base). Example: 8 and 2 give about 3. Base 1
            // gives a zero divisor, and the result becomes Infinity or NaN.
            if (mode == 52) {
                double number =
                        Double.parseDouble(firstField.getString());
                double base =
                        Double.parseDouble(secondField.getString());
                output = formatNumber(log10(number) / log10(base));
                showResult("log" + secondField.getString() + "(" + firstField.getString()
                        + ")");
            }

        }

        // Each graph mode only picks a title. The mode itself reaches GraphCanvas through
        // showGraph.
        if (command == graphCommand) {
            if (mode == 37) {
                showGraph("y=" + expressionField.getString());
            }

            if (mode == 16) {
                showGraph(getText(237));
            }

            if (mode == 17) {
                showGraph(getText(238));
            }

            if (mode == 18) {
                showGraph(getText(239));
            }

            if (mode == 32) {
                showGraph(getText(240));
            }

            if (mode == 19) {
                showGraph(getText(241));
            }

            if (mode == 24) {
                showGraph("sin");
            }

            if (mode == 25) {
                showGraph("cos");
            }

            if (mode == 28) {
                showGraph("tan");

            }
            if (mode == 29) {
                showGraph("cotan");
            }

        }

        // Only deletes when an entry is selected, since an empty list reports -1.
        if (command == deleteItemCommand) {
            if (valueList.getSelectedIndex() > -1)
                valueList.delete(valueList.getSelectedIndex());
        }

        if (command == deleteAllCommand) {
            if (valueList.size() > 0)
                valueList.deleteAll();
        }

        // Refreshes the summary field so the form shows the list after any deletions made on this
        // screen.
        if (command == listBackCommand) {
            updateValueText();
            display.setCurrent(mainForm);
        }

    }

    /**
     * Rebuilds the summary text from valueList with ", " between entries. Example: entries 2 and 5
     * give "2, 5". An empty list leaves the field empty.
     */
    public final void updateValueText() {
        itemListField.setString("");

        for (int i = 0; i < valueList.size(); i++) {
            if (i == 0)
                itemListField.setString(valueList.getString(i));
            else
                itemListField.setString(itemListField.getString() + ", " +
                        valueList.getString(i));
        }
    }

    /**
     * Handles commands attached to single form items. The last two blocks match the item rather
     * than the command, so any command on the summary field opens the list, and any command on the
     * expression field opens the operator picker.
     */
    public final void commandAction(Command command, Item item) {
        if (command == addItemCommand) {
            // Empty input is ignored. Otherwise the text becomes a new list entry, the summary is
            // refreshed and the input is cleared for the next number.
            if (!itemInputField.getString().equals("")) {
                valueList.append(itemInputField.getString(), null);
                updateValueText();
                itemInputField.setString("");
            }
        }

        if (item == itemListField) {
            display.setCurrent(valueList);
        }

        if (item == expressionField) {
            display.setCurrent(operatorChoiceList);
        }
    }

    /**
     * Uses whatever output holds, so callers set output first. deleteAll removes the previous
     * result or the editable copy.
     */
    public final void showResult(String title) {
        resultForm.deleteAll();
        resultForm.append(output);
        resultForm.setTitle(title);
        display.setCurrent(resultForm);
    }

    /**
     * A fresh canvas and thread are built on each call, with the current mode. The title is set
     * before the canvas is shown, and the thread starts last.
     */
    public final void showGraph(String title) {
        graphCanvas = new GraphCanvas(mode, this, display);
        thread = new Thread(graphCanvas);

        graphCanvas.repaint();
        graphCanvas.setTitle(title);
        display.setCurrent(graphCanvas);
        thread.start();
    }

    /**
     * Prepares mainForm for a new layout: clears its items, drops both optional commands, sets the
     * title and shows it. The title is read from the current selections of menuList and subList.
     */
    public final void resetForm() {
        mainForm.deleteAll();
        mainForm.removeCommand(evaluateCommand);
        mainForm.removeCommand(graphCommand);
        // Index pair of the entry being built, the same pair the sub-list switch used.
        mainForm.setTitle(subMenuItems[menuList.getSelectedIndex()][subList
                .getSelectedIndex()]);
        display.setCurrent(mainForm);
    }

    /**
     * inputLabel labels the input field, and listLabel labels both the summary field and the list
     * screen. type constrains the input field only.
     */
    public final void addListInput(String inputLabel, String listLabel, int type) {
        // textfield for itemInput
        itemInputField = new TextField(inputLabel, "", 10, type);
        // The add command on the input field is handled by the item listener, which appends the
        // typed value to valueList.
        itemInputField.addCommand(addItemCommand);
        itemInputField.setItemCommandListener(this);
        mainForm.append(itemInputField);

        // Read-only summary of up to 1000 characters, kept in step by updateValueText. Its edit
        // command opens the list screen.
        itemListField = new TextField(listLabel, "", 1000, TextField.UNEDITABLE);
        itemListField.addCommand(editItemCommand);
        itemListField.setItemCommandListener(this);

        mainForm.append(itemListField);
        // The list screen lets entries be deleted. Its back command returns to mainForm after
        // refreshing the summary.
        valueList = new List(listLabel, List.IMPLICIT);
        valueList.addCommand(deleteItemCommand);
        valueList.addCommand(deleteAllCommand);
        valueList.addCommand(listBackCommand);
        valueList.setCommandListener(this);
    }

    /**
     * Adds an expression field whose insert command opens a picker of operatorNames. The picker
     * and its commands are recreated on each call, and the fields hold the new instances that
     * commandAction compares against.
     */
    public final void addExpressionInput(String label) {
        expressionField =
                new TextField(label, "", 128, TextField.ANY);

        // The item handler reacts to the expression field itself, so this command's label is the
        // only thing that matters about it.
        insertCommand = new Command(getText(242), Command.SCREEN, 10);
        expressionField.addCommand(insertCommand);

        expressionField.setItemCommandListener(this);

        mainForm.append(expressionField);

        // operator ChoiceList

        operatorChoiceList =
                new List(getText(242) + ":", List.IMPLICIT, operatorNames, null);

        // Commands
        operatorHelpCommand = new Command(getText(243), Command.SCREEN, 1);
        operatorBackCommand = new Command(getText(0), Command.BACK, 2);

        operatorChoiceList.addCommand(operatorHelpCommand);
        operatorChoiceList.addCommand(operatorBackCommand);
        operatorChoiceList.setCommandListener(this);
    }

    /**
     * MULTIPLE lets each box be ticked on its own. The new group replaces the field, so
     * isChoiceSelected reads the group of the current form.
     */
    public final void addChoiceGroup(String label, String[] values) {
        choiceGroup = new ChoiceGroup(label, ChoiceGroup.MULTIPLE, values, null);

        mainForm.append(choiceGroup);
    }

    /**
     * index must be within the values given to addChoiceGroup, or ChoiceGroup throws
     * IndexOutOfBoundsException.
     */
    public final boolean isChoiceSelected(int index) {
        return choiceGroup.isSelected(index);
    }

    /**
     * x = -b/a from the first and second fields. Example: a=2, b=6 gives -3.0.
     */
    public final double linearRoot() {
        return -Float.parseFloat(secondField.getString()) /
                Float.parseFloat(firstField.getString());
    }

    public final double getCoefficientB() {
        return Float.parseFloat(secondField.getString());
    }

    /**
     * b^2 - 4ac, read from the first three fields. Example: 1, -3, 2 gives 9 - 8 = 1.
     */
    public final double discriminant() {
        return Float.parseFloat(secondField.getString()) *
                Float.parseFloat(secondField.getString()) -
                4 *
                Float.parseFloat(firstField.getString()) *
                Float.parseFloat(thirdField.getString());
    }

    /**
     * -b/2a, the double root when the discriminant is 0.
     */
    public final double vertexX() {
        return -Float.parseFloat(secondField.getString()) /
                (2 * Float.parseFloat(firstField.getString()));
    }

    /**
     * (-b + sqrt(D))/2a. Example: 1, -3, 2 gives (3 + 1)/2 = 2. rootMinus below gives (3 - 1)/2 =
     * 1.
     */
    public final double rootPlus() {
        return (-Float.parseFloat(secondField.getString()) + Math
                .sqrt(discriminant())) /
                (2 * Float.parseFloat(firstField.getString()));
    }

    public final double rootMinus() {
        return (-Float.parseFloat(secondField.getString()) - Math
                .sqrt(discriminant())) /
                (2 * Float.parseFloat(firstField.getString()));
    }

    public final double getCoefficientC() {
        return Float.parseFloat(thirdField.getString());
    }

    /**
     * Same value as vertexX, the vertex x-coordinate.
     */
    public final double vertexAbscissa() {
        return -(Float.parseFloat(secondField.getString()) / (2 * Float
                .parseFloat(firstField.getString())));
    }

    /**
     * -D/4a. Example: a=1, b=-2, c=3 gives D = -8 and y = 2, so the vertex is [1, 2].
     */
    public final double vertexY() {
        return -((Float.parseFloat(secondField.getString()) *
                Float.parseFloat(secondField.getString()) - 4 *
                Float.parseFloat(firstField.getString()) *
                Float.parseFloat(thirdField.getString())) / (4 * Float
                .parseFloat(firstField.getString())));
    }

    /**
     * Trial division by every whole number from 2 up to x - 1. Example: 9 stops at divisor 3; 2
     * skips the loop and is prime. It writes the shared innerIndex and flag fields.
     */
    public final boolean isPrime(double x) {
        flag = true;

        for (innerIndex = 2; innerIndex < x; innerIndex++) {
            if (x % innerIndex == 0) {
                flag = false;
                break;
            }
        }

        // Checked after the loop because the loop does not run for x below 3, which would leave 0
        // and 1 marked prime.
        if (x <= 1) {
            flag = false;
        }

        return flag;
    }

    /**
     * Checks every character against base1 before converting. Invalid characters are listed with
     * their 1-based position instead of a result, and so is a target base outside 2 to 36.
     */
    public final String convertBase(String number, int base1, int base2) {
        String result = "";
        boolean valid = true;
        // report every character that is not a digit of the source base
        for (int i = 0; i < number.length(); i++) {
            // The upper-casing lets lower-case letters count as digits. digitValue returns -1 for
            // symbols outside the table, so one test catches both unknown characters and digits
            // too large for base1.
            if (digitValue(number.toUpperCase().charAt(i)) < 0 ||
                    digitValue(number.toUpperCase().charAt(i)) >= base1) {
                // One line per bad character, with its 1-based position. Example: "1A" in base 10
                // gives the illegal-character text followed by "(A)..2".
                result +=
                        (getText(244) + " (" + number.charAt(i) + ")..") +
                                (i + 1) + "\n";
                valid = false;
            }
        }

        // formatInBase needs a target base from 2 to 36.
        if (base2 < 2 || base2 > digits.length) {
            result += getText(251) + "\n";
            valid = false;
        }

        // Converts through a decimal string: fromBase gives the value, and formatInBase writes it
        // in base2. Example: "FF" from 16 to 2 goes through "255" to "11111111".
        if (valid)
            result = formatInBase(fromBase(number.toUpperCase(), base1), base2);

        return result;
    }

    /**
     * Repeated division by base, prepending each remainder. Example: 255 in base 16 gives "FF".
     * base must be between 2 and 36 so that digits[value % base] stays inside the table.
     */
    public final String formatInBase(String number, int base) {
        String result = "";
        // The value comes in as decimal text from fromBase.
        int value = Integer.parseInt(number);
        // zero has no remainder to prepend
        if (value == 0)
            result = "0";
        while (value > 0) {
            // Each remainder is the next digit from the right. Example: 255 in 16 gives remainder
            // 15 ("F"), then 15 gives "F" again, so the result is "FF".
            result = digits[value % base] + result;
            value = value / base;
        }

        return result;
    }

    /**
     * Horner's rule: multiply by the base and add the next digit value. Example: "1A" in base 16
     * gives 1*16 + 10 = 26, returned as "26". Characters are expected to be upper-case and valid
     * for the base.
     */
    public final String fromBase(String number, int base) {
        int result = 0;
        for (int i = 0; i < number.length(); i++) {
            result = result * base + digitValue(number.charAt(i));
        }
        return result + "";
    }

    /**
     * Linear search of digits. Returns the symbol's value or -1. Matching is case-sensitive, so
     * callers upper-case first.
     */
    public final int digitValue(char digit) {
        int result = -1;
        for (int i = 0; i < digits.length; i++) {
            if (digits[i] == digit) {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * Product of 1 up to x in a long. x = 0 or negative gives 1. The largest result that fits a
     * long is 20!.
     */
    public final long factorial(int x) {
        long f = 1;
        for (int i = 1; i <= x; i++) {
            f *= i;
        }
        return f;
    }

    /**
     * Handles special cases first, then whole exponents by repeated multiplication, then other
     * exponents through exp(exp * ln(base)). Because the base test comes first, power(0, 0)
     * returns 0.
     */
    public static final double power(double base, double exp) {
        if (base == 0)
            return 0;
        if (base == 1)
            return 1;
        if (exp == 0)
            return 1;
        if (exp == 1)
            return base;
        // A whole exponent equals its own floor. That choice sends negative bases down the
        // multiplication path, where they stay valid.
        long ip = (long) Math.floor(exp);
        if (exp == ip) {
            boolean neg = false;
            if (exp < 0)
                neg = true;
            double r = base;
            // Multiplies |exp| - 1 more times and takes the reciprocal for negative exponents.
            // Example: 2^-3 gives r = 8 and returns 0.125.
            for (long i = 1; i < (neg ? -ip : ip); i++)
                r *= base;
            return neg ? 1 / r : r;
        } else {
            // A negative base with a fractional exponent has no real result, so it gives NaN.
            if (base > 0) {
                return exp(exp * ln(base));
            } else
                return Double.NaN;
        }
    }

    /**
     * e^x as the series 1 + x + x^2/2! + ..., through the term x^48/48!. Example: x = 1 gives
     * about 2.7182818.
     */
    public static final double exp(double x) {
        if (x == 0)
            return 1;

        double r = 1;

        boolean neg = false;
        if (x < 0)
            neg = true;

        // Negative x is summed as e^|x| and inverted at the end, so every term added is positive.
        if (neg)
            x = -x;

        // Taylor series
        double temp = x;

        // temp holds x^(n-1)/(n-1)! when it is added, and is then updated to the next term by
        // multiplying by x/n.
        for (long n = 2; n < 50; n++) {
            r += temp;
            temp = temp * x / n;
        }

        return neg ? 1 / r : r;
    }

    /**
     * Natural log for 0 < x < 1, the only range ln passes here. It doubles x past 1, takes one
     * doubling back, applies the series 2(y + y^3/3 + ... + y^49/49) with y = (x-1)/(x+1), then
     * subtracts the constant once per remaining doubling.
     */
    private static double lnCore(double x) {
        if (x > 0) {
            double r = 0;
            int n = 0;
            // Counts doublings until x exceeds 1. Example: 0.25 goes to 0.5, 1.0 and 2.0, so n =
            // 3.
            while (x > 0 && x <= 1.0) {
                x *= 2;
                n++;
            }

            // Takes back the last doubling, which leaves x in (0.5, 1]. For 0.25: n = 2 and x =
            // 1.0.
            n--;
            x /= 2;
            // For x near 1, y is near 0 and the series converges fast. For 0.25, y = 0 and r stays
            // 0 until the two subtractions give about -1.3863.
            double y = (x - 1) / (x + 1);
            double ny = y;
            double temp = y * y;
            int i = 1;
            while (i < 50) {
                r += ny / i;
                ny *= temp;
                i += 2;
            }
            r *= 2;
            // One subtraction per doubling still counted in n.
            for (i = 0; i < n; i++)
                r += -0.693147180559945309417;

            return r;
        } else
            return Double.NaN;
    }

    /**
     * Values above 1 use ln(x) = -ln(1/x), so lnCore gets an argument below 1. Example: ln 4 =
     * -lnCore(0.25), about 1.3863. Zero and negatives give NaN.
     */
    public static final double ln(double x) {
        if (x > 0) {
            if (x == 1)
                return 0;
            if (x > 1) {
                return -lnCore(1 / x);
            } else
                return lnCore(x);
        } else
            return Double.NaN;
    }

    /**
     * Common logarithm computed as ln(x) / ln 10, so it is NaN for x <= 0. Example: log10(1000) ≈
     * 3.
     */
    public static final double log10(double x) {
        return ln(x) / 2.30258509299404568402;

    }

    /**
     * Uses arcsin x = arctan(x / sqrt(1 - x^2)). Example: 0.5 gives arctan(0.57735), about 0.5236.
     */
    public final double arcsin(double x) {
        if (x < -1 || x > 1)
            return Double.NaN;
        // At ±1 the square root is 0, so the two ends return ±pi/2 directly instead of dividing by
        // zero.
        if (x == -1)
            return -Math.PI / 2.0;
        else if (x == 1)
            return Math.PI / 2.0;

        return arctan(x / Math.sqrt(1 - x * x));
    }

    /**
     * Arccosine as pi/2 - arcsin x. Example: arccos 0.5 = 1.5708 - 0.5236 = 1.0472. A NaN from
     * arcsin stays NaN through the subtraction.
     */
    public final double arccos(double x) {
        double r = arcsin(x);
        if (r == Double.NaN)
            return r;
        else
            return Math.PI / 2.0 - r;
    }

    /**
     * Folds the sign away, maps x > 1 to 1/x, reduces the angle in steps of pi/6, evaluates a
     * fixed rational formula, then undoes each step in reverse order. Example: x = 1 reduces twice
     * to about -0.268, and adding 2 * pi/6 gives about 0.7854.
     */
    public final double arctan(double x) {
        boolean neg = false;
        boolean less = false;
        int n = 0;
        // arctan is odd, so the negative case is computed for |x| and negated at the end.
        if (x < 0) {
            x = -x;
            neg = true;
        }
        // Uses arctan x = pi/2 - arctan(1/x), which keeps the argument at or below 1.
        if (x > 1) {
            x = 1 / x;
            less = true;
        }
        // reduce the argument below pi/12, each step shifts the angle by pi/6
        while (x > Math.PI / 12.0) {
            n++;
            double reciprocal = 1 / (x + Math.sqrt(3));
            x = ((x * Math.sqrt(3)) - 1) * reciprocal;
        }
        double xx = x * x;
        // Applied only to the reduced argument, whose size the loop above has bounded.
        double r = (0.55913709 / (xx + 1.4087812) + 0.60310579 - xx * 0.05160454) * x;
        // Adds pi/6 once for each reduction step, reversing the shifts.
        for (int i = 0; i < n; i++)
            r += Math.PI / 6.0;

        // Undo order is the reverse of the folding: the reciprocal first, then the sign.
        if (less)
            r = Math.PI / 2.0 - r;
        if (neg)
            r = -r;
        return r;
    }

    /**
     * Java's double-to-string text is the starting point. If it contains 'E' it is returned as is;
     * otherwise it is rounded to 7 decimals and trailing zeros are trimmed. Example: 2.0 gives
     * "2", and 0.1 + 0.2 gives "0.3". Infinity and NaN contain no 'E' and come back unchanged.
     */
    public final String formatNumber(double number) {
        int scientific = -1;
        String result;

        StringBuffer buffer = new StringBuffer(50);

        buffer.append(number + "");

        for (int i = 0; i < buffer.length(); i++) {
            // Only the exponent marker of E notation is an upper-case 'E', so finding it means the
            // number is in scientific form.
            if (buffer.charAt(i) == 'E') {
                scientific = i;
                break;
            }
        }

        // Check if in a number is exponent. If yes, we leave it alone
        if (scientific == -1)
            result = roundToDigits(number + "", 7);
        else
            result = number + "";

        return result;
    }

    /**
     * Rounds the decimal part of a number string to numDigits places, then trims trailing zeros.
     * Example: "1.23456789" with 7 becomes "1.2345679", and "9.99999999" carries into "10".
     */
    public final String roundToDigits(String number, int numDigits) {
        // Counts digits after the point, or 0 when there is no point.
        int decimal = decimalPlaces(number);

        // round only when there are more decimal digits than wanted
        if (decimal - numDigits > 0) {
            // keep the digits that remain plus one used for rounding
            String truncated = truncateDigits(number, decimal - numDigits);

            // After truncation the string keeps numDigits + 1 decimals. The extra last digit
            // decides the rounding.
            int howMuchDecimal = decimalPlaces(truncated);

            StringBuffer buffer = new StringBuffer(50);
            // Rounding works on the digits alone. The point goes back in at the end, counted from
            // the right.
            buffer.append(removeDecimalPoint(truncated));
            int r = 0;
            int rem = 0;

            // Take the last digit and round the rest
            rem = Integer.parseInt(buffer.charAt(buffer.length() - 1) + "");
            // 5 or more rounds up. The digit is then set to '0' so that only numDigits significant
            // decimals remain.
            r = rem >= 5 ? 1 : 0;
            // Example: "123456789" becomes "123456780" with a carry of 1.
            buffer.setCharAt(buffer.length() - 1, '0');

            // skip the sign of a negative number
            int valueSign = 0;
            // The minus sign is skipped so the carry loop does not parse it as a digit.
            if (buffer.charAt(0) == '-') {
                valueSign = 1;
            }

            // round all the rest digits
            for (int j = buffer.length() - 2; j >= valueSign; j--) {
                // Adds the carry from the right. A 10 becomes 0 and passes the carry on; in the
                // example, 8 + 1 = 9 and the loop stops.
                rem = Integer.parseInt(buffer.charAt(j) + "") + r;
                if (rem >= 10) {
                    rem = rem - 10;
                    r = 1;
                } else
                    r = 0;

                // rem is 0 to 9 here, so its text is one character, which replaces the digit in
                // place.
                StringBuffer b2 = new StringBuffer(2);
                b2.append(rem + "");

                // A carry out of the first digit, as in 9.99999999, turns every digit to 0 and
                // inserts a leading 1 at the next check.
                buffer.setCharAt(j, b2.charAt(0));

                // a carry out of the first digit adds a leading 1
                if (j == valueSign && r == 1)
                    buffer.insert(valueSign, '1');

                // without a carry the rest stays unchanged
                if (r == 0)
                    break;
            }

            // put back the decimal point
            number = insertDecimalPoint(buffer.toString(), howMuchDecimal + 1);
        }

        // Runs whether or not rounding happened, so "2.0" also becomes "2".
        return trimTrailingZeros(number);
    }

    /**
     * Accepts a comma as well as a point as the decimal separator.
     */
    public final boolean containsDecimal(String number) {
        boolean b = false;

        StringBuffer buffer = new StringBuffer(50);
        buffer.append(number);

        // check if it has a decimal point
        for (int i = 0; i < buffer.length(); i++) {
            if (buffer.charAt(i) == '.' || buffer.charAt(i) == ',') {
                b = true;
                break;
            }
        }

        return b;
    }

    /**
     * Returns how many characters follow the first point or comma, or 0 when there is none.
     */
    public final int decimalPlaces(String number) {

        int decimal = 0;

        StringBuffer buffer = new StringBuffer(50);
        buffer.append(number);

        // find the position of the decimal point; without a point the
        // position is taken as the last character
        if (containsDecimal(number)) {

            // Only the first separator counts, so any later characters count as decimals.
            for (int i = 0; i < buffer.length(); i++) {
                if (buffer.charAt(i) == '.' || buffer.charAt(i) == ',') {
                    decimal = i;
                    break;
                }
            }
        } else
            decimal = buffer.length() - 1;

        // digits after the point: length - point position - 1
        // (e.g. "1.23" -> 4 - 1 - 1 = 2)
        decimal = buffer.length() - decimal - 1;
        // Example: "1.23" gives 4 - 1 - 1 = 2, and "100" gives 0.
        return decimal;
    }

    /**
     * Removes only the first separator.
     */
    public final String removeDecimalPoint(String number) {
        // remove '.' or ',' (e.g. 3,14 -> 314)
        StringBuffer buffer = new StringBuffer(50);
        buffer.append(number);

        for (int i = 0; i < buffer.length(); i++) {
            if (buffer.charAt(i) == '.' || buffer.charAt(i) == ',') {
                buffer.deleteCharAt(i);
                break;
            }
        }

        return buffer.toString();
    }

    /**
     * Puts the point decimalDigits - 1 characters from the end. roundToDigits passes its count
     * plus 1, so the two offsets cancel. Example: "123456790" with 9 gets its point at position 1,
     * giving "1.23456790".
     */
    public final String insertDecimalPoint(String number, int decimalDigits) {
        // e.g. (314) -> (3.14)
        StringBuffer buffer = new StringBuffer(50);
        buffer.append(number);

        // A count of 0 leaves the string as it is. Appending "" changes nothing.
        if (decimalDigits == 0)
            buffer.append("");
        else
            buffer.insert(number.length() + 1 - decimalDigits, '.');

        return buffer.toString();
    }

    /**
     * Removes zeros from the end of the decimal part only, then a point left at the end. Example:
     * "0.30000000" gives "0.3"; "100" has no decimals and is unchanged.
     */
    public final String trimTrailingZeros(String number) {
        StringBuffer resultString = new StringBuffer(50);
        resultString.append(number);

        // The lower bound is the point's position, so zeros before the point are kept.
        for (int i = resultString.length() - 1;
                i >
                resultString.length() -
                        decimalPlaces(number) - 1;
                i--) {

            if (resultString.charAt(i) == '0') {
                resultString.deleteCharAt(i);
            } else {
                break;
            }
        }

        // Covers numbers whose decimals were all zeros, such as "2." from "2.0".
        if (resultString.charAt(resultString.length() - 1) == '.') {
            resultString.deleteCharAt(resultString.length() - 1);
        }

        return resultString.toString();
    }

    /**
     * Removes digits - 1 characters from the end. roundToDigits passes the excess of decimals over
     * the target, so one extra decimal is left for rounding. Example: 10 excess decimals removes 9
     * characters.
     */
    public final String truncateDigits(String number, int digits) {
        StringBuffer truncatedString = new StringBuffer(50);
        truncatedString.append(number);

        // The loop starts at 1, which is why it removes one character fewer than digits.
        for (int i = 1; i < digits; i++) {
            truncatedString.deleteCharAt(truncatedString.length() - 1);
        }

        return truncatedString.toString();
    }

}
