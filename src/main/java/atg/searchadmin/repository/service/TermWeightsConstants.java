/*
 * Names the XML elements and attributes of a term weight set document, which TermWeightsParser
 * matches while reading an import.
 */
package atg.searchadmin.repository.service;

public class TermWeightsConstants {

    public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermWeightsConstants.java#2 $$Change: 651448 $";

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private TermWeightsConstants() {};

    public static final String SET_TAG_NAME = "termWeights";
    public static final String SET_TAG_ATTRIBUTE_NAME = "weightsetid";
    public static final String SET_TAG_ATTRIBUTE_READONLY = "readonly";
    public static final String SET_TAG_ATTRIBUTE_LANGUAGE = "language";

    public static final String TERM_WEIGHT_TAG_NAME = "term";
    public static final String TERM_WEIGHT_TAG_ATTRIBUTE_WEIGHT = "weight";
}
