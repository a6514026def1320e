package atg.searchadmin.repository.service.tpo;

import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * The Search Administration module's generic representation of a text
 * processing option.
 */
public class TextProcessingOption {
    /**
     * A constant holding the version of this class.
     */
    public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/tpo/TextProcessingOption.java#2 $$Change: 651448 $";
    
    /**
     * An arbitrary string describing the category to which this text processing
     * option belongs.
     */
    private String mCategory;
    
    /**
     * A short description for this particular text processing option.
     */
    private String mDescription;
    
    /**
     * The general type of display mechanism to use for this text
     * processing option.
     */
    private String mDisplay;
    
    /**
     * An arbitrary string describing this particular text processing option.
     */
    private String mLabel;
    
    /**
     * The basic logical level at which this text processing option operates.
     */
    private String mLevel;
    
    /**
     * The name of this text processing option.
     */
    private String mName;
    
    /**
     * The query flag of this text processing option.
     */
    private boolean mQuery;

    /**
     * The type of text processing option.
     */
    private String mType;
    
    /**
     * The complete set of
     * <code>TextProcessingOptionValue</code> objects
     * associated with this <code>TextProcessingOption</code> object.
     */
    private List mValues = new ArrayList();
    
    /**
     * The cached default value settings as
     * <code>String</code> values for all of the text processing option's
     * associated <code>TextProcessingOptionValue</code> objects.
     */
    private String[] mDefaultValues;

    /**
     * The zero-parameter constructor for this class.
     */
    public TextProcessingOption() {
    }
    
    /**
     * Gets the category of this text processing option.
     * 
     * @return An arbitrary string describing the category to which this
     *         text processing option belongs.
     * @see #setCategory
     */
    public String getCategory() {
        return mCategory;
    }

    /**
     * Sets the category of this text processing option. 
     * 
     * @param pCategory An arbitrary string describing the category to which this
     *                  text processing option belongs.
     * @see #getCategory
     */
    public void setCategory(String pCategory) {
        mCategory = pCategory;
    }

    /**
     * Gets the description of this text processing option.
     * 
     * @return A short description for this particular text processing option.
     * @see #setDescription
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Sets the description for this text processing option.
     * 
     * @param pDescription A short description for this particular text
     *                     processing option.
     * @see #getDescription
     */
    public void setDescription(String pDescription) {
        mDescription = pDescription;
    }
    
    /**
     * Gets the general type of display mechanism to use for this text
     * processing option.
     * 
     * @return The text processing option's display mechanism type.
     * @see #setDisplay
     */
    public String getDisplay() {
        return mDisplay;
    }

    /**
     * Sets the general type of display mechanism to use for this text
     * processing option.
     * 
     * @param pDisplay The text processing option's display mechanism type.
     * @see #getDisplay
     */
    public void setDisplay(String pDisplay) {
        mDisplay = pDisplay;
    }
    
    /**
     * Gets the the value to use for the label attribute.
     * 
     * @return An arbitrary string describing this particular text processing
     *         option.
     * @see #setLabel
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * Sets the value to use for the label attribute.
     * 
     * @param pLabel An arbitrary string describing this particular text
     *               processing option.
     * @see #getLabel
     */
    public void setLabel(String pLabel) {
        mLabel = pLabel;
    }
    
    /**
     * Gets the basic logical level at which this text processing option
     * operates.
     * 
     * @return The value describing the logical level at which
     *         to apply this text processing option.
     * @see #setLevel
     */
    public String getLevel() {
        return mLevel;
    }
    
    /**
     * Checks if this text processing option is at the content level.
     * 
     * @return <code>true</code> if this is a content level text processing
     *         option, otherwise <code>false</code>.
     * @see #setLevel
     */
    public boolean isContentLevel() {
        return TextProcessingOptionsSetLevel.getContent().toString().equals(this.getLevel());
    }

    /**
     * Sets the basic logical level at which this text processing option
     * operates.
     * 
     * @param pLevel The value describing the logical level
     *               at which to apply this text processing option.
     * @see #getLevel
     */
    public void setLevel(String pLevel) {
        mLevel = pLevel;
    }
    
    /**
     * Gets the name of this text processing option.
     * 
     * @return The name of this text processing option.
     * @see #setName
     */
    public String getName() {
        return mName;
    }

    /**
     * Sets the name of this text processing option.
     * 
     * @param pName The name of this text processing option.
     * @see #getName
     */
    public void setName(String pName) {
        mName = pName;
    }
    
    /**
     * Gets the query flag for this text processing option.
     * 
     * @return The query flag.
     * @see #setQuery
     */
    public boolean isQuery() {
        return mQuery;
    }

    /**
     * Sets the query flag for this text processing option.
     * 
     * @param pQuery The query flag.
     * @see #isQuery
     */
    public void setQuery(boolean pQuery) {
        mQuery = pQuery;
    }
    
    /**
     * Gets the type of text processing option.
     * 
     * @return The type of this text processing option.
     * @see #setType
     */
    public String getType() {
        return mType;
    }

    /**
     * Sets the type of text processing option.
     * 
     * @param pType An arbitrary string describing this particular text
     *              processing option.
     * @see #getType
     */
    public void setType(String pType) {
        mType = pType;
    }
    
    /**
     * Gets all of the possible
     * <code>TextProcessingOptionValue</code> objects for the current text
     * processing option.
     * 
     * @return The <code>java.util.List</code> of
     *         <code>TextProcessingOptionValue</code> objects.
     */
    public List getValues() {
        return mValues;
    }

    /**
     * Gets the default values for the current text processing option.
     * 
     * @return An array of <code>String</code> values, possibly containing
     *         <code>null</code>.
     */
    public synchronized String[] getDefaultValues() {
        if (mDefaultValues == null) {
            List values = new ArrayList();
            for (int i=0; i < mValues.size(); i++) {
                TextProcessingOptionValue value =
                    (TextProcessingOptionValue) mValues.get(i);
                
                if (value.isDefault()) {
                    values.add(value.getText());
                }
            }
            
            if (values.size() == 0) {
                // create a mDefaultValues array to hold one null value
                mDefaultValues = new String[1];
            } else {
                // create a mDefaultValues array of the actual size
                mDefaultValues = new String[values.size()];
                values.toArray(mDefaultValues);
            }
        }
        
        return mDefaultValues;
    }

    /**
     * Resets the default value array, which forces the next call to
     * {@link #getDefaultValues getDefaultValues} to rebuild the array.
     * This is called by {@link SearchAnalysisOption#overrideValues}.
     * 
     * @see #getDefaultValues
     * @see SearchAnalysisOption#overrideValues
     */
    public synchronized void resetDefaultValues() {
        mDefaultValues = null;
    }
}
