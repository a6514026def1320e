/*
 * Builds a TermDictionary and its tree of Terms and Synonyms from the SAX events of an XML import.
 * startElement fills the dictionary from a terms element, creates and pushes a Term for each
 * synset, and starts a Synonym for term, related and variation elements. characters collects that
 * synonym's text. endElement either merges the synonym into its Term or appends it to the Term's
 * synonyms, and at the end of a synset pops the Term into its parent's children. mParentList is
 * the shared nesting stack, and endDocument fails unless a terms element was seen.
 */
package atg.searchadmin.repository.service;

import atg.core.util.StringUtils;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.dictionary.Synonym;
import atg.searchadmin.repository.beans.dictionary.Term;
import atg.searchadmin.repository.beans.dictionary.TermDictionary;
import atg.searchadmin.repository.beans.dictionary.TermParentNode;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;

import java.util.Date;
import java.util.Deque;
import java.util.LinkedList;

import javax.ejb.CreateException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** 
 * A <code>DefaultHandler</code> subclass for reading xml terms dictionary import.
 * 
 * @see org.xml.sax.helpers.DefaultHandler
 */
public class TermDictionaryParser extends DefaultHandler {

  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermDictionaryParser.java#2 $$Change: 651448 $";
  
  //Max terms expansion value
  private static final int MAX_TERM_EXPANSION = 1000;

  //If the imported xml contains an invalid Maximum Term Expansion
  private static final String WARNING_MAX_TERM_EXPANSION = "termdict_import.warning.max_term_expansion";

  //Default speech part value
  private static final String DEFAULT_POS = "noun";

  /**
   * Dictionary being filled. Its language is the fallback for synonyms that have none, and the
   * value a synonym's language must equal before it can be merged into its term.
   */
  private TermDictionary mTermDictionary;

  /**
   * Creates terms and synonyms, normalizes names and checks for duplicates. Its
   * isAllowImportDuplicates decides whether a duplicate aborts the import.
   */
  private TermDictionaryServiceImpl mTermDictionaryService;

  /** Stack of the nodes being parsed, the innermost first */
  private Deque<TermParentNode> mParentList;

  /** Synonym being parsed, null outside of synonym elements */
  private Synonym mSynonym;
  
  /**
   * Built once from the dictionary and passed to every checkTerm and checkSynonym call.
   */
  private TermDictionaryServiceImpl.TermValidatorResources mValidator;
  
  /**
   * Set only when a terms element starts; endDocument rejects the document while it is still
   * false.
   */
  private boolean isCorrect = false;

  /**
   * Text of the current synonym element. It is cleared at each synonym start because SAX may
   * deliver one text node in several characters calls.
   */
  private StringBuilder mSynonymName = new StringBuilder();



  /**
   * This Constructor creates a new <code>TermDictionaryParser</code> instance.
   * 
   * @param pTermDictionaryService is term dictionary service
   * @param pTermDictionary is pTermDictionary
   */
  public TermDictionaryParser(TermDictionaryServiceImpl pTermDictionaryService,
      TermDictionary pTermDictionary) {
    super();
    mParentList = new LinkedList<TermParentNode>();
    mTermDictionaryService = pTermDictionaryService;
    mTermDictionary = pTermDictionary;
    mValidator = new TermDictionaryServiceImpl.BaseTermValidatorResources(mTermDictionary);
    // Puts the dictionary at the bottom of the stack, so popping a top-level synset still leaves a
    // parent for getFirst.
    mParentList.add(mTermDictionary);
    
  }
  
    
  /* (non-Javadoc)
   * @see org.xml.sax.helpers.DefaultHandler#endDocument()
   */
  public void endDocument () throws SAXException {
    // A document with no terms element ends here with WrongXMLFormatException, for example one
    // whose root is synset.
    if (!isCorrect) {
      throw new SAXException(new WrongXMLFormatException());
    }
    super.endDocument();
  }
 

  /**
   * startElement
   * 
   * @param pUri String
   * @param pLocalName String
   * @param pQName String
   * @param pAttr Attributes
   * @exception SAXException if an error occurrs
   */
  public void startElement( String pUri, String pLocalName, String pQName, Attributes pAttr )
      throws SAXException {
    try {
      if (pQName.equals("terms")) {
        fillTermDictionary(pAttr);
        isCorrect = true;        
      } else {
        if (pQName.equals("synset")) {
          fillTerm(pAttr);
        } else {
          if (pQName.equals("term") || pQName.equals("related") || pQName.equals("variation")) {
            fillSynonym(pQName, pAttr);
            // Cleared after fillSynonym so the name starts empty, because the previous synonym's
            // text stays in the buffer after its endElement.
            mSynonymName.setLength(0);
          }
        }
      }
    } catch (CreateException e) {
      // CreateException is checked, so it is wrapped to pass through the SAX handler signature.
      throw new SAXException(e);

    }
  }

