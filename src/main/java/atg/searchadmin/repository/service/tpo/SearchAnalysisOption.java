package atg.searchadmin.repository.service.tpo;

import java.util.List;

/**
 * This subtype of {@link TextProcessingOption} provides a number of setter
 * method overrides that ignore null input to {@link #setCategory},
 * {@link #setDescription}, {@link #setDisplay}, {@link #setLabel},
 * {@link #setLevel}, {@link #setName}, and {@link #setType}.
 */
public class SearchAnalysisOption extends TextProcessingOption {
    /**
     * A constant holding the version of this class.
     */
    public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/tpo/SearchAnalysisOption.java#2 $$Change: 651448 $";
    
    public static final String CONSTRUCTOR_PARAM_CLASS_NAME = "atg.searchadmin.repository.service.tpo.TextProcessingOption";
    
    /**
     * The one-parameter constructor for this class. It makes a copy of the
     * passed <code>TextProcessingOption</code> object's relevant
     * attributes, including copies of its associated
     * <code>TextProcessingOptionValue</code> objects.
     * 
     * @param pTpo The <code>TextProcessingOption</code> object to replicate
     *             in this new <code>SearchAnalysisOption</code> object.
     */
    public SearchAnalysisOption(TextProcessingOption pTpo) {
        if (pTpo != null) {
            // Copy category, description, display, label, level, name, query,
            //   and type
            setCategory(pTpo.getCategory());
            setDescription(pTpo.getDescription());
            setDisplay(pTpo.getDisplay());
            setLabel(pTpo.getLabel());
            setLevel(pTpo.getLevel());
            setName(pTpo.getName());
            setQuery(pTpo.isQuery());
            setType(pTpo.getType());
            
            // Copy values (if any)
            List<TextProcessingOptionValue> tpoValues = pTpo.getValues();
            List<TextProcessingOptionValue> values = getValues();
            for (TextProcessingOptionValue tpoValue : tpoValues) {
                TextProcessingOptionValue value = new TextProcessingOptionValue();
                value.setDefault(tpoValue.isDefault());
                value.setInc(tpoValue.getInc());
                value.setMin(tpoValue.getMin());
                value.setMax(tpoValue.getMax());
                value.setText(tpoValue.getText());
                values.add(value);
            }
        }
    }
    
    /**
     * Sets the category of this search analysis option if the
     * <code>pCategory</code> value is not null.
     * 
     * @param pCategory An arbitrary string describing the category to which this
     *                  search analysis option belongs.
     */
    public void setCategory(String pCategory) {
        if (pCategory != null) {
            super.setCategory(pCategory);
        }
    }

    /**
     * Sets the description for this search analysis option if the
     * <code>pDescription</code> value is not null.
     * 
     * @param pDescription A short description for this particular search
     *                     analysis option.
     */
    public void setDescription(String pDescription) {
        if (pDescription != null) {
            super.setDescription(pDescription);
        }
    }
    
    /**
     * Sets the general type of display mechanism to use for this search
     * analysis option if the <code>pDisplay</code> value is not null.
     * 
     * @param pDisplay The search analysis option's display mechanism type.
     */
    public void setDisplay(String pDisplay) {
        if (pDisplay != null) {
            super.setDisplay(pDisplay);
        }
    }
    
    /**
     * Sets the value to use for the label attribute if the
     * <code>pLabel</code> value is not null.
     * 
     * @param pLabel An arbitrary string describing this particular search
     *               analysis option.
     */
    public void setLabel(String pLabel) {
        if (pLabel != null) {
            super.setLabel(pLabel);
        }
    }
    
    /**
     * Sets the basic logical level at which this search analysis option
     * operates if the <code>pLevel</code> value is not null.
     * 
     * @param pLevel The value describing the logical level
     *               at which to apply this search analysis option.
     */
    public void setLevel(String pLevel) {
        if (pLevel != null) {
            super.setLevel(pLevel);
        }
    }
    
    /**
     * Sets the name of this search analysis option if the
     * <code>pName</code> value is not null.
     * 
     * @param pName The name of this search analysis option.
     */
    public void setName(String pName) {
        if (pName != null) {
            super.setName(pName);
        }
    }
    
    /**
     * Sets the type of search analysis option if the <code>pType</code>
     * value is not null.
     * 
     * @param pType An arbitrary string describing this particular search
     *              analysis option.
     */
    public void setType(String pType) {
        if (pType != null) {
            super.setType(pType);
        }
    }
    
    /**
     * Replaces the values for the current search analysis option, possibly
     * flagging one value as the default using the
     * {@link TextProcessingOptionValue#isDefault} flag.
     * 
     * @param pValues The new values.
     * @param pDefValue The default value.
     */
    public void overrideValues(Object[] pValues, Object pDefValue) {
        List saoValues = getValues();
        saoValues.clear();
        for (int i=0; i < pValues.length; i++) {
            TextProcessingOptionValue saoValue =
                new TextProcessingOptionValue();
            saoValue.setText((String) pValues[i]);
            if (pValues[i].equals(pDefValue)) {
                saoValue.setDefault(true);
            }
            saoValues.add(saoValue);
        }
        resetDefaultValues();
    }
}
