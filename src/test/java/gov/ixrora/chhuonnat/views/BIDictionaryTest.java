/*
 * Drives the dictionary window built by BIDictionary.main, reaching its private components by
 * reflection and acting on them on the Swing event thread. Each test starts a new window and
 * disposes every window afterwards, so state such as history does not carry over. Helpers read
 * private fields, read pane text and click with events shaped like real mouse input.
 */
package gov.ixrora.chhuonnat.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gov.ixrora.chhuonnat.models.DictionaryAction;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests of the dictionary window as <code>main</code> builds it, on the shipped dictionary.
 */
public class BIDictionaryTest {
	private BIDictionary window = null;

	/**
	 * Start the window as main does
	 */
	@Before
	public void start() throws Exception {
		BIDictionary.main(new String[0]);
		for (Window each : Window.getWindows()) {
			// Keeps the last BIDictionary among all open windows; other windows such as the splash
			// are skipped.
			window = (each instanceof BIDictionary) ? (BIDictionary) each : window;
		}
		// An empty task run with invokeAndWait returns only after every event queued by main so
		// far has been handled.
		onEdt(() -> { });
	}

	/**
	 * Dispose every window
	 */
	@After
	public void dispose() {
		// Disposing every window, splash and dialogs included, leaves nothing open for the next
		// test's search in Window.getWindows.
		for (Window each : Window.getWindows()) {
			each.dispose();
		}
	}

