/*
 * Holds the list of words passed between DatabaseAction and its callers; the getter returns the
 * live list, so callers that add or remove through it change this dictionary itself.
 */
package gov.ixrora.chhuonnat.models;

import java.util.ArrayList;

/**
 * <h1>Dictionary.java</h1>
 * This class hold all words of dictionary.
 * 
 */
public class Dictionary {
	
	private ArrayList<Word> dictionary = new ArrayList<Word>();		// words of dictionary
	
	/**
	 * Get all words
	 * @return dictionary
	 */
	public ArrayList<Word> getDictionary() {
		return dictionary;
	}
	
	/**
	 * Set all words
	 * @param dictionary
	 */
	public void setDictionary(ArrayList<Word> dictionary) {
		this.dictionary = dictionary;
	}
}
