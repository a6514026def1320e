/*
 * Reads a text-processing-options XML document with SAX and loads its contents into a
 * TextProcessingOptionsServiceImpl. Each option element becomes an option object that is filled
 * from its attributes and handed to the service. Each value element becomes a value that is
 * attached to the current option when its end tag arrives; values of language options are kept
 * only if they are special language values or enabled languages. The basic, query and all elements
 * set category data on the service. The start, character and end callbacks share the current
 * option, value, element name and text buffer, so one instance should parse one document at a
 * time.
 */
package atg.searchadmin.repository.service.tpo;

import atg.searchadmin.repository.service.TextProcessingOptionsServiceImpl;
import atg.xml.XMLFile;
import atg.xml.XMLFileException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TextProcessingOptionsParser extends DefaultHandler {
	
	@SuppressWarnings("unused")
	public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/tpo/TextProcessingOptionsParser.java#2 $$Change: 651448 $";

	//-------------------------------------
    /**
     * Instance of the TextProcessingOptionsService
     */
    private TextProcessingOptionsServiceImpl mTPOService;

    /**
     * The list of enabled languages
     */
    private List mEnabledLanguages;
    
    /**
     * The current Option being parsed
     */
    private TextProcessingOption mOption;

    /**
     * The current Option Value being parsed
     */
    private TextProcessingOptionValue mValue;

    /**
     * The current element being parsed
     */
    private String mCurrentElement;

    /**
     * The character builder
     */
    private StringBuilder mCharacterBuilder = new StringBuilder();
    
    
    /**
     * Element names are compared with the raw qualified name, which works because the factory in
     * parse is not namespace aware.
     */
    static protected final String BASIC_EL = "basic";

    static protected final String ALL_EL = "all";

    static protected final String QUERY_EL = "query";

    static protected final String OPTION_EL = "option";

    static protected final String VALUE_EL = "value";
    
    //-------------------------------------
    /**
     * Class constructor
     * 
     * @param pTPOService The instance of the TextProcessingOptionsService
     * @param pEnabledLanguages The list of enabled languages
     */
    public TextProcessingOptionsParser(TextProcessingOptionsServiceImpl pTPOService, List pEnabledLanguages) {
        super();
        mTPOService = pTPOService;
        mEnabledLanguages = pEnabledLanguages;
    }

    //-------------------------------------
    /**
	 * Parses the given XML file with this handler; errors are logged
	 * through the TextProcessingOptionsService.
	 */
    public void parse(XMLFile pXML) {
        try {

            // A new factory and parser are built on each call, so the handler holds no parser
            // state between documents.
            SAXParserFactory saxFactory = SAXParserFactory.newInstance();
            saxFactory.setNamespaceAware(false);
            saxFactory.setValidating(false);
            // external entities are not resolved
            saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            
            SAXParser saxParser = saxFactory.newSAXParser();
            // The parser calls back into startElement, characters and endElement on this instance.
            saxParser.parse(new InputSource(pXML.getAsStream()), this);
            
        } catch (SAXException e) {
            // Failures are only logged and never rethrown, so parse returns normally and any
            // options registered before the failure stay on the service.
            mTPOService.logError(e);
        } catch (IOException e) {
        	mTPOService.logError(e);
        } catch (ParserConfigurationException pEx) {
        	mTPOService.logError(pEx);
		} catch (XMLFileException pEx) {
			mTPOService.logError(pEx);
		}
        
    }

    //-------------------------------------
    /**
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    public void startElement(String pUri, String pLocalName, String pQName, Attributes pAttributes) throws SAXException {
    	// Clears text gathered for the previous element so each element's text starts empty.
    	mCharacterBuilder.setLength(0);
        mCurrentElement = pQName;
        if (OPTION_EL.equals(mCurrentElement)) {
            // The option already known to the service under this name, or null, is passed to
            // createOption; the base implementation ignores it.
            TextProcessingOption tpo = (TextProcessingOption) mTPOService.getOptionsByName().get(pAttributes.getValue("name"));
            mOption = createOption(pAttributes.getValue("class"), tpo);
            mOption.setLabel(pAttributes.getValue("label"));
            mOption.setDescription(pAttributes.getValue("desc"));
            mOption.setName(pAttributes.getValue("name"));
            mOption.setType(pAttributes.getValue("type"));
            mOption.setDisplay(pAttributes.getValue("display"));
            mOption.setCategory(pAttributes.getValue("category"));
            // Boolean.valueOf is true only for the text "true" in any case, so a missing query
            // attribute gives false.
            mOption.setQuery(Boolean.valueOf(pAttributes.getValue("query")));
            mOption.setLevel(pAttributes.getValue("level"));
            // The option is registered as soon as its start tag is read, before any of its values
            // are parsed.
            addOption(mOption);
            
        } else if (VALUE_EL.equals(mCurrentElement) && mOption != null) {
            mValue = new TextProcessingOptionValue();
            // The min attribute alone decides whether a range is read; when it is present, max and
            // inc must also be present and numeric, or Integer.valueOf throws
            // NumberFormatException.
            if (pAttributes.getValue("min") != null) {
                mValue.setMin(Integer.valueOf(pAttributes.getValue("min")));
                mValue.setMax(Integer.valueOf(pAttributes.getValue("max")));
                mValue.setInc(Integer.valueOf(pAttributes.getValue("inc")));
            }
            // A missing default attribute yields false.
            mValue.setDefault(Boolean.valueOf(pAttributes.getValue("default")));
 
        }  
    }
    
    //-------------------------------------
    /**
     * Creates the option object for an option element; subclasses may
     * override this to create a different option class.
     */
    protected TextProcessingOption createOption(String pClassName, TextProcessingOption tpo) {
        // Always returns a plain option, whatever class name or existing option is given.
        return new TextProcessingOption();
    }
    
    /**
     * Hook for subclasses that need to change how a parsed option is registered.
     */
    protected void addOption(TextProcessingOption pOption) {
        mTPOService.addOption(mOption);
    }
    
    //-------------------------------------
    /**
     * Checks the current value of the current option
     * @return boolean <code>true</code> if the option is not a language option,
     *         or the value is a special language value or an enabled language
     */
    @SuppressWarnings("unchecked")
	private boolean checkLanguageValue() {
    	// Example: for a language option whose value text is "fr", the value is kept if "fr" is a
    	// special language value or is in the enabled list, and dropped otherwise; values of any
    	// other option are always kept.
    	if (mTPOService.getLanguageOptionNames().contains(mOption.getName())) {
        	List specialLanguageValues = mTPOService.getSpecialLanguageValues();
            if (specialLanguageValues.contains(mValue.getText())) {
            	return true;
            }
            else {
            	if (mEnabledLanguages.contains(mValue.getText())) {
            		return true;
            	}
            	else {
            		return false;
            	}
            }
        } 
        return true;
    }
    
    //-------------------------------------
    /**
     * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    public void endElement(String pUri, String pLocalName, String pQName) throws SAXException {
        // mCurrentElement holds the most recently started element and is cleared below, so the
        // closing tag of a parent that follows a child's end tag finds null and does nothing.
        if (VALUE_EL.equals(mCurrentElement)) {
        	// The value text is set before the language check because that check compares this
        	// text.
        	mValue.setText(mCharacterBuilder.toString());
            if (null != mOption) {
                // make sure language is enabled before adding it
                if (checkLanguageValue())
                	mOption.getValues().add(mValue);
            }
        } else if (BASIC_EL.equals(mCurrentElement)) {
            mTPOService.setBasicCategoryName(mCharacterBuilder.toString());
        } else if (QUERY_EL.equals(mCurrentElement)) {
            mTPOService.setQueryCategoryName(mCharacterBuilder.toString());
        } else if (ALL_EL.equals(mCurrentElement)) {
            // Splits on single spaces, so "basic query" gives two categories, while a double space
            // gives an empty entry between them.
            String[] categories = mCharacterBuilder.toString().split(" ");
            mTPOService.setCategories(Arrays.asList(categories));
        }
        // Clearing the name stops characters from collecting text until the next start tag.
        mCurrentElement = null;
    }
    
    //-------------------------------------
    /**
     * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
     */
    public void characters(char[] pChars, int pStart, int pLength) throws SAXException {
        // Text arriving after an end tag, such as whitespace between elements, is dropped because
        // mCurrentElement is null then.
        if (null != mCurrentElement) {
        	mCharacterBuilder.append(String.valueOf(pChars, pStart, pLength));
        }
    }

    //---------------------------------------------
    /**
     * Returns the TextProcessingOptionsService
     * 
     * @return TextProcessingOptionsServiceImpl mTPOService 
     */
	protected TextProcessingOptionsServiceImpl getTPOService() {
		return mTPOService;
	}
}
