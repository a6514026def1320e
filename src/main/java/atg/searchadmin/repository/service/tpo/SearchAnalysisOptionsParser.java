package atg.searchadmin.repository.service.tpo;

import atg.searchadmin.repository.service.SearchAnalysisOptionsServiceImpl;
import atg.searchadmin.repository.service.TextProcessingOptionsServiceImpl;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * This subtype of <code>TextProcessingOptionsParser</code> builds
 * {@link SearchAnalysisOption} objects and adds them to the
 * {@link SearchAnalysisOptionsServiceImpl} instance.
 */
public class SearchAnalysisOptionsParser extends TextProcessingOptionsParser {
    /**
     * A constant holding the version of this class.
     */
    public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/tpo/SearchAnalysisOptionsParser.java#2 $$Change: 651448 $";
    
    /**
     * The {@link SearchAnalysisOptionsServiceImpl} instance to which this
     * class adds all of the parsed {@link SearchAnalysisOption} objects.
     */
    private SearchAnalysisOptionsServiceImpl mSAOService;

    /**
     * The three-parameter constructor for this class. It saves a reference
     * to the {@link SearchAnalysisOptionsServiceImpl} instance.
     *    
     * @param pTPOService The instance of the text processing options service.
     * @param pEnabledLanguages The list of enabled languages.
     * @param pSAOService The instance of that search analysis options service.
     */
    public SearchAnalysisOptionsParser(TextProcessingOptionsServiceImpl pTPOService,
                                       List pEnabledLanguages,
                                       SearchAnalysisOptionsServiceImpl pSAOService) {
        super(pTPOService, pEnabledLanguages);
        mSAOService = pSAOService;
    }
    
    /**
     * Creates a {@link SearchAnalysisOption} instance of a particular
     * subtype using reflection. The subtype must have a public constructor
     * taking a single <code>TextProcessingOption</code> parameter. Errors
     * are logged and result in a <code>null</code> return value.
     * 
     * If the class name passed contains a <code>null</code> value, the creator
     * falls back on creating a base class (i.e., {@link SearchAnalysisOption}
     * class) of the instance.
     * 
     * @param pClassName The fully qualified class name, as a string. For
     *                   example, to create a
     *                   {@link SearchAnalysisOptionInterpretationMode} object,
     *                   use "atg.searchadmin.repository.service.tpo.SearchAnalysisOptionInterpretationMode".
     * @param pTpo The particular text processing option on which to
     *             base the specific search analysis option implementation.
     * @return A new instance of a {@link SearchAnalysisOption} object,
     *         initialized appropriately.
     */
    protected TextProcessingOption createOption(String pClassName,
                                                TextProcessingOption pTpo) {
        SearchAnalysisOption sao = null;
        if (pClassName != null) {
            try {
                Class saoClass = Class.forName(pClassName);
                Class tpoClass = Class.forName(SearchAnalysisOption.CONSTRUCTOR_PARAM_CLASS_NAME);
                Constructor saoConstructor = saoClass.getConstructor(tpoClass);
                sao = (SearchAnalysisOption) saoConstructor.newInstance(pTpo);
            } catch(Exception e) {
                mSAOService.logError(e);
            }
        }
        else {
            sao = new SearchAnalysisOption(pTpo);
        }
        return sao;
    }
    
    /**
     * Adds the parsed search analysis option to the
     * {@link SearchAnalysisOptionsServiceImpl} instance.
     */
    protected void addOption(TextProcessingOption pOption) {
        mSAOService.addOption((SearchAnalysisOption) pOption);
    }
}
