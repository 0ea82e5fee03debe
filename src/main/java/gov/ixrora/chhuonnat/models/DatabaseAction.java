/*
 * Loads and stores the dictionary file, an object stream of Word objects ended by a null. dbReader
 * opens the path that Database gives as a classpath resource, reads words until the null, decrypts
 * each one and wraps the list in a new Dictionary. dbWriter writes every word encrypted, restores
 * it right after, and then writes the closing null. The reader depends on that null, so any other
 * writer of this file must end it the same way.
 */
package gov.ixrora.chhuonnat.models;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

/**
 * <h1>DatabaseAction.java</h1>
 * This class read and write dictionary file: an object stream of encrypted
 * words ended by a null.
 * 
 */
public class DatabaseAction {
	private Database database = new Database();			// database file
	
	/**
	 * Read all words from dictionary file
	 * @return dictionary
	 */
	public Dictionary dbReader() {
		ArrayList<Word> list = new ArrayList<Word>();
		try {
			InputStream is = getClass().getResourceAsStream(database.getDatabaseFile());
			ObjectInputStream ois = new ObjectInputStream(is);
			Word temp = null;
			// The loop ends on the null that dbWriter writes last; it never compares the word
			// count.
			while ((temp = (Word) ois.readObject()) != null) {
				// Decrypting here means every Word in memory holds readable text, which is what
				// dbWriter expects when it encrypts before writing.
				temp.decrypt();
				list.add(temp);
			}
			ois.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// A Dictionary is built even after an error, so callers get either the words read so far
		// or an empty list.
		Dictionary dictionary = new Dictionary();
		dictionary.setDictionary(list);
		return dictionary;
	}
	
	/**
	 * Write all words into dictionary file
	 * @param dictionary
	 */
	public void dbWriter(Dictionary dictionary) {
		try {
			// Resolves the same resource the reader opens, so a save replaces the file the next
			// dbReader will load.
			URL url = getClass().getResource(database.getDatabaseFile());
			ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(url.toURI())));
			for (Word word : dictionary.getDictionary()) {
				// the word is written encrypted, then made readable again for its holder
				word.encrypt();
				// writeUnshared writes each word in full, never as a back reference, so a Word
				// listed twice is stored as two entries.
				oos.writeUnshared(word);
				word.decrypt();
			}
			// The null is the end marker that stops dbReader's loop.
			oos.writeObject(null);
			oos.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
}
