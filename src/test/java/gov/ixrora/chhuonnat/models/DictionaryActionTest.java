/*
 * Tests DictionaryAction on the dictionary file that ships on the test classpath. Each test starts
 * from a fresh DictionaryAction; the file's bytes are copied before every test and written back
 * after it, so a test that saves leaves no change for the next one.
 */
package gov.ixrora.chhuonnat.models;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests of <code>DictionaryAction</code> on the shipped dictionary file.
 */
public class DictionaryActionTest {
	private Path file = null;			// dictionary file on the classpath
	private byte[] saved = null;		// its bytes before the test

	/**
	 * Keep the dictionary file, so a test may write it
	 */
	@Before
	public void saveFile() throws Exception {
		// Resolving the resource to a Path needs the file to be a plain file on disk, so it can be
		// rewritten.
		file = Paths.get(getClass().getResource(DatabaseConstant.CHHUN_NAT).toURI());
		saved = Files.readAllBytes(file);
	}

	/**
	 * Put the dictionary file back
	 */
	@After
	public void restoreFile() throws Exception {
		Files.write(file, saved);
	}

	/**
	 * add refuses a keyword that exists and appends a new one
	 */
	@Test
	public void addRefusesExistingKeywordAndAppendsNewOne() {
		DictionaryAction action = new DictionaryAction();
		int size = action.getListWords().length;
		// A return of 0 means the keyword already exists and nothing was added; 1 means it was
		// added.
		assertEquals(0, action.add(new Word(size + 1, "ទឹក", "")));
		assertEquals(1, action.add(new Word(size + 1, "ឆ្មា", "សត្វ")));
		assertEquals(size + 1, action.getListWords().length);
		// The new keyword lands last, at index size, not in letter order.
		assertEquals("ឆ្មា", action.getListWords()[size]);
	}

	/**
	 * edit keeps the word's place; find and delete work by id, past a word with an empty keyword,
	 * and by keyword
	 */
	@Test
	public void editKeepsPlaceAndFindDeleteById() {
		DictionaryAction action = new DictionaryAction();
		String[] before = action.getListWords();
		// Id 4 exists, so the edit succeeds; id 99 does not, so it returns 0.
		assertEquals(1, action.edit(new Word(4, "ខ្មែរ", "ភាសា")));
		assertEquals(0, action.edit(new Word(99, "គ្មាន", "")));
		// Editing leaves the keyword order as it was.
		assertArrayEquals(before, action.getListWords());
		assertEquals("ភាសា", action.find("ខ្មែរ").getDescription());
		// Giving id 1 an empty keyword must not stop the id search from reaching id 2.
		assertEquals(1, action.edit(new Word(1, "", "")));
		assertEquals("កក", action.find(2).getKeyword());
		assertEquals(1, action.delete(2));
		assertNull(action.find("កក"));
		assertEquals(0, action.delete(99));
		assertNull(action.find(99));
	}

	/**
	 * saveDictionary writes the words so that a new <code>DictionaryAction</code> reads them
	 */
	@Test
	public void savedChangesAreReadBack() {
		DictionaryAction action = new DictionaryAction();
		Word word = new Word(14, "ឆ្មា", "សត្វ");
		action.add(word);
		action.delete(1);
		action.saveDictionary();
		// After saving, the caller's Word still holds readable text, because dbWriter decrypts
		// each word again after writing it.
		assertEquals("ឆ្មា", word.getKeyword());
		// A second DictionaryAction rereads the file, so matching lists show that the save was
		// written.
		DictionaryAction reread = new DictionaryAction();
		assertArrayEquals(action.getListWords(), reread.getListWords());
		assertEquals("សត្វ", reread.find("ឆ្មា").getDescription());
	}

	/**
	 * validatePartOfSpeech tells whether a word has a part of speech
	 */
	@Test
	public void validatePartOfSpeech() {
		Word word = new DictionaryAction().find("ក");
		assertTrue(DictionaryAction.validatePartOfSpeech(word, new PartOfSpeech("នាម")));
		assertFalse(DictionaryAction.validatePartOfSpeech(word, new PartOfSpeech("កិរិយាសព្ទ")));
	}
}
