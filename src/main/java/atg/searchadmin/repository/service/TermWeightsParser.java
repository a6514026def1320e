package atg.searchadmin.repository.service;

import atg.searchadmin.atgsearchengine.LanguageConfigurationService;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.termweights.TermWeight;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.CreateException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A <code>DefaultHandler</code> subclass for reading xml terms weights import.
 * 
 * @see org.xml.sax.helpers.DefaultHandler
 */
public class TermWeightsParser extends DefaultHandler {

  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermWeightsParser.java#2 $$Change: 651448 $";

  private TermWeightSet mTermWeightSet;

  private TermWeightsService mTermWeightsService;

  /** Term weight being parsed, null outside of term elements */
  private TermWeight mTermWeight;

  /** true once an expected element has been read */
  private boolean isTrueFormat;

  /** Term weight names (all imported) */
  private Set mTermWeightNames = new HashSet(100);

  /** Term weights (all imported) */
  private Set mTermWeights = new HashSet(100);

  /**
   * This Constructor creates a new <code>TermWeightsParser</code> instance.
   * 
   * @param pWeightSet is pWeightSet
   * @param pWeightSetService is pWeightSetService
   */
  public TermWeightsParser( TermWeightSet pWeightSet, TermWeightsService pWeightSetService ) {
    super();
    mTermWeightSet = pWeightSet;
    mTermWeightsService = pWeightSetService;
  }

  /**
   * Get mWeightSet
   * 
   * @return mTermWeightSet
   */
  public TermWeightSet getTermWeightSet() {
    return mTermWeightSet;
  }

  /**
   * Get service TermWeightsService
   * 
   * @return WeightsService
   */
  public TermWeightsService getTermWeightsService() {
    return mTermWeightsService;
  }

  public Set getTermWeights() {
    return mTermWeights;
  }

  public void setTermWeights(Set pTermWeights) {
    mTermWeights = pTermWeights;
  }

  /**
   * Set mTermWeightSet
   * 
   * @param pWeightSet is TermWeightSet set for mTermWeightSet
   */
  public void setTermWeightSet( TermWeightSet pWeightSet ) {
    mTermWeightSet = pWeightSet;
  }

  /**
   * Set mTermWeightsService
   * 
   * @param pWeightSetService is TermWeightsService set for mTermWeightsService
   */
  public void setTermWeightsService( TermWeightsService pWeightSetService ) {
    mTermWeightsService = pWeightSetService;
  }

  /**
   * {@inheritDoc}
   */
  public void startElement( String pUri, String pLName, String pQName, Attributes pAttr ) throws SAXException {
    try {
      if (pQName.equals(TermWeightsConstants.SET_TAG_NAME)) {
        fillTermWeightSet(pAttr);
        isTrueFormat = true;
      } else
        if (pQName.equals(TermWeightsConstants.TERM_WEIGHT_TAG_NAME)) {
          fillTermWeight(pAttr);
          isTrueFormat = true;
        }
     
    } catch (CreateException e) {
      throw new SAXException(e);
    }
  }

  /** {@inheritDoc} */
  public void endElement( String pUri, String pLName, String pQName ) throws SAXException {
    if (pQName.equals(TermWeightsConstants.TERM_WEIGHT_TAG_NAME)) {
      if (mTermWeight != null) {
        String weightName = mTermWeight.getName();
        boolean isNotUnique = !mTermWeightNames.add(weightName);
        if (isNotUnique) {
          throw new SAXException(new DuplicateItemNameException(
              null, weightName, RepositoryItemType.TermWeight, null));
        }
        mTermWeights.add(mTermWeight);
      }
      mTermWeight = null;
    }
  }

  /** {@inheritDoc} */
  public void endDocument() throws SAXException {
    mTermWeightSet.setTermWeights(mTermWeights);

    if (!isTrueFormat) {
      throw new SAXException(new WrongXMLFormatException());
    }
    super.endDocument();
  }

  /** {@inheritDoc} */
  public void characters( char[] pCh, int pStart, int pLength ) throws SAXException {
    if (mTermWeight != null) {
      String weightName = mTermWeight.getName();
      String text = new String(pCh, pStart, pLength);
      text = text.replaceAll("\n", "");
      if (weightName == null) {
        weightName = text;
      } else {
        weightName += text;
      }
      mTermWeight.setName(weightName);
    }
  }

  /**
   * Fills the term weight being parsed
   * 
   * @param pAttr is Attributes of entity
   * @exception CreateException exception
   */
  private void fillTermWeight( Attributes pAttr ) throws CreateException {
    mTermWeight = mTermWeightsService.createTermWeight();
    mTermWeight.setWeight(Short.parseShort(pAttr
        .getValue(TermWeightsConstants.TERM_WEIGHT_TAG_ATTRIBUTE_WEIGHT)));
  }

  /**
   * FillWeightSet
   * 
   * @param pAttr is Attributes of entity
   */
  private void fillTermWeightSet( Attributes pAttr ) {
    LanguageConfigurationService languageService = ServiceFactory.getInstance().getLanguageConfigurationService();
    mTermWeightSet.setLanguage(languageService.getLanguageCaseInsensitive(pAttr
        .getValue(TermWeightsConstants.SET_TAG_ATTRIBUTE_LANGUAGE)));
    mTermWeightSet.setReadonly(Boolean.valueOf(pAttr.getValue(TermWeightsConstants.SET_TAG_ATTRIBUTE_READONLY)).booleanValue());
    mTermWeightSet.setLastModified(new Date());
  }
}
