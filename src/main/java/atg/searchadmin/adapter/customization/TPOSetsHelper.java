package atg.searchadmin.adapter.customization;

import atg.nucleus.logging.ApplicationLogging;
import atg.search.adapter.exception.AdapterException;
import atg.search.routing.command.IncompleteCommandException;
import atg.search.routing.command.indexing.Options;
import atg.search.routing.command.indexing.OptionsBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.service.tpo.TextProcessingOption;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Fills indexing options beans from the values of text processing option sets.
 */
public class TPOSetsHelper {

    public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/TPOSetsHelper.java#2 $$Change: 651448 $";

    /** Represents the customized TPOSet. */
    private TextProcessingOptionsSet mTPOSet;

    /** Represents the TPOSet defined by the active project. */
    private TextProcessingOptionsSet mActiveProjectTPO;

    /** Represents the list of option names for required properties.  */
    private List<String> mRequiredOptions;

    public TPOSetsHelper(TextProcessingOptionsSet pTPOSet,
                         TextProcessingOptionsSet pActiveProjectTPO,
                         List<String> pRequiredOptions)
    {
        setTPOSet(pTPOSet);
        setActiveProjectTPO(pActiveProjectTPO);
        setRequiredOptions(pRequiredOptions);
    }

    // Setters and getters

    public void setTPOSet(TextProcessingOptionsSet pTPOSet) {
        mTPOSet = pTPOSet;
    }

    public TextProcessingOptionsSet getTPOSet() {
        return mTPOSet;
    }

    public void setActiveProjectTPO(TextProcessingOptionsSet pActiveProjectTPO) {
        mActiveProjectTPO = pActiveProjectTPO;
    }

    public TextProcessingOptionsSet getActiveProjectTPO() {
        return mActiveProjectTPO;
    }

    public List<String> getRequiredOptions() {
        return mRequiredOptions;
    }

    public void setRequiredOptions(List<String> pRequiredOptions) {
        mRequiredOptions = pRequiredOptions;
    }

    /**
     * Converts a get/set/is prefixed method name to a TextProcessingOption Name.  This method will
     * check for the existence of the name with and without an 's' suffix.  If the prefixed name
     * contains a 'set' or 'get' prefix followed by an uppercase letter, the 'set' or 'get' prefix
     * is stripped off and the first letter of the prefixed name will be lower-cased.
     * 'setIndexes' becomes 'indexes'.
     * 'getCaptureXPaths' becomes 'captureXPaths'.
     *
     * @param pName The name of the method, 'set<Option Name>', 'get<Option Name>' or 'is<Option Name>'
     *        It is assumed that the name has not already been trimmed.
     * @param pPrefix The type of method, get/set/is.  This must not contain a leading/trailing whitespace.
     *        If there is a concern this might, then trim the prefix first.
     *
     * @return The TextProcessingOptionBase that corresponds to the option name Or null if the option
     *         is not found in either TPOsets.
     */
    private TextProcessingOptionBase getOptionByMethodName(final String pName, final String pPrefix) {

        // Look for the option by using the prefixed name and the non-prefixed name with and without a trailing 's'

        String methodName = pName;

        if(!methodName.startsWith(pPrefix)) {
            return null;
        }

        // First strip of the prefix, could be either set, get or is.
        methodName = methodName.substring(pPrefix.length());

        // Convert the first character of the name to lower case to mimic the name on a TPOptionBase.
        // This could raise some issues with dealing with characters from other locales / cultures.
        final char[] propNameAsChars = methodName.toCharArray();
        propNameAsChars[0] = String.valueOf(propNameAsChars[0]).toLowerCase().charAt( 0 );
        methodName = String.valueOf(propNameAsChars);

        TextProcessingOptionBase textProcessingOptionBase = null;

        // First check if it's in the customized tpo.
        if (getTPOSet() != null) {
            textProcessingOptionBase = getOptionByName(getTPOSet(), methodName);
        }

        // If not found, check if it's defined by the currently active project.
        if (textProcessingOptionBase == null) {
            final TextProcessingOptionsSet activeProjectTPO = getActiveProjectTPO();
            if (activeProjectTPO != null) {
                textProcessingOptionBase = getOptionByName(activeProjectTPO, methodName);
            }
        }

        return textProcessingOptionBase;
    }


