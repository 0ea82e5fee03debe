/*
 * Checks that EmbededFont loads every font path listed in FontConstant at a requested style and
 * size, and that changing size, style or font path builds a new Font which keeps the other two
 * settings.
 */
package gov.ixrora.chhuonnat.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Font;

import org.junit.Test;

/**
 * Tests of <code>EmbededFont</code> on the shipped fonts.
 */
public class EmbededFontTest {

	/**
	 * Every font of <code>FontConstant</code> loads at a style and size, and the setters derive
	 * new fonts; a new font keeps the size and style set before it
	 */
	@Test
	public void loadsEveryFontAndDerivesNewOnes() {
		String[] paths = { FontConstant.KHMER_BATTAMBANG, FontConstant.KHMER_BOKOR,
				FontConstant.KHMER_CONTENT, FontConstant.KHMER_MUOL_PALI, FontConstant.KHMER_MUOL,
				FontConstant.KHMER_OS, FontConstant.KHMER_OS_SYS };
		for (String path : paths) {
			// Each font is loaded bold at 13 points; the path is the assertion message, so a
			// failure names the font.
			Font font = new EmbededFont(path, Font.BOLD, 13, Font.TRUETYPE_FONT).getFont();
			assertEquals(path, 13, font.getSize());
			assertTrue(path, font.isBold());
		}
		EmbededFont font = new EmbededFont(FontConstant.KHMER_OS, Font.PLAIN, 12, Font.TRUETYPE_FONT);
		font.setFontSize(20f);
		font.setFontStyle(Font.ITALIC);
		assertEquals(20f, font.getFont().getSize2D(), 0f);
		assertTrue(font.getFont().isItalic());
		// Switching the font path after setting size 20 and italic must keep both.
		font.setFontName(FontConstant.KHMER_MUOL, Font.TRUETYPE_FONT);
		// The font name is compared with a freshly loaded KHMER_MUOL font, since the name inside
		// the file is not known here.
		assertEquals(new EmbededFont(FontConstant.KHMER_MUOL, Font.PLAIN, 12, Font.TRUETYPE_FONT)
				.getFont().getFontName(), font.getFont().getFontName());
		assertEquals(20f, font.getFont().getSize2D(), 0f);
		assertTrue(font.getFont().isItalic());
		assertEquals(20f, font.getFontSize(), 0f);
		assertEquals(FontConstant.KHMER_MUOL, font.getFontName());
	}
}
