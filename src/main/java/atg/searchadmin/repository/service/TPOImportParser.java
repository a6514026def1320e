package atg.searchadmin.repository.service;

import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;
import atg.searchadmin.repository.service.tpo.TextProcessingOption;

import javax.ejb.CreateException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TPOImportParser extends DefaultHandler {
  public static final String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TPOImportParser.java#2 $$Change: 651448 $";

  // The start format tags
  public static final String TPO_PARSER_OPTIONS_TAG_NAME = "parserOptions";

  /**
   * The TextProcessingOptionsService
   */
  private TextProcessingOptionsServiceImpl mTextProcessingOptionsService;
  
  /**
   * TextProcessingOptionsSet to import TPO parser to.
   */
  private TextProcessingOptionsSet mTextProcessingOptionsSet;

  private TextProcessingOptionBase mCurrentTPOOptionBase;
  
  private StringBuffer mCharacters = null;

  private boolean isTrueFormat;
  
  public TextProcessingOptionBase getCurrentTPOOptionBase() {
    return mCurrentTPOOptionBase;
  }

  public void setCurrentTPOOptionBase(TextProcessingOptionBase pCurrentTPOOptionBase) {
    this.mCurrentTPOOptionBase = pCurrentTPOOptionBase;
  }
  
  /**
   * Returns the TextProcessingOptionsService.
   * @return the TextProcessingOptionsService
   */
  public TextProcessingOptionsServiceImpl getTextProcessingOptionsService() {
    return mTextProcessingOptionsService;
  }
  
  /**
   * Sets the Text Processing Options Service.
   * @param pTextProcessingOptionsService the Text Processing Options Service to set.
   */
  public void setTextProcessingOptionsService(
      TextProcessingOptionsServiceImpl pTextProcessingOptionsService) {
    mTextProcessingOptionsService = pTextProcessingOptionsService;
  }

  /**
   * Returns the TextProcessingOptionsSet.
   * @return the TextProcessingOptionsSet
   */
  public TextProcessingOptionsSet getTextProcessingOptionsSet() {
    return mTextProcessingOptionsSet;
  }

  /**
   * Sets a Text Processing Options Set.
   * @param pTextProcessingOptionsSet the Text Processing Options Set to set.
   */
  public void setTextProcessingOptionsSet(TextProcessingOptionsSet pTextProcessingOptionsSet) {
    mTextProcessingOptionsSet = pTextProcessingOptionsSet;
  }
  
  /**
   * The constructor.
   * @param pTextProcessingOptionsService TextProcessingOptionsService
   * @param pTextProcessingOptionsSet the Text Processing Options Set to import into
   */
  public TPOImportParser(TextProcessingOptionsServiceImpl pTextProcessingOptionsService, TextProcessingOptionsSet pTextProcessingOptionsSet) {
    mTextProcessingOptionsService = pTextProcessingOptionsService;
    
    mTextProcessingOptionsSet = pTextProcessingOptionsSet;
  }
  
  public void startElement(String pUri, String pLocalName, String pQName,
      Attributes pAttributes) throws SAXException {

    if (pQName.equals(TPO_PARSER_OPTIONS_TAG_NAME)) {
      // Check if the file is of the true format
      isTrueFormat = true;
      return;
    }

    mCharacters = null;
    
    // Options that are not content-level options are skipped when importing
    // into a content-level TPO set.
    TextProcessingOption tpo = (TextProcessingOption) mTextProcessingOptionsService.getOptionsByName().get(pQName);
    TextProcessingOptionsSetLevel contentLevel = TextProcessingOptionsSetLevel.getContent();
    if ((tpo!=null) && (tpo.getLevel().equals(contentLevel.toString()) || (!mTextProcessingOptionsSet.getLevel().equals(contentLevel)))) {
      // Assign the current TPOOption to the one from the existing TPO set or create a new option.
      // In both cases, don't set the name/value yet since we will set it in the endElement.
      if (mTextProcessingOptionsSet.getOptions().containsKey(pQName)) {
        mCurrentTPOOptionBase = (TextProcessingOptionBase)mTextProcessingOptionsSet.getOptions().get(pQName);
      }
      else {
        try {
          if (getCurrentTPOOptionBase() == null) {
            mCurrentTPOOptionBase = mTextProcessingOptionsService.createOption(mTextProcessingOptionsSet, pQName);
          }
        } catch (CreateException ex) {
          mTextProcessingOptionsService.logError(ex);
        }
      }
    }
  }

  public void characters(char[] pChars, int pStart, int pLength) throws SAXException {
    if (mCurrentTPOOptionBase != null) {
      if (mCharacters == null)
        mCharacters = new StringBuffer(pLength);
      mCharacters.append(String.valueOf(pChars, pStart, pLength));
    }
  }

  public void endElement(String pUri, String pLocalName, String pQName)
      throws SAXException {

    if (mCurrentTPOOptionBase != null && mCharacters != null) {

      String[] values = new String[mCurrentTPOOptionBase.getValues().length+1];
      System.arraycopy(mCurrentTPOOptionBase.getValues(), 0, values, 0, mCurrentTPOOptionBase.getValues().length);
      values[mCurrentTPOOptionBase.getValues().length] = mCharacters.toString().replaceAll("\n", "");
      mCurrentTPOOptionBase.setValues(values);
      mCurrentTPOOptionBase.writeInstance();
    }

    // Reset the options being read so we can read the next one
    mCurrentTPOOptionBase = null;
  }

  @Override
  public void endDocument() throws SAXException {
    if (!isTrueFormat) {
        throw new SAXException(new WrongXMLFormatException());
    }
    super.endDocument();
  }
}
