/*
 * Checks the sorting tool KhmerCharacter: it scrambles the shipped dictionary file, runs the
 * tool's main and expects the same keyword order as before the scramble. The file's bytes are
 * restored in a finally block, so a failed assertion still leaves the file as it was.
 */
package gov.ixrora.chhuonnat.views;

import static org.junit.Assert.assertArrayEquals;

import gov.ixrora.chhuonnat.models.DatabaseAction;
import gov.ixrora.chhuonnat.models.DatabaseConstant;
import gov.ixrora.chhuonnat.models.Dictionary;
import gov.ixrora.chhuonnat.models.DictionaryAction;
import gov.ixrora.chhuonnat.models.Word;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Test;

/**
 * Tests of the sorting tool <code>KhmerCharacter</code>.
 */
public class KhmerCharacterTest {

	/**
	 * From a dictionary written out of order, main writes the words back in its letter order
	 */
	@Test
	public void mainWritesWordsInLetterOrder() throws Exception {
		Path file = Paths.get(getClass().getResource(DatabaseConstant.CHHUN_NAT).toURI());
		byte[] saved = Files.readAllBytes(file);
		try {
			// The expected order is taken before the file is changed.
			String[] ordered = new DictionaryAction().getListWords();
			Dictionary dictionary = new DatabaseAction().dbReader();
			// the last word moves to the front, and a word of no Khmer letter is added
			Collections.rotate(dictionary.getDictionary(), 1);
			dictionary.getDictionary().add(new Word(99, "abc", ""));
			new DatabaseAction().dbWriter(dictionary);
			KhmerCharacter.main(new String[0]);
			// The expected list has no "abc", so main must leave the non-Khmer word out of the
			// list.
			assertArrayEquals(ordered, new DictionaryAction().getListWords());
		} finally {
			Files.write(file, saved);
		}
	}
}
