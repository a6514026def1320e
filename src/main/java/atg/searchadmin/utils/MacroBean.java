/*
 * Plain value holder for one macro, made of its name, definition and ID, along with a flag that
 * marks whether it has been updated or converted. Every field is set and read only through its
 * getter and setter, and nothing in the class checks or links the values to one another.
 */
package atg.searchadmin.utils;

/** 
 * 
 * This class is a ValueBean for a Macro
 * 
 * 
 */
public class MacroBean {

	@SuppressWarnings("unused")
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/utils/MacroBean.java#2 $$Change: 651448 $";
	
	/**
	 * The macro name
	 */
	private String mName;

	/**
	 * The macro definition
	 */
	private String mDefinition;
	
	/**
	 * The macro ID
	 */
	private String mId;

	/**
	 * The Value indicating if the bean has been updated or not
	 */
	private boolean mUpdated;

	//-----------------------------------	
	/**
	 * Returns the macro name
	 * @return name
	 */
	public String getName() {
		// Returns null until setName has been called.
		return mName;
	}

	//-----------------------------------	
	/**
	 * Sets the macro name
	 * @param pName The new value of the macro name
	 */
	public void setName(String pName) {
		// No check is made, so null or empty names are stored as given.
		mName = pName;
	}

	//-----------------------------------	
	/**
	 * Returns the macro definition
	 * @return definition
	 */
	public String getDefinition() {
		// Returns null until setDefinition has been called.
		return mDefinition;
	}

	//-----------------------------------	
	/**
	 * Sets the macro definition
	 * @param pDefinition The new value of the definition
	 */
	public void setDefinition(String pDefinition) {
		mDefinition = pDefinition;
	}

	//-----------------------------------	
	/**
	 * Returns the macro id
	 * @return id
	 */
	public String getId() {
		// Returns null until setId has been called.
		return mId;
	}

	//-----------------------------------	
	/**
	 * Sets the macro id
	 * @param pId The new value of the macro id 
	 */
	public void setId(String pId) {
		mId = pId;
	}

	//-----------------------------------	
	/**
	 * Returns true if the bean has been updated/converted
	 * @return updated
	 */
	public boolean isUpdated() {
		// Starts as false for a new bean, so a macro counts as not updated until setUpdated(true)
		// is called.
		return mUpdated;
	}

	//-----------------------------------	
	/**
	 * Sets the value used to indicate if the macro has been updated/converted
	 * @param pUpdated The Value used to indicate if the macro has been updated/converted
	 */
	public void setUpdated(boolean pUpdated) {
		// Stores the flag as given; the bean itself never sets it.
		mUpdated = pUpdated;
	}
	
}
