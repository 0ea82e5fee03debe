package gov.ixrora.chhuonnat.models;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;

/**
 * <h1>EmbededFont.java</h1>
 * This class embedded font into application.
 * 
 */
public class EmbededFont {
	private Font currentFont = null;				// font object
	private String pathFont = null;					// path to font file
	private int fontStyle = 0;						// font style
	private float fontSize = 0f;					// font size
	private int fontType = 0;						// font type	
	
	/**
	 * Create font and explicit size of font
	 * @param pathFont
	 * @param fontStyle
	 * @param fontSize
	 * @param fontType
	 */
	public EmbededFont(String pathFont, int fontStyle, int fontSize, int fontType) {
		try {
			// If loading throws, currentFont stays null and getFont returns null.
			currentFont = Font.createFont(fontType, getClass().getResourceAsStream(pathFont));
			// The int size is widened to float for deriveFont.
			currentFont = currentFont.deriveFont(fontStyle, fontSize);
		} catch (FontFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// These fields are recorded even when loading failed.
		this.fontSize = fontSize;
		this.fontType = fontType;
		this.fontStyle = fontStyle;
	    this.pathFont = pathFont;
	}
	
	/**
	 * Set font style
	 * @param fontStyle
	 */
	public void setFontStyle(int fontStyle) {
		// Only the Font changes; fontStyle keeps its constructor value, which getFontStyle and
		// setFontName still use.
		currentFont = currentFont.deriveFont(fontStyle);
	}
	
	/**
	 * Set font size
	 * @param fontSize
	 */
	public void setFontSize(float fontSize) {
		// Only the Font changes; fontSize keeps its constructor value, which getFontSize and
		// setFontName still use.
		currentFont = currentFont.deriveFont(fontSize);
	}
	
	/**
	 * Set font name
	 * @param pathFont
	 * @param fontType
	 */
	public void setFontName(String pathFont, int fontType) {
		try {
			// pathFont and fontType are not updated, and a failed load leaves the previous font in
			// place.
			currentFont = Font.createFont(fontType, getClass().getResourceAsStream(pathFont));
			currentFont = currentFont.deriveFont(fontStyle, fontSize);
		} catch (FontFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Get font object
	 * @return currentFont
	 */
	public Font getFont() {
		return currentFont;
	}
	
	/**
	 * Get font name
	 * @return pathFont
	 */
	public String getFontName() {
		return pathFont;
	}
	
	/**
	 * Get font size
	 * @return fontSize
	 */
	public float getFontSize() {
		return fontSize;
	}
	
	/**
	 * Get font style
	 * @return fontStyle
	 */
	public int getFontStyle() {
		return fontStyle;
	}

	/**
	 * Get font type
	 * @return fontType
	 */
	public int getFontType() {
		return fontType;
	}
}