  /** {@inheritDoc} */
  public void endElement( String pUri, String pLocalName, String pQName ) throws SAXException {
    if (pQName.equals("synset")) {
      // The finished Term leaves the stack and becomes a child of the node that is now innermost,
      // which is either a parent synset's Term or the dictionary.
      TermParentNode term = mParentList.pop();
      mParentList.getFirst().getChildren().add(term);
    } else
      if (pQName.equals("term") || pQName.equals("related") || pQName.equals("variation")) {
        // Requires the synonym element to sit inside a synset; otherwise the innermost node is the
        // dictionary and the cast fails.
        Term term = (Term) mParentList.getFirst();
        final String synonymName  = mSynonymName.toString();
        // A reciprocal synonym in the dictionary's language whose name and speech part fit the
        // term is folded into the term itself. Example: in <synset><term reciprocal="true"
        // pos="noun">car</term></synset>, an unnamed noun Term takes the name car. A later
        // reciprocal term auto no longer matches the name and becomes a synonym.
        if ((StringUtils.isEmpty(term.getName()) || term.getName().equals(synonymName)) &&
              "normal".equals(mSynonym.getRelationship()) && mTermDictionary.getLanguage().equals(mSynonym.getLanguage()) &&
              (StringUtils.isEmpty(term.getSpeechPart()) || term.getSpeechPart().equals(mSynonym.getSpeechPart()))) {

          // move mSynonym to Term Attributes 
          if (StringUtils.isEmpty(term.getName())) { 
            term.setName(synonymName);
            term.setNormalizedName(mTermDictionaryService.getNormalizedName(synonymName));
          }  
          // The synonym's speech part, phrase type and weight overwrite the term's, and the
          // synonym object itself is dropped.
          term.setSpeechPart(mSynonym.getSpeechPart());
          term.setPhraseType(mSynonym.getPhraseType());
          if (mSynonym.getHasWeight()) {
            term.setWeight(mSynonym.getWeight());
          } else {
            term.setHasWeight(false);
          }            
        } else {
          // The buffered text, with line feeds already removed, becomes the synonym's name.
          mSynonym.setName(mSynonymName.toString());
          mSynonym.setNormalizedName(mTermDictionaryService.getNormalizedName(mSynonymName.toString()));
          // A true result means a matching synonym already exists. It is logged, and it aborts the
          // import only when duplicates are not allowed.
          if (mTermDictionaryService.checkSynonym(mValidator, mSynonym.getNormalizedName(),
            mSynonym.getRelationship(), mSynonym.getSpeechPart(), mSynonym.getLanguage())) {
            if (mTermDictionaryService.isLoggingWarning())
              mTermDictionaryService.logWarning("The imported xml contains Synonym name "
                  + mSynonym.getName() + " which is already in use");
            if (!mTermDictionaryService.isAllowImportDuplicates())
              throw new SAXException( new DuplicateItemNameException(
                  null, mSynonym.getName(), RepositoryItemType.Synonym, null));  
          }
          
          // A weighted synonym under an unweighted term gives the term the largest short weight,
          // 32767.
          if (mSynonym.getHasWeight() && !term.getHasWeight()) {
            term.setWeight(Short.MAX_VALUE);
          }
          // add synonyms to Term synonyms list 
          term.getSynonyms().add(mSynonym);
        }
        // Clearing the synonym stops characters from collecting the whitespace between elements.
        mSynonym = null;
      }
  }

  /** {@inheritDoc} */
  public void characters( char[] pCh, int pStart, int pLength ) throws SAXException {
    
    // This method is called not only for the text inside a term element,
    // but also for the whitespace between element tags.
    // So, we read only term contents
    if (mSynonym != null) {
      // Only line feeds are removed; spaces and carriage returns stay part of the name.
      String name = new String(pCh, pStart, pLength);
      name = name.replaceAll("\n", ""); 
        mSynonymName.append(name); 
    }
  }