	/**
	 * Read a private field of an object
	 */
	private static Object field(Object owner, String name) throws Exception {
		// getDeclaredField looks only in the object's own class, not its superclasses.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * Plain text that a pane shows
	 */
	private static String text(JEditorPane pane) throws Exception {
		Document document = pane.getDocument();
		return document.getText(0, document.getLength());
	}

	/**
	 * Run on the event thread and wait
	 */
	private static void onEdt(Runnable runnable) throws Exception {
		SwingUtilities.invokeAndWait(runnable);
	}

	/**
	 * The window lists every keyword in order, the info window shows the intro, the splash hides
	 */
	@Test
	public void startListsEveryKeywordAndShowsIntro() throws Exception {
		JList list = (JList) field(window, "listWord");
		String[] items = new String[list.getModel().getSize()];
		for (int index = 0; index < items.length; index++) {
			items[index] = (String) list.getModel().getElementAt(index);
		}
		assertArrayEquals(new DictionaryAction().getListWords(), items);
		assertTrue(text((JEditorPane) field(field(window, "other"), "tp")).contains("សូមស្វាគមន៍"));
		Window splash = (Window) field(window, "splash");
		// Polls for up to 50 × 100 ms, that is 5 seconds, for the splash to hide.
		for (int wait = 0; wait < 50 && splash.isVisible(); wait++) {
			Thread.sleep(100);
		}
		assertTrue(window.isVisible() && !splash.isVisible());
	}

	/**
	 * Typing selects the first word that starts with the text; no match shows the message; an
	 * empty box changes nothing
	 */
	@Test
	public void typingSelectsFirstWordStartingWithText() throws Exception {
		final JTextField search = (JTextField) field(window, "textSearch");
		final JList list = (JList) field(window, "listWord");
		final JEditorPane description = (JEditorPane) field(window, "wordDescription");
		// Three steps: a text that matches, one that matches nothing, and an empty box.
		final String[] typed = { "ទ", "x", "" };
		final String[] shown = new String[3];
		for (int index = 0; index < typed.length; index++) {
			final int step = index;
			onEdt(() -> {
				search.setText(typed[step]);
				// setText alone fires no key events, so a key release is dispatched to trigger the
				// search the test checks.
				search.dispatchEvent(new KeyEvent(search, KeyEvent.KEY_RELEASED,
						System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, 'x'));
			});
			// Read after invokeAndWait returns, so the pane already shows the result of this step.
			shown[index] = text(description);
			if (index == 0) {
				assertEquals("ទឹក", list.getSelectedValue());
			}
		}
		assertTrue(shown[0].contains("វត្ថុរាវថ្លា"));
		assertTrue(shown[1].contains("មិនមានពាក្យ"));
		// The empty box leaves the no-match message in place.
		assertEquals(shown[1], shown[2]);
	}

	/**
	 * Picked words enter the history once, a word that ends another too; back and forward wrap
	 */
	@Test
	public void pickedWordsEnterHistoryAndStepsWrap() throws Exception {
		final JList list = (JList) field(window, "listWord");
		final JButton[] history = (JButton[]) field(window, "historyButtons");
		JEditorPane description = (JEditorPane) field(window, "wordDescription");
		// កក is picked twice, but history must keep it once.
		for (final String word : new String[] { "កក", "ក", "ទឹក", "កក" }) {
			onEdt(() -> list.setSelectedValue(word, true));
		}
		assertTrue(text(description).contains("រឹងដោយត្រជាក់"));
		// History holds កក, ក and ទឹក once each; back steps ទឹក, ក, កក and then wraps to ទឹក;
		// forward from there wraps to កក and then goes to ក.
		String[] expected = { "ទឹក", "ក", "កក", "ទឹក", "កក", "ក" };
		for (int index = 0; index < expected.length; index++) {
			// The first four steps press history button 0 and the last two press button 1.
			final JButton button = history[index < 4 ? 0 : 1];
			onEdt(() -> button.doClick());
			assertEquals(expected[index], list.getSelectedValue());
			// The description must begin with the keyword followed by " (".
			assertTrue(text(description).trim().startsWith(expected[index] + " ("));
		}
	}

	/**
	 * The five info buttons show their texts in the one info window
	 */
	@Test
	public void menuButtonsShowTextsInInfoWindow() throws Exception {
		final JButton[] menu = (JButton[]) field(window, "menuButtons");
		Object other = field(window, "other");
		String[] texts = { "អក្សរសង្ខេប", "ថ្នាក់ពាក្យ", "រាជធានី", "របៀបប្រើប្រាស់",
				"Buddhist Institute Dictionary 2.1" };
		for (int index = 0; index < texts.length; index++) {
			// menu[0] is the exit button, so the five info buttons are 1 to 5.
			final JButton button = menu[index + 1];
			onEdt(() -> button.doClick());
			// Every info button must reuse the same info window rather than open a new one.
			assertSame(other, field(window, "other"));
			assertTrue(texts[index], text((JEditorPane) field(other, "tp")).contains(texts[index]));
		}
	}

	/**
	 * The exit button asks to confirm, and No leaves the window open
	 */
	@Test
	public void exitAnsweredNoLeavesWindowOpen() throws Exception {
		final JButton[] menu = (JButton[]) field(window, "menuButtons");
		// invokeLater is needed because the confirm dialog is modal: invokeAndWait would not
		// return until the dialog was answered, and the test would hang.
		SwingUtilities.invokeLater(() -> menu[0].doClick());
		JOptionPane pane = null;
		// Polls for up to 5 seconds for a showing dialog.
		for (int wait = 0; wait < 50 && pane == null; wait++) {
			Thread.sleep(100);
			for (Window each : Window.getWindows()) {
				if (each instanceof JDialog && each.isShowing()) {
					// A JOptionPane dialog has the option pane as the first component of its
					// content pane.
					pane = (JOptionPane) ((JDialog) each).getContentPane().getComponent(0);
				}
			}
		}
		assertNotNull(pane);
		// Setting the value closes the dialog with No as the answer.
		pane.setValue(Integer.valueOf(JOptionPane.NO_OPTION));
		onEdt(() -> { });
		assertTrue(window.isDisplayable() && window.isVisible());
	}

	/**
	 * A double click, as the mouse makes it: pressed, released, clicked, twice
	 */
	private static void doubleClick(final JEditorPane pane, final int x, final int y)
			throws Exception {
		onEdt(() -> {
			// Click counts 1 and then 2 make the second press, release and click pair read as a
			// double click.
			for (int click = 1; click <= 2; click++) {
				for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED,
						MouseEvent.MOUSE_CLICKED }) {
					pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(),
							InputEvent.BUTTON1_DOWN_MASK, x, y, click, false, MouseEvent.BUTTON1));
				}
			}
		});
	}

	/**
	 * A double click on the empty description searches nothing; a double-clicked word of the
	 * description becomes the search text and is looked up
	 */
	@Test
	public void doubleClickedWordIsSearched() throws Exception {
		final JList list = (JList) field(window, "listWord");
		final JEditorPane description = (JEditorPane) field(window, "wordDescription");
		// With nothing described yet, a double click must leave the search box's starting text as
		// it is.
		doubleClick(description, 10, 10);
		assertEquals("ស្វែងរក...", ((JTextField) field(window, "textSearch")).getText());
		final Rectangle[] place = new Rectangle[1];
		onEdt(() -> {
			list.setSelectedValue("កក", true);
			try {
				// One character past the word's start gives a point inside the word rather than on
				// its left edge.
				place[0] = description.modelToView(text(description).indexOf("ទឹក") + 1);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// Two pixels down moves the click inside the text line rather than onto its top edge.
		doubleClick(description, place[0].x, place[0].y + 2);
		assertEquals("ទឹក", ((JTextField) field(window, "textSearch")).getText());
		assertEquals("ទឹក", list.getSelectedValue());
		assertTrue(text(description).contains("វត្ថុរាវថ្លា"));
	}
}
