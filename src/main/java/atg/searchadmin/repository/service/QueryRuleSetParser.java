package atg.searchadmin.repository.service;

import atg.searchadmin.repository.beans.queryrule.QueryRule;
import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;

import java.util.LinkedList;
import java.util.List;

import javax.ejb.CreateException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** This class uses SAX parser implementation to parse the XML file containing
 *  Query Rule Set information.
 */
public class QueryRuleSetParser extends DefaultHandler {

  /** class version string */
  public static final String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg"
      + "/searchadmin/repository/service/QueryRuleSetParser.java#2 $$Change: "
      + "651448 $";

  private QueryRuleServiceImpl mQueryService     = null;

  //it is possible to have n level nesting
  //also the QR groups should be implemented as stack
  //to allow easy adding and removing of parent groups
  private List<QueryRuleGroup>   mParents                 = new LinkedList<QueryRuleGroup>();
  private QueryRuleSet mQueryRuleSet        = null;
  private QueryRule    mParentQR            = null;

  //true if at least one tag of the real queryMgr file
  //was found
  private boolean isTrueFormat = false;

  //temporally variables to store info about pattern and action
  private boolean mPatternEnabled             = false;
  private String  mPatternLanguage            = null;
  private String  mPatternGroup               = null;
  private int     mPatternWeight              = 0;
  private boolean mActionEnabled              = false;
  private String  mActionLanguage             = null;

  //the name of the element being read, null outside of any element
  private String  mCurrentElement              = null;

  private StringBuffer mCharacters = null;

  //the option how to behave when macro which is being imported already exists
  private int mImportMacroOption;
  
  /** 
   * @return parent query rule
   */
  public QueryRule getParentQR() {
    return mParentQR;
  }

  /**
   * @param pParentQR - parent query rule
   */
  public void setParentQR(QueryRule pParentQR) {
    this.mParentQR = pParentQR;
  }

  /** 
   * @return the query rule set
   */
  public QueryRuleSet getQueryRuleSet() {
    return mQueryRuleSet;
  }

  /**
   * @return the service
   */
  public QueryRuleServiceImpl getQueryService() {
    return mQueryService;
  }

	/** Constructor. Params are passed to use the functionality of service
   *  and dao implementations.
   *  @param pQueryRuleService - the query rule service
   *  @param pQueryRuleSet - the query rule set
	 */
	public QueryRuleSetParser (final QueryRuleServiceImpl pQueryRuleService,
      final QueryRuleSet pQueryRuleSet, final int pImportMacroOption) {
		super();
    mQueryService = pQueryRuleService;
    mQueryRuleSet = pQueryRuleSet;
    mImportMacroOption = pImportMacroOption;
	}

