package atg.searchadmin.repository.service.tpo;

/**
 * A class used to hold text processing option values.
 */
public class TextProcessingOptionValue {
    /**
     * A constant holding the version of this class.
     */
    public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/tpo/TextProcessingOptionValue.java#2 $$Change: 651448 $";
    
    /**
     * Boolean flag value indicating whether the text processing option value
     * is a default value.
     */
    private boolean mDefault;

    /**
     * The maximum value for this text processing option value.
     */
    private int mMax;
    
    /**
     * The increment for this text processing option value.
     */
    private int mInc;
    
    /**
     * The minimum value for this text processing option value.
     */
    private int mMin;
    
    /**
     * The text of this text processing option value.
     */
    private String mText;
    
    /**
     * The zero-parameter constructor for this class.
     */
    public TextProcessingOptionValue() {
    }
    
    /**
     * Indicates whether the text processing option value is a default value.
     * 
     * @return <code>true</code> if the current text processing option is a
     *         default value, otherwise <code>false</code>.
     * @see #setDefault
     */
    public boolean isDefault() {
        return mDefault;
    }

    /**
     * Sets whether the text processing option value is a default value.
     * 
     * @param pDefault <code>true</code> if the current text processing option
     *                  value is a default value.
     */
    public void setDefault(boolean pDefault) {
        mDefault = pDefault;
    }
    
    /**
     * Gets the increment associated with this text processing option value.
     * 
     * @return The text processing option value's increment.
     * @see #setInc
     */
    public int getInc() {
        return mInc;
    }

    /**
     * Sets the increment associated with this text processing option value.
     * 
     * @param pInc The text processing option value's increment.
     * @see #getInc
     */
    public void setInc(int pInc) {
        mInc = pInc;
    }

    /**
     * Gets the maximum associated with this text processing option value.
     * 
     * @return The text processing option value's maximum.
     * @see #setMax
     */
    public int getMax() {
        return mMax;
    }

    /**
     * Sets the maximum associated with this text processing option value.
     * 
     * @param pMax The text processing option value's maximum.
     * @see #getMax
     */
    public void setMax(int pMax) {
        mMax = pMax;
    }
    
    /**
     * Gets the minimum associated with this text processing option value.
     * 
     * @return The text processing option value's minimum.
     * @see #setMin
     */
    public int getMin() {
        return mMin;
    }

    /**
     * Sets the minimum associated with this text processing option value.
     * 
     * @param pMin The text processing option value's minimum.
     * @see #getMin
     */
    public void setMin(int pMin) {
        mMin = pMin;
    }
    
    /**
     * Gets the actual raw text value for text processing options.
     * 
     * @return The string value for the particular text processing option entry.
     * @see #setText
     */
    public String getText() {
        return mText;
    }

    /**
     * Sets the actual raw text value for text processing options.
     * 
     * @param pText The string value for the particular text processing option entry.
     * @see #getText
     */
    public void setText(String pText) {
        mText = pText;
    }
}
