/*
 * Plain value holder for one pattern, made of its ID, text, weight, groups, language and an
 * enabled flag. All values are kept as they were set, with no parsing or validation: the weight is
 * stored as a String, and the groups are a single String, not a list. Each field is read and
 * written only through its own getter and setter.
 */
package atg.searchadmin.utils;

/** 
 * 
 * 
 * This class is a Value Bean for a pattern
 */
public class PatternBean {

	@SuppressWarnings("unused")
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/utils/PatternBean.java#2 $$Change: 651448 $";
	
	/**
	 * The pattern ID
	 */
	private String mPatternId;
	
	/**
	 * The pattern text
	 */
	private String mPattern;
	
	/**
	 * The Pattern weight
	 */
	private String mWeight;

	/**
	 * The Groups of the pattern
	 */
	private String mGroups;

	/**
	 * The language of the pattern
	 */
	private String mLanguage;

	/**
	 * The flag indicating if the pattern is enabled or not
	 */
	private boolean mEnabled;

	//---------------------------------
	/**
	 * Returns the Groups list
	 * @return groups
	 */
	public String getGroups() {
		// Returns the groups as one String, exactly as they were set, and splits nothing.
		return mGroups;
	}
	
	//---------------------------------
	/**
	 * Returns the language used
	 * @return language
	 */
	public String getLanguage() {
		// Returns null until setLanguage has been called.
		return mLanguage;
	}

	//---------------------------------
	/**
	 * Returns the pattern text
	 * @return pattern
	 */
	public String getPattern() {
		return mPattern;
	}

	//---------------------------------
	/**
	 * Returns the pattern ID
	 * @return pattern ID
	 */
	public String getPatternId() {
		return mPatternId;
	}

	//---------------------------------
	/**
	 * Returns the Pattern weight
	 * @return weight
	 */
	public String getWeight() {
		// The weight is returned as text, so a caller that needs a number must convert it itself.
		return mWeight;
	}

	//---------------------------------
	/**
	 * Returns TRUE if the Pattern is enabled
	 * @return enabled
	 */
	public boolean isEnabled() {
		// Starts as false for a new bean, so a pattern counts as disabled until setEnabled(true)
		// is called.
		return mEnabled;
	}
	
	//---------------------------------
	/**
	 * Sets the pattern enabling flag
	 * @param pEnabled the value of the enabling flag
	 */
	public void setEnabled(boolean pEnabled) {
		mEnabled = pEnabled;
	}

	//---------------------------------
	/**
	 * Sets the pattern's groups
	 * @param pGroups new value of the groups
	 */
	public void setGroups(String pGroups) {
		// Stores the whole groups String without splitting or checking it.
		mGroups = pGroups;
	}
	
	//---------------------------------
	/**
	 * Sets the pattern's language
	 * @param pLanguage new value of the language
	 */
	public void setLanguage(String pLanguage) {
		mLanguage = pLanguage;
	}

	//---------------------------------
	/**
	 * Sets the pattern text
	 * @param pPattern new text
	 */
	public void setPattern(String pPattern) {
		mPattern = pPattern;
	}

	//---------------------------------
	/**
	 * Sets the pattern ID
	 * @param pPatternId new ID
	 */
	public void setPatternId(String pPatternId) {
		mPatternId = pPatternId;
	}

	//---------------------------------
	/**
	 * Sets the pattern weight
	 * @param pWeight new weight
	 */
	public void setWeight(String pWeight) {
		// No numeric check is made, so any text, including null, is stored as the weight.
		mWeight = pWeight;
	}
		
}