    /**
     * Returns the TextProcessingOption from the specified TextProcessingOptionsSet that corresponds to the
     * option name. If the option is not found, the name is retried with plural suffixes
     * ('s', 'es', 'ies' to 'y') removed.
     *
     * @param pSet The TextProcessingOptionsSet that contains the TextProcessingOptions to query.
     * @param pName The name of the property, 'index', 'captureXPath'.
     *        It is assumed that the name has not already been trimmed.
     */
    private static TextProcessingOptionBase getOptionByName(final TextProcessingOptionsSet pSet, final String pName) {
        String propertyName = pName;

        TextProcessingOptionBase tpo = (TextProcessingOptionBase)pSet.getOptions().get(propertyName);

        if (tpo == null) {
            if (propertyName.charAt(propertyName.length() -1) == 's') {
                propertyName = propertyName.substring(0, propertyName.length() -1);
                tpo = (TextProcessingOptionBase)pSet.getOptions().get(propertyName);
                if (tpo == null) {
                    if (propertyName.charAt(propertyName.length() -1) == 'e') {

                        propertyName = propertyName.substring(0, propertyName.length() -1);
                        tpo = (TextProcessingOptionBase)pSet.getOptions().get(propertyName);
                        if (tpo == null) {
                            if (propertyName.charAt(propertyName.length() -1) == 'i') {
                                propertyName = propertyName.substring(0, propertyName.length() -1) + "y";
                                tpo = (TextProcessingOptionBase)pSet.getOptions().get(propertyName);
                            }
                        }
                    }
                }
            }
        }
        return tpo;
    }


    /**
     * Returns options as an xml snippet to be passed into the Search API.
     *
     * @param   pApplicationLogging The logging object for handling logging messages.
     * @return  The XML string of the options document.
     */
    public String getOptionsXML(ApplicationLogging pApplicationLogging) throws IncompleteCommandException {
        Options options = new Options();
        fillOptions(options, pApplicationLogging, null);
        return options.toXML();
    }