  /**
   * Fill Synonym
   * 
   * @param pQName String
   * @param pAttr Attributes
   * @exception CreateException exception
   */
  private void fillSynonym( String pQName, Attributes pAttr ) throws CreateException {
    mSynonym = mTermDictionaryService.createSynonym();
    if (pQName.equals("term")) {
      // Boolean.valueOf is true only for the text true in any letter case, so a missing or
      // different reciprocal value yields non_reciprocal.
      if (Boolean.valueOf(pAttr.getValue("reciprocal")).booleanValue()) {
        mSynonym.setRelationship("normal");
      } else {
        mSynonym.setRelationship("non_reciprocal");
      }
    } else {
      if (pQName.equals("related")) {
        mSynonym.setRelationship("related");
      } else {
        if (pQName.equals("variation")) {
          mSynonym.setRelationship("equivalent");
        }
      }
    }
    mSynonym.setSpeechPart(pAttr.getValue("pos"));
    // Phrase type defaults to true when mtok is missing or empty.
    if (!StringUtils.isEmpty(pAttr.getValue("mtok"))) {
      mSynonym.setPhraseType(pAttr.getValue("mtok"));
    } else {
      mSynonym.setPhraseType("true");
    }
    String language = pAttr.getValue("language");
    if (StringUtils.isEmpty(language)) {
      language = mTermDictionary.getLanguage();
    }
    mSynonym.setLanguage(language);
    final String weight = pAttr.getValue("weight");
    if (!StringUtils.isEmpty(weight)) {
      // A weight that is not numeric or lies outside -32768..32767 makes parseShort throw
      // NumberFormatException, which startElement does not catch.
      mSynonym.setWeight(Short.parseShort(weight));
    } else {
      mSynonym.setHasWeight(false);
    }
  }

  /**
   * Fill term
   * 
   * @param pAttr Attributes
   * @exception CreateException cexception
   * @exception SAXException exception
   */
  private void fillTerm( Attributes pAttr ) throws CreateException,
      SAXException {
    final String name = pAttr.getValue("name");
    String normalizedName = null;
    String pos = pAttr.getValue("pos");
    // Only a missing pos falls back to noun. An empty pos stays empty, which lets a synonym with
    // any speech part merge into this term.
    pos = pos == null ? DEFAULT_POS : pos;
    if (!StringUtils.isEmpty(name)) {
      normalizedName = mTermDictionaryService.getNormalizedName(name);
    }
    // Duplicate checking needs a name. An unnamed synset skips it and may be named later by its
    // first merged synonym.
    if (!StringUtils.isEmpty(name) && mTermDictionaryService.checkTerm(mValidator, normalizedName, pos) ) {
      if (mTermDictionaryService.isLoggingWarning())
        mTermDictionaryService.logWarning("The imported xml contains Term name "
            + name + " which is already in use");
      if (!mTermDictionaryService.isAllowImportDuplicates())
        throw new SAXException( new DuplicateItemNameException(
          null, name, RepositoryItemType.Term, null));
    }
    Term term = mTermDictionaryService.createTerm();
    term.setName(name);
    if (!StringUtils.isEmpty(term.getName())) {
      term.setNormalizedName(normalizedName);
    }
    term.setSpeechPart(pos);
    if (!StringUtils.isEmpty(pAttr.getValue("mtok"))) {
      term.setPhraseType(pAttr.getValue("mtok"));
    } else {
      term.setPhraseType("true");
    }
    // propagate follows the same Boolean.valueOf rule as reciprocal.
    term.setPropagate(Boolean.valueOf(pAttr.getValue("propagate")).booleanValue());
    final String weight = pAttr.getValue("weight");
    if (!StringUtils.isEmpty(weight)) {
      term.setWeight(Short.parseShort(weight));
    } else {
      term.setHasWeight(false);
    }
    // The Term becomes the innermost parent until its synset ends.
    mParentList.push(term);
  }

  /**
   * Fill term dictionary
   * 
   * @param pAttr Attributes
   * @exception SAXException if an error occurrs
   */
  private void fillTermDictionary( Attributes pAttr ) throws SAXException {
    mTermDictionary.setLanguage(pAttr.getValue("language"));
    mTermDictionary.setLoadMode(pAttr.getValue("loadmode"));
    mTermDictionary.setAdapterName(pAttr.getValue("context"));    
    final String dictAttrMaxStr = pAttr.getValue("max");
    int dictAttrMax = MAX_TERM_EXPANSION;
    try {
      // A missing max passes null to parseInt, which throws; the catch then logs a warning and
      // aborts the import.
      dictAttrMax = Integer.parseInt(dictAttrMaxStr);
      // Clamps large values, so max="5000" becomes 1000. Values at or below the limit, including
      // negatives, are kept.
      if (dictAttrMax > MAX_TERM_EXPANSION) {
        dictAttrMax = MAX_TERM_EXPANSION;
      }
    } catch (NumberFormatException ex) {
      if (mTermDictionaryService.isLoggingWarning())
        mTermDictionaryService.logWarning("The imported xml contains Maximum Term Expansion = "
            + dictAttrMaxStr + " which is not allowed and is replaced with " + MAX_TERM_EXPANSION);
      throw new SAXException(
          new NumberFormatException(WARNING_MAX_TERM_EXPANSION));
    }
    mTermDictionary.setMaxTermExpansion(dictAttrMax);
    mTermDictionary.setLastModified(new Date());
    // Pushes the dictionary again above the constructor's entry; endElement never pops it for
    // terms.
    mParentList.push(mTermDictionary);
  }

}
