/*
 * Carries one part-of-speech text; Word keeps these in its list, and the fixed serialVersionUID
 * lets dictionary files written earlier be read back.
 */
package gov.ixrora.chhuonnat.models;

import java.io.Serializable;

/**
 * <h1>PartOfSpeech.java</h1>
 * This class represent for a part of speech of a word.
 * 
 */
public class PartOfSpeech implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String pos = null;				// part of speech text
	
	/**
	 * Create a part of speech
	 * @param pos
	 */
	public PartOfSpeech(String pos) {
		this.pos = pos;
	}
	
	/**
	 * Get part of speech text
	 * @return pos
	 */
	public String getPos() {
		return pos;
	}
}
