package atg.searchadmin.repository.service.tpo;

import atg.search.routing.command.search.QueryRequest;

import java.util.Iterator;
import java.util.List;

/**
 * This subtype of {@link SearchAnalysisOption} provides the values for the
 * {@link QueryRequest.Mode} setting, with AND as the default value.
 */
public class SearchAnalysisOptionInterpretationMode extends SearchAnalysisOption {
    /**
     * A constant holding the version of this class.
     */
    public static final String  CLASS_VERSION =
        "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/tpo/SearchAnalysisOptionInterpretationMode.java#2 $$Change: 651448 $";
    
    /**
     * The one-parameter constructor for this class. It makes a copy of the
     * passed <code>TextProcessingOption</code> object's relevant
     * attributes and replaces its values with
     * <code>TextProcessingOptionValue</code> objects for all of the
     * {@link QueryRequest.Mode} values.
     * 
     * @param pTpo The <code>TextProcessingOption</code> object to replicate
     *             in this new <code>SearchAnalysisOptionInterpretationMode</code>
     *             object.
     */
    public SearchAnalysisOptionInterpretationMode(TextProcessingOption pTpo) {
        // Make a copy of the text processing option
        super(pTpo);
        
        // Discard the copied values
        List<TextProcessingOptionValue> optionValues = getValues();
        optionValues.clear();
        // Load all of the defined QueryRequest.Mode values
        Iterator<QueryRequest.Mode> modeIterator =
            QueryRequest.Mode.getIterator();
        while (modeIterator.hasNext()) {
            TextProcessingOptionValue value = new TextProcessingOptionValue();
            QueryRequest.Mode mode = modeIterator.next();
            value.setText(mode.toString());
            if (mode.equals(QueryRequest.Mode.AND)) {
                value.setDefault(true);
            }
            optionValues.add(value);
        }
    }   
}
