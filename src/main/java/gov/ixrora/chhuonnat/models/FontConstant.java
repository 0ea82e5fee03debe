/*
 * Holds classpath paths of bundled Khmer TrueType fonts; the leading "/" makes each an absolute
 * resource path for getResourceAsStream, as EmbededFont uses.
 */
package gov.ixrora.chhuonnat.models;

/**
 * <h1>FontConstant.java</h1>
 * Paths of the embedded fonts
 *
 */
public class FontConstant {
	// path to khmer unicode font
	public static final String KHMER_BATTAMBANG = "/gov/ixrora/chhuonnat/libs/fonts/KhmerOSbattambang.ttf";
	/**
	 * Unlike the DatabaseConstant paths, these keep the .ttf extension, so each value is already
	 * the full resource name.
	 */
	public static final String KHMER_BOKOR = "/gov/ixrora/chhuonnat/libs/fonts/KhmerOSbokor.ttf";
	public static final String KHMER_CONTENT = "/gov/ixrora/chhuonnat/libs/fonts/KhmerOScontent.ttf";
	public static final String KHMER_MUOL_PALI = "/gov/ixrora/chhuonnat/libs/fonts/KhmerOSmuolpali.ttf";
	public static final String KHMER_MUOL = "/gov/ixrora/chhuonnat/libs/fonts/KhmerOSmuol.ttf";
	public static final String KHMER_OS = "/gov/ixrora/chhuonnat/libs/fonts/KhmerOS.ttf";
	public static final String KHMER_OS_SYS = "/gov/ixrora/chhuonnat/libs/fonts/KhmerOSsys.ttf";
}