    /**
     * Sets the options for the TPOSets
     * @param   pOptions The Options object that is populated to return
     * @param   pApplicationLogging The logging object for handling logging messages.
     * @param   pDefaultOptions The Map of the default options and their values. If the current value is the same as
     * the default value then the value is not set in the options.
     */
    public void fillOptions(final OptionsBase pOptions,
                            final ApplicationLogging pApplicationLogging,
                            final Map<String, TextProcessingOption> pDefaultOptions) {
        final Method[] methods = pOptions.getClass().getMethods();
        try {
            for (int i = 0; i < methods.length; i++) {
                final Method m = methods[i];
                final String methodName = m.getName();
                final TextProcessingOptionBase option;
                if ((option = getOptionByMethodName(methodName, "set")) != null) {
                    String[] optionValues = option.getValues();

                    int optionValuesLength = optionValues.length;
                    final Class paramClass = m.getParameterTypes()[0];
                    
                    // If the last option value is blank, don't include it.
                    if(optionValuesLength > 0 && (optionValues[optionValuesLength-1] == null || optionValues[optionValuesLength-1].equals(""))) {
                        optionValuesLength -=1;
                    }

                    if (optionValues != null && optionValuesLength > 0) {

                        if (pApplicationLogging.isLoggingDebug()) {
                            pApplicationLogging.logDebug("Setting simple type... Option: " + option.getName() +
                                                         "; class=" + paramClass.getName() +
                                                         "; using method: " + methodName);
                        }

                        if (Collection.class.isAssignableFrom(paramClass)) {
                            final Collection values = new ArrayList();
                            boolean isNotDefault = false;
                            for (int j = 0; j < optionValuesLength; j++) {
                                String v = optionValues[j];
                                v = cleanUpString(v);
                                if (!isNotDefault && !isDefaultValue(pDefaultOptions, option.getName(), j, optionValuesLength, v)) {
                                    isNotDefault = true;
                                }
                                values.add(v);
                            }
                            if (isNotDefault) {
                                m.invoke(pOptions, values);
                            }
                        }
                        else if (paramClass.isArray()) {
                            final Class paramElemClass = paramClass.getComponentType();
                            final Object values = Array.newInstance(paramElemClass, optionValuesLength);
                            boolean isNotDefault = false;
                            for (int j = 0; j < optionValuesLength; j++) {
                                String v = optionValues[j];
                                v = cleanUpString(v);
                                if (!isNotDefault && !isDefaultValue(pDefaultOptions, option.getName(), j, optionValuesLength, v)) {
                                    isNotDefault = true;
                                }
                                Array.set(values, j, ConversionUtils.convertStringValue(v, paramElemClass, pApplicationLogging));
                            }
                            if (isNotDefault) {
                                m.invoke(pOptions, values);
                            }
                        }
                        else {
                            if (optionValuesLength > 1 && pApplicationLogging.isLoggingWarning()) {
                                pApplicationLogging.logWarning("Option values array contains more than 1 element. " +
                                                               "Only first element is used. " +
                                                               "Option: " + option.getName() +
                                                               "; length=" + optionValuesLength);
                            }
                            Object newValue = null;
                            String v = optionValues[0];
                            if (v != null && v.length() > 0) {
                                v = cleanUpString(v);
                                newValue = ConversionUtils.convertStringValue(v, paramClass, pApplicationLogging);
                            }

                            if (newValue == null) {
                                if (pApplicationLogging.isLoggingDebug()) {
                                    pApplicationLogging.logDebug("Impossible to convert option value. " +
                                                                 "Option: " + option.getName() +
                                                                 "; value=" + v +
                                                                 "; class=" + paramClass.getName());
                                }
                            }
                            else if (!isDefaultValue(pDefaultOptions, option.getName(), 0, 1, v)) {
                                m.invoke(pOptions, newValue);
                            }
                        }
                    }
                }
            }
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(new AdapterException(e));
        }
        catch (InvocationTargetException e) {
            throw new RuntimeException(new AdapterException(e));
        }
    }

    private boolean isDefaultValue(final Map<String, TextProcessingOption> pDefaultOptions,
                                   final String pOptionName,
                                   final int pIndex,
                                   final int pLength,
                                   final String pValue) {
        boolean defaultValueFlag = false;
        if (pDefaultOptions != null) {
            if (getRequiredOptions() == null || !getRequiredOptions().contains(pOptionName)) {
                final TextProcessingOption textProcessingOption = pDefaultOptions.get(pOptionName);
                if (textProcessingOption != null) {
                    final String[] optionDefaultValues = textProcessingOption.getDefaultValues();
                    if (pLength == optionDefaultValues.length && pValue.toString().equals(optionDefaultValues[pIndex])) {
                        defaultValueFlag = true;
                    }
                }
            }
        }
        return defaultValueFlag;
    }


    /**
     * Returns options as an xml snippet, leaving out values that equal the given defaults
     * unless the option is required.
     *
     * @param pApplicationLogging The logging object for handling logging messages.
     * @param pOptionsByName The Map of the TextProcessingOptions for the active project
     * @return The XML string of the options document.
     */
    public String getDefaultOptionsXML(final ApplicationLogging pApplicationLogging,
                                       final Map<String, TextProcessingOption> pOptionsByName) throws IncompleteCommandException {

        final Options options = new Options();
        fillOptions(options, pApplicationLogging, pOptionsByName);

        return options.toXML();
    }



    /**
     * Clean up string value from newline and carriage return characters.
     */
    private String cleanUpString(final String pValue) {
        final StringBuffer valueBuffer = new StringBuffer(pValue);
        while (true) {
            int charIndex = valueBuffer.lastIndexOf("\r");
            if (charIndex < 0) {
                charIndex = valueBuffer.lastIndexOf("\n");
            }
            if (charIndex < 0) {
                return valueBuffer.toString();
            }
            valueBuffer.deleteCharAt(charIndex);
        }
    }
}
