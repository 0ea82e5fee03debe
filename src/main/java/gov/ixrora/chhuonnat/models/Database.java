package gov.ixrora.chhuonnat.models;

/**
 * <h1>Database.java</h1>
 * This class represent for stored data one or more xml files.
 * 
 */
public class Database {
	
	// path to xml file store local
	private String database = DatabaseConstant.CHHUN_NAT;

	/**
	 * Get path to xml file
	 * @return database
	 */
	public String getDatabaseFile() {
		return database;
	}

	/**
	 * Set path to xml file
	 * @param database path to store xml file
	 */
	public void setDatabaseFile(String database) {
		// No check is made here; a null path is stored as is and prints as "null" in toString.
		this.database = database;
	}

	@Override
	public String toString() {
		return new StringBuilder("Database [database=")
		.append(database).append("]").toString();
	}
}
