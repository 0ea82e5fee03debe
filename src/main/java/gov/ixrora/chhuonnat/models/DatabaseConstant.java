package gov.ixrora.chhuonnat.models;

/**
 * <h1>DatabaseConstant.java</h1>
 * This class was setting for Application module
 *
 */
public class DatabaseConstant {
	/*
	 * Configuration for Application constant
	 */
	public static final String CHHUN_NAT = "/gov/ixrora/chhuonnat/libs/dbs/dictionary";
	/**
	 * Every path starts with "/" and carries no file extension; CHHUN_NAT is the default path
	 * held by Database.
	 */
	public static final String ABBREVATION = "/gov/ixrora/chhuonnat/libs/dbs/abbrevation";
	public static final String ABOUT = "/gov/ixrora/chhuonnat/libs/dbs/about";
	public static final String GRAMMAR = "/gov/ixrora/chhuonnat/libs/dbs/grammar";
	public static final String GUIDE = "/gov/ixrora/chhuonnat/libs/dbs/guide";
	public static final String INTRO = "/gov/ixrora/chhuonnat/libs/dbs/intro";
	public static final String COUNTRY = "/gov/ixrora/chhuonnat/libs/dbs/country";
}
