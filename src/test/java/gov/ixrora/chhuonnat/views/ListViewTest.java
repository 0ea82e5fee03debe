/*
 * Checks that ListView groups keywords by their first Khmer letter, drops others, and that reload
 * adds one entry at the end.
 */
package gov.ixrora.chhuonnat.views;

import static org.junit.Assert.assertEquals;

import gov.ixrora.chhuonnat.models.Dictionary;
import gov.ixrora.chhuonnat.models.Word;

import java.util.Arrays;

import org.junit.Test;

/**
 * Tests of the word list model <code>ListView</code>.
 */
public class ListViewTest {

	/**
	 * Keywords are grouped by first Khmer letter, others left out; reload appends its entry
	 */
	@Test
	public void groupsByFirstKhmerLetterAndReloadAppends() {
		Dictionary dictionary = new Dictionary();
		for (String keyword : new String[] { "ខ្មែរ", "abc", "កក", "", "ក" }) {
			dictionary.getDictionary().add(new Word(0, keyword, ""));
		}
		ListView model = new ListView(dictionary);
		// ក sorts before ខ, while កក stays before ក in input order; "abc" and the empty keyword
		// are dropped.
		assertEquals(Arrays.asList("កក", "ក", "ខ្មែរ"), model.getListWord());
		model.reload();
		assertEquals(4, model.getSize());
		// Reload appends its fixed entry after the three words, so it is at index 3 of 4.
		assertEquals(" This is a reload Data. ", model.getElementAt(3));
	}
}
