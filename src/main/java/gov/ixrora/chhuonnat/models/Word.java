/*
 * Holds one dictionary entry: an id, a keyword, an HTML description and its parts of speech, and
 * it is serialized as is into the dictionary file. encrypt shifts every character of keyword and
 * description up by 7 and decrypt shifts them down by 7, so each undoes the other. DatabaseAction
 * calls decrypt after reading, and encrypt then decrypt around each write. The id and the parts of
 * speech are never shifted.
 */
package gov.ixrora.chhuonnat.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <h1>Word.java</h1>
 * This class represent for one word of dictionary: its keyword, description
 * and parts of speech.
 * 
 */
public class Word implements Serializable {
	/**
	 * Fixed so that dictionary files already written stay readable after this class changes.
	 */
	private static final long serialVersionUID = 1L;
	
	private int id = 0;												// word id
	private String keyword = null;									// keyword
	private String description = null;								// description (HTML)
	/**
	 * No constructor fills this list; callers add to the live list that getListPos returns.
	 */
	private ArrayList<PartOfSpeech> listPos = new ArrayList<PartOfSpeech>();	// parts of speech
	
	/**
	 * Create an empty word
	 */
	public Word() {
	}
	
	/**
	 * Create a word with no part of speech
	 * @param id
	 * @param keyword
	 * @param description
	 */
	public Word(int id, String keyword, String description) {
		this.id = id;
		this.keyword = keyword;
		this.description = description;
	}
	
	/**
	 * Set word id
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}
	
	/**
	 * Get word id
	 * @return id
	 */
	public int getId() {
		return id;
	}
	
	/**
	 * Set keyword
	 * @param keyword
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	/**
	 * Get keyword
	 * @return keyword
	 */
	public String getKeyword() {
		return keyword;
	}
	
	/**
	 * Get description
	 * @return description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Get list of parts of speech
	 * @return listPos
	 */
	public ArrayList<PartOfSpeech> getListPos() {
		return listPos;
	}
	
	/**
	 * Encode keyword and description as the dictionary file stores them
	 */
	public void encrypt() {
		// The same step of 7 as decrypt; changing one without the other would garble every stored
		// word.
		keyword = shift(keyword, 7);
		description = shift(description, 7);
	}
	
	/**
	 * Decode keyword and description read from the dictionary file
	 */
	public void decrypt() {
		keyword = shift(keyword, -7);
		description = shift(description, -7);
	}
	
	/**
	 * Shift every character of a text by the given step
	 * @param text
	 * @param step
	 * @return shifted text, or null for null
	 */
	private static String shift(String text, int step) {
		// A null keyword or description stays null through both shifts.
		if(text == null) {
			return null;
		}
		char[] chars = text.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			// The char cast wraps modulo 65536, so 'A' (65) becomes 'H' (72), and a char near
			// 0xFFFF wraps to a small value and comes back exactly when shifted by -7.
			chars[index] = (char) (chars[index] + step);
		}
		return new String(chars);
	}

	@Override
	public String toString() {
		// The parts of speech are left out of this text.
		return new StringBuilder("Word [id=").append(id)
		.append(", keyword=").append(keyword)
		.append(", description=").append(description).append("]").toString();
	}
}