  /**
   * Overriden method for processing the starting xml element.
   *
   * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
   *    java.lang.String, java.lang.String, org.xml.sax.Attributes)
   */
  @Override
  public void startElement(final String pUri, final String pLocalName, final String pQName,
      final Attributes pAttributes) throws SAXException {
    //reset the currentcharacters buffer to get new characters within the tag
    mCharacters = null;
    //save the current element name to upload the correct tag
    mCurrentElement = pQName;
    try {
      if (pQName.equals(QueryRuleXMLConstants.QR_SET_TAG_NAME)
          || pQName.equals(QueryRuleXMLConstants.QR_GLB_MACRO_TAG_NAME)
          || pQName.equals(QueryRuleXMLConstants.QR_TREE_TAG_NAME)){
         //ignores anything in the root. Checks, if the xml file is really
         //the one generated for SearchAdmin.
         isTrueFormat = true;
      }else if (pQName.equals(QueryRuleXMLConstants.QR_GROUP_TAG_NAME)){
        //root query rule group
        final QueryRuleGroup newQueryRuleGroup = getQueryService ().createQueryRuleGroup (
          pAttributes.getValue(QueryRuleXMLConstants.QR_GROUP_TAG_ATTR_NAME),
          //if there are no parent groups then new qr group's parent is qr set
          mParents.size () == 0 ? mQueryRuleSet : mParents.get(0),
          -1, //the position has no meaning to import
          true //saving to db
          );
        //push to stack to use this parent for inner groups if there are any or
        //query rules
        mParents.add(0, newQueryRuleGroup);
      }else if (pQName.equals(QueryRuleXMLConstants.QR_MACRO_TAG_NAME)){
        //check import option
        if (mImportMacroOption == 1){
          //skip creating
          getQueryService ().createGlobalQueryRuleSetMacro(
              pAttributes.getValue(QueryRuleXMLConstants.QR_GLB_MACRO_TAG_ATTR_NAME),
              pAttributes.getValue(QueryRuleXMLConstants.QR_GLB_MACRO_TAG_ATTR_DEF),
              QueryRuleServiceImpl.CreatingGlobalMacroMethod.skip);
        }
        if (mImportMacroOption == 2){
          //override creating
          getQueryService ().createGlobalQueryRuleSetMacro(
              pAttributes.getValue(QueryRuleXMLConstants.QR_GLB_MACRO_TAG_ATTR_NAME),
              pAttributes.getValue(QueryRuleXMLConstants.QR_GLB_MACRO_TAG_ATTR_DEF),
              QueryRuleServiceImpl.CreatingGlobalMacroMethod.override);
        }
      }else if (pQName.equals(QueryRuleXMLConstants.QR_TAG_NAME)){
        //the query rule to store pattern or action
        mParentQR = getQueryService ().createQueryRule(
            pAttributes.getValue(QueryRuleXMLConstants.QR_TAG_ATTR_NAME),
            mParents.get(0));
      }else if (pQName.equals(QueryRuleXMLConstants.QR_PTRN_TAG_NAME)){
        //save pattern data to create it in endElement
        //without the data it is impossible to check for
        //duplication names, before the pattern text is created
        mPatternEnabled = Boolean.valueOf(
          pAttributes.getValue(QueryRuleXMLConstants.QR_PTRN_TAG_ATTR_ENBL)).
          booleanValue ();
        mPatternLanguage = pAttributes.getValue(
          QueryRuleXMLConstants.QR_PTRN_TAG_ATTR_LANG);
        mPatternGroup = pAttributes.getValue(
          QueryRuleXMLConstants.QR_PTRN_TAG_ATTR_GROUP);
        final String weight = pAttributes.getValue(QueryRuleXMLConstants.QR_PTRN_TAG_ATTR_WGT);
        mPatternWeight =  (weight == null || "".equals(weight))? 0 : Integer.parseInt (weight);
      }else if (pQName.equals(QueryRuleXMLConstants.QR_ACTION_TAG_NAME)){
        //save action data to create it in endElement
        //without the data it is impossible to check for
        //duplication names, before the action text is created
        mActionEnabled = Boolean.valueOf(
          pAttributes.getValue(QueryRuleXMLConstants.QR_ACTION_TAG_ATTR_ENBL)).
          booleanValue ();
        mActionLanguage = pAttributes.getValue(
          QueryRuleXMLConstants.QR_ACTION_TAG_ATTR_LANG);
      }
    }catch (DuplicateItemNameException dex){
      //wrap to use the processing of exceptions
      throw new SAXException (dex);
    }catch (CreateException cex){
      //wrap to use the processing of exceptions
      throw new SAXException (cex);
    }
  }
  
  /**
   * Overriden method to process characters in the element (within start tag
   * and ending tag) Method must wait for the whole characters sequence, so
   * the check can be done after the whole sequencwe is read in endElement 
   * method. It is because the characters method can be called by SAX parser
   * more than one time for the same element.
   *
   * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
   */
  @Override
  public void characters(final char[] pChars, final int pStart, final int pLength) throws SAXException {
    //append the read characters to variable, which contains previous characters
    if (mCurrentElement != null){
      if (mCharacters == null){
        mCharacters = new StringBuffer(pLength);
      }  
      mCharacters.append(String.valueOf(pChars, pStart, pLength));
    }
  }

  /**
   * Overriden method to perform actions required on ending tag.
   *
   * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String,
   *   java.lang.String)
   */
  @Override
  public void endElement(final String pUri , final String pLocalName, final String pQName)
    throws SAXException{
    //the group has ended so on the top of stack must the parent group be
    if (pQName.equals(QueryRuleXMLConstants.QR_GROUP_TAG_NAME)){
      if (mParents.size()>0){
        mParents.remove(0);
      }
    }

    //action or pattern must be created
    if (mCurrentElement != null){
      if (mCharacters != null){
        try {
          final String name = mCharacters.toString();
          if (QueryRuleXMLConstants.QR_PTRN_TAG_NAME.equals(mCurrentElement)){
            getQueryService ().addQueryRulePatternWithCheck(mParentQR, name,
              mPatternEnabled, mPatternLanguage, mPatternGroup, mPatternWeight);
          }else if (QueryRuleXMLConstants.QR_ACTION_TAG_NAME.equals(mCurrentElement)){
            getQueryService ().addQueryRuleActionWithCheck(mParentQR,
              name, mActionEnabled, mActionLanguage);
          }
        }catch (DuplicateItemNameException dex){
          //wrap to use the processing of exceptions
          throw new SAXException (dex);
        }catch (CreateException cex){
          //wrap to use the processing of exceptions
          throw new SAXException (cex);
        }
      }
    }

    //every ending tag sets this variable to null to disallow process of
    //characters, which are written outside of some valid tag.
    mCurrentElement = null;
  }

  /**
   *  Checks if at least the queryMgr tag was found. If not the exception is
   *  thrown.
   *
   *  @see org.xml.sax.helpers.DefaultHandler#endDocument()
   */
  @Override
  public void endDocument ()  throws SAXException{
    if (!isTrueFormat){
      throw new SAXException (new WrongXMLFormatException ());
    }
    super.endDocument ();
  }
}
