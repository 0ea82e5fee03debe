package gov.ixrora.chhuonnat.models;

import java.util.Vector;

/**
 * <h1>DictionaryAction.java</h1>
 * This class was implementation for manipulated dictionary
 * insert, update, delete, search and more
 * 
 */
public class DictionaryAction {
	private Dictionary dictionary = null;					// dictionary instance 
	private DatabaseAction database_action = null;			// database action instance
	
	/**
	 * Contructor initialization <code>Dictionary</code> and <code>DatabaseAction</code> Objects.
	 */
	public DictionaryAction() {
		database_action = new DatabaseAction();
		// The whole dictionary is read once here; later changes stay in memory until
		// saveDictionary writes them back.
		dictionary = database_action.dbReader();	// read dictionary from database file
	}
	
	/**
	 * Adding a word into dictionary
	 * @param word
	 * @return 1 if added, 0 if the id or keyword already exists
	 */
	public int add(Word word) {
		// A word is appended at the end only when no stored word has the same id or keyword, so
		// both stay unique.
		if(equal(word) == -1) {
			dictionary.getDictionary().add(word);
			return 1;
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Modify a word information
	 * @param word
	 * @return 1 if replaced, 0 if not found
	 */
	public int edit(Word word) {
		int result = equal(word);
		if(result == -1) {
			return 0;
		}
		else {
			// Removing and then inserting at the same index keeps the word's place, so list order
			// and other indexes do not shift.
			dictionary.getDictionary().remove(result);
			dictionary.getDictionary().add(result, word);
			return 1;
		}
	}
	
	/**
	 * Delete a word information
	 * @param id
	 * @return 1 if removed, 0 if not found
	 */
	public int delete(int id) {
		Word word = new Word(id, null, null);
		int result = equal(word);
		if(result == -1) {
			return 0;
		}
		else {
			dictionary.getDictionary().remove(result);
			return 1;
		}
	}
	
	/**
	 * Find a <code>Word</code> Object by id
	 * @param id
	 * @return word
	 */
	public Word find(int id) {
		Word word = new Word(id, null, null);
		int result = equal(word);
		if(result == -1) {
			return null;
		}
		else {
			return dictionary.getDictionary().get(result);
		}
	}
	
	/**
	 * Find a <code>Word</code> Object by keyword
	 * @param keyword
	 * @return word
	 */
	public Word find(String keyword) {
		Word word = new Word(0, keyword, null);
		int result = equal(word);
		if(result == -1) {
			return null;
		}
		else {
			return dictionary.getDictionary().get(result);
		}
	}
	
	/**
	 * Find a <code>Word</code> Object by <code>Word</code> Object
	 * @param word
	 * @return word found or null
	 */
	public Word find(Word word) {
		int result = equal(word);
		if(result == -1) {
			return null;
		}
		else {
			return dictionary.getDictionary().get(result);
		}
	}
	
	/**
	 * Display all word
	 * @return dictionary
	 */
	public Dictionary display() {
		// Returns the live instance held here, so changes made by the caller affect this
		// dictionary.
		return dictionary;
	}
	
	/**
	 * Checking for equal of two word
	 * @param word
	 * @return position if had duplicate word otherwise -1
	 */
	int equal(Word word) {
		// Words match by id or by keyword, scanning in list order and returning the first hit.
		Word temp = null;
		for (int wordIndex = 0; wordIndex < dictionary.getDictionary().size(); wordIndex++) {
			temp = dictionary.getDictionary().get(wordIndex);
			if(temp.getId() == word.getId() || temp.getKeyword().equals(word.getKeyword())) {
				return wordIndex;
			}
		}
		return -1;
	}
	
	/**
	 * Loading all keywords into the given list
	 * @param dicWords
	 */
	public void loadList(Vector<String> dicWords) {
		// Keywords are appended after whatever the list already holds, so calling this twice lists
		// every keyword twice.
		for (int listIndex = 0; listIndex < dictionary.getDictionary().size(); listIndex++) {
			dicWords.add(dictionary.getDictionary().get(listIndex).getKeyword());
		}
	}
	
	/**
	 * Get list of words
	 * @return String[]
	 */
	public String[] getListWords() {
		String[] listsword = new String[dictionary.getDictionary().size()];
		for (int listIndex = 0; listIndex < listsword.length; listIndex++) {
			listsword[listIndex] = dictionary.getDictionary().get(listIndex).getKeyword();
		}
		return listsword;
	}
    
	/**
	 * Save data into xml file
	 */
	public void saveDictionary() {
		database_action.dbWriter(dictionary);
	}
	
	 /** 
	  * Validate part of speech of word
	  * @param word
	  * @param pos
	  * @return true if the word has the given part of speech
	  */
	public static boolean validatePartOfSpeech(Word word, PartOfSpeech pos) {
		for (int index = 0; index < word.getListPos().size(); index++) {
			// True on the first entry whose getPos() equals the given one; an empty part of speech
			// list gives false.
			if(word.getListPos().get(index).getPos().equals(pos.getPos())) {
				return true;
			}
		}
		return false;
	}
}
