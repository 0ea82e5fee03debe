package gov.ixrora.chhuonnat.models;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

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
			InputStream stream = getClass().getResourceAsStream(pathFont);
			currentFont = Font.createFont(fontType, stream);
			stream.close();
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
		// The style is kept, so getFontStyle and setFontName use it.
		currentFont = currentFont.deriveFont(fontStyle);
		this.fontStyle = fontStyle;
	}
	
	/**
	 * Set font size
	 * @param fontSize
	 */
	public void setFontSize(float fontSize) {
		// The size is kept, so getFontSize and setFontName use it.
		currentFont = currentFont.deriveFont(fontSize);
		this.fontSize = fontSize;
	}
	
	/**
	 * Set font name
	 * @param pathFont
	 * @param fontType
	 */
	public void setFontName(String pathFont, int fontType) {
		try {
			// A failed load leaves the previous font, path and type in place.
			InputStream stream = getClass().getResourceAsStream(pathFont);
			currentFont = Font.createFont(fontType, stream);
			stream.close();
			currentFont = currentFont.deriveFont(fontStyle, fontSize);
			this.pathFont = pathFont;
			this.fontType = fontType;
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
