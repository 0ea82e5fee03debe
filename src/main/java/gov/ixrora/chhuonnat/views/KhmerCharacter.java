/*
 * Rebuilds the dictionary resource in character order: each serialized Word is read and decrypted,
 * the words are grouped by the first character of their keyword in the order of the ch table, and
 * the result is wrapped in a Dictionary and passed to DatabaseAction.dbWriter.
 */
package gov.ixrora.chhuonnat.views;

import gov.ixrora.chhuonnat.models.DatabaseAction;
import gov.ixrora.chhuonnat.models.DatabaseConstant;
import gov.ixrora.chhuonnat.models.Dictionary;
import gov.ixrora.chhuonnat.models.Word;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;

/**
 * Reads the dictionary resource, orders its words by their first Khmer
 * character and writes the ordered dictionary out again.
 */
public class KhmerCharacter {
	public static void main(String[] args) {
		// The order of this table is the output order; a word whose first character is not in it
		// is not copied.
		char[] ch = { 'ក', 'ខ', 'គ', 'ឃ', 'ង', 'ច', 'ឆ', 'ជ', 'ឈ', 'ញ',
				'ដ', 'ឋ', 'ឌ', 'ឍ', 'ណ', 'ត', 'ថ', 'ទ', 'ធ', 'ន', 'ប', 'ផ',
				'ព', 'ភ', 'ម', 'យ', 'រ', 'ល', 'វ', 'ឝ', 'ឞ', 'ស', 'ហ', 'ឡ',
				'អ', 'ឣ', 'ឤ', 'ឥ', 'ឦ', 'ឧ', 'ឨ', 'ឩ', 'ឪ', 'ឫ', 'ឬ', 'ឭ',
				'ឮ', 'ឯ', 'ឰ', 'ឱ', 'ឲ', 'ឳ', '។' };
		InputStream is = KhmerCharacter.class.getResourceAsStream(
				DatabaseConstant.CHHUN_NAT);
		ArrayList<Word> list = new ArrayList<Word>();
		ArrayList<Word> lastList = new ArrayList<Word>();
		try {
			Word temp = null;
			ObjectInputStream ois = new ObjectInputStream(is);
			// Each word is decrypted before its keyword is compared below.
			while ((temp = (Word) ois.readObject()) != null) {
				temp.decrypt();
				list.add(temp);
			}
			ois.close();
			ois = null;
			System.out.println("Size of list is : " + list.size());

			// Scans the whole list once per table character, so words in one group keep their
			// input order, at a cost of ch.length times list.size comparisons.
			for (int index = 0; index < ch.length; index++) {
				System.out.println("Process sorting : " + ch[index]);
				System.out.println("Size of list is : " + list.size());
				for (int indexList = 0; indexList < list.size(); indexList++) {
					temp = list.get(indexList);
					// A word with an empty keyword is printed once for each table character and
					// never copied.
					if (temp.getKeyword().toCharArray().length > 0) {
						if (ch[index] == temp.getKeyword().toCharArray()[0]) {
							lastList.add(temp);
						}
					} else {
						System.out.println(temp.toString() + " = " + ch[index]);
					}

				}
			}
			System.out.println("Size of list is : " + lastList.size());
			Dictionary d = new Dictionary();
			d.setDictionary(lastList);
			DatabaseAction da = new DatabaseAction();
			da.dbWriter(d);
			System.out.println("Finished");

		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
}
