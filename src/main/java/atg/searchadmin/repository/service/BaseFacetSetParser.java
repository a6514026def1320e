/*
 * Builds a tree of facets from the SAX events of a facet XML document and leaves the creation of
 * concrete objects to subclasses through four factory methods. A refineConfig element makes the
 * root facet set. Each nested refineElement makes a child of the current node and stays current
 * until its end tag moves back to the parent. Text inside mapping elements is gathered into
 * FacetSetMapping objects, which are attached to the facet set when the document ends. The
 * protected static fillFacet copies element attributes onto a facet for subclasses, and the
 * handler never resets its instance fields, so one instance serves one document.
 */
package atg.searchadmin.repository.service;

import atg.core.util.StringUtils;
import atg.searchadmin.repository.beans.facets.BaseFacet;
import atg.searchadmin.repository.beans.facets.Facet;
import atg.searchadmin.repository.beans.facets.FacetPropertyType;
import atg.searchadmin.repository.beans.facets.FacetSelectionType;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.beans.facets.FacetSetMapping;
import atg.searchadmin.repository.beans.facets.FacetSortType;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX Parser for parsing XML definitions of facet sets.
 */
abstract class BaseFacetSetParser
  extends DefaultHandler
{
  
  public static final String CLASS_VERSION =
      "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/BaseFacetSetParser.java#2 $$Change: 651448 $";
  
  /**
   * Current node of the tree walk. It is the facet set after refineConfig, then the innermost open
   * refineElement facet, and endElement moves it back up one level.
   */
  private BaseFacet mBaseFacet;
  /**
   * Set only when a refineConfig start tag is seen; endDocument rejects the document while this is
   * still false.
   */
  private boolean isTrueFormat = false;
  /**
   * The mapping being filled. Each mapping start tag replaces it, and its end tag appends it to
   * mMappingList.
   */
  private FacetSetMapping mMapping;
  /**
   * Holds every finished mapping in document order. It is never cleared, so a second document
   * parsed with the same handler would carry these mappings over.
   */
  private List<FacetSetMapping> mMappingList = new ArrayList<FacetSetMapping>();
  /**
   * True only between a mapping start tag and its end tag, so characters ignores text everywhere
   * else.
   */
  private boolean mProcessMapping = false;

  
  //-----------------------------------------------------------------------
  // method: createFacetSet(Attributes pAttributes)
  //-----------------------------------------------------------------------
  /**
   * Method that 
   * is creating new instance of 
   * {@link FacetSet} which is then returned by
   * {@link BaseFacetSetParser#getFacetSet()}. Also sets appropriate 
   * parameters of it by using {@link Attributes} value. 
   * Abstract of this method should be implemented at 
   * children classes.
   * @param pAttributes
   *        object of {@link Attributes} from where takes up
   *        attributes for settings. 
   * @return instance of {@link FacetSet}.
   * @throws SAXException occurs in case if 
   * the facet set could not be created.
   */
  protected abstract FacetSet createFacetSet(Attributes pAttributes)
    throws SAXException;

  //-----------------------------------------------------------------------
  // method: getFacetSet()
  //-----------------------------------------------------------------------
  /**
   * Method returns the facet set being built.
   * Abstract of this method should be implemented at 
   * children classes.
   * @return instance of {@link FacetSet}.
   */
  protected abstract FacetSet getFacetSet();

  //-----------------------------------------------------------------------
  // method: createFacet(BaseFacet pParentFacet, Attributes pAttributes)
  //-----------------------------------------------------------------------
  /**
   * Method that is creating new instance of 
   * {@link BaseFacet} under the given parent. Also sets appropriate
   * parameters of it by using {@link Attributes} value.
   * Abstract of this method should be implemented at 
   * children classes.
   * @param pParentFacet
   *        parent facet
   * @param pAttributes
   *        attributes of required facet
   * @return instance of {@link BaseFacet}
   * @throws SAXException will apply for some usual exceptions 
   */
  protected abstract BaseFacet createFacet(BaseFacet pParentFacet,
                                           Attributes pAttributes)
    throws SAXException;

  //-----------------------------------------------------------------------
  // method: createMapping()
  //-----------------------------------------------------------------------
  /**
   * Method creates new instance of 
   * {@link atg.searchadmin.repository.beans.facets.FacetSetMapping}.
   * Abstract of this method should be implemented at 
   * children classes. 
   * @return instance of {@link atg.searchadmin.repository.beans.facets.FacetSetMapping}.
   * @throws SAXException will apply for some usual exceptions 
   */  
  protected abstract FacetSetMapping createMapping()
    throws SAXException;
  
  //-----------------------------------------------------------------------
  // method: startElement
  //-----------------------------------------------------------------------
  /**
   * Method handles the start of an element. A <code>refineConfig</code>
   * element creates the facet set, a <code>refineElement</code> element
   * creates a facet under the current one, and a <code>mapping</code>
   * element starts collecting a new mapping.
   * @throws SAXException will apply for some usual exceptions 
   */ 
  
  @Override
    public void startElement(String pUri,
                             String pLocalName,
                             String pQName,
                             Attributes pAttributes)
      throws SAXException {
    // Elements are matched on the qualified name, so an element written with a namespace prefix,
    // such as x:refineElement, matches none of the branches.
    if (pQName.equals("refineElement")) {

      // The new facet is built under the current node and then becomes the current node. A
      // refineElement seen before any refineConfig is given a null parent.
      mBaseFacet = createFacet(mBaseFacet, pAttributes);
    } else if (pQName.equals("mapping")) {
      mMapping = createMapping();

      mProcessMapping = true;
    } else if (pQName.equals("refineConfig")) {
      // The facet set is stored as the current node, so top-level refineElement facets receive it
      // as their parent.
      mBaseFacet = createFacetSet(pAttributes);

      isTrueFormat = true;
    }

  }

  //-----------------------------------------------------------------------
  // method: endElement
  //-----------------------------------------------------------------------
  /**
   * Method performs operation that necessary at the end of
   * parsing of element. At the end of a <code>refineElement</code>
   * the current facet goes back to its parent; at the end of a
   * <code>mapping</code> the collected mapping is added to the list.
   * @throws SAXException will apply for some usual exceptions 
   */
  @Override
    public void endElement(String pUri,
                           String pLocalName,
                           String pQName)
      throws SAXException {
    if (pQName.equals("refineElement")) {
      // The cast to Facet holds after a matching refineElement start tag. getParentBaseFacet then
      // steps back up, reaching the facet set for a top-level facet.
      if (mBaseFacet != null) {
        Facet parentFacet = (Facet) mBaseFacet;
        mBaseFacet = parentFacet.getParentBaseFacet();
      }
    } else if (pQName.equals("mapping")) {

      // The mapping is added even when no text was collected for it. The joined text is trimmed
      // once here, and text that is only whitespace leaves the mapping null.
      String text = mMapping.getMapping();
      if (text != null) {
        text = text.trim();
        mMapping.setMapping(text.equals("") ? null : text);
      }
      mMappingList.add(mMapping);
      mProcessMapping = false;
    }

  }

  //-----------------------------------------------------------------------
  // method: endDocument
  //-----------------------------------------------------------------------
  /**
   * Method is called when parser
   * reaches the end of document. In case if 
   * no <code>refineConfig</code> element was found it leads
   * to an Exception, else the collected mappings are set
   * to the facet set.
   * @throws SAXException will return it if was 
   *         {@link BaseFacetSetParser#isTrueFormat} equals false. 
   */  
  @Override
    public void endDocument()
      throws SAXException {
    // This check runs only after the whole document has been read, so by then subclasses may
    // already have built facets from a document without refineConfig.
    if (isTrueFormat == false) {
      throw new SAXException(new WrongXMLFormatException());
    }

    // Mappings are set only when at least one was found, so a document without mapping elements
    // leaves the facet set's mappings as createFacetSet left them.
    if (getFacetSet() != null && mMappingList.size() > 0) {
      getFacetSet().setMappings(mMappingList);
    }
    super.endDocument();
  }

  //-----------------------------------------------------------------------
  // method: fillFacet
  //-----------------------------------------------------------------------
  /**
   * Method sets values of the facet according to the attributes
   * of the element. 
   * For example attribute <code>type="boolean"</code> sets
   * {@link FacetPropertyType#getBoolean()} as property type.
   * @param pFacet
   *        instance of {@link Facet} to fill
   * @param pAttributes
   *        values for filling.
   */ 
  
  protected static void fillFacet(Facet pFacet,
                                  Attributes pAttributes) {
    // label and property are copied exactly as given, including null when the attribute is absent.
    pFacet.setName(pAttributes.getValue("label"));

    // type, range and sort are compared with equals without a null check, so every element must
    // carry all three. An unrecognised type leaves the property type unchanged.
    String type = pAttributes.getValue("type");

    if (type.equals("boolean")) {
      pFacet.setPropertyType(FacetPropertyType.getBoolean());
    } else if (type.equals("date")) {
      pFacet.setPropertyType(FacetPropertyType.getDate());
    } else if (type.equals("enum")) {
      pFacet.setPropertyType(FacetPropertyType.getEnum());
    } else if (type.equals("float")) {
      pFacet.setPropertyType(FacetPropertyType.getFloat());
    } else if (type.equals("integer")) {
      pFacet.setPropertyType(FacetPropertyType.getInteger());
    } else if (type.equals("string")) {
      pFacet.setPropertyType(FacetPropertyType.getString());
    }
    pFacet.setProperty(pAttributes.getValue("property"));

    // The numeric attributes all follow one rule. An absent or empty attribute leaves the facet
    // untouched, and an unparsable one sets 0. For example, levels="3" sets 3 and levels="x" sets
    // 0.
    if (!StringUtils.isEmpty(pAttributes.getValue("levels"))) {
      try {
        pFacet.setLevels(Integer.parseInt(pAttributes.getValue("levels")));
      } catch (NumberFormatException e) {
        pFacet.setLevels(0);
      }
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("select"))) {
      pFacet.setSelect(pAttributes.getValue("select"));
    }

    // Any range value other than free, fixed or explicit, including an empty string, selects
    // single-value selection.
    String selectionType = pAttributes.getValue("range");
    if (selectionType.equals("free")) {
      pFacet.setSelectionType(FacetSelectionType.getDynamicRangeSelection());
    } else if (selectionType.equals("fixed")) {
      pFacet.setSelectionType(FacetSelectionType.getFixedRangeSelection());
    } else if (selectionType.equals("explicit")) {
      pFacet.setSelectionType(FacetSelectionType.getSpecifiedRangeSelection());
    } else {
      pFacet.setSelectionType(FacetSelectionType.getOneSelection());
    }

    String sortMode = pAttributes.getValue("sort");

    // For sort="order" the result depends on range: only range="false" gives explicit order, while
    // free, fixed or explicit give range order. Any sort value other than order or count gives
    // numeric sorting.
    if (sortMode.equals("order")) {
      pFacet.setSortType(selectionType.equals("false") ? FacetSortType.getExplicitOrder()
                                                       : FacetSortType.getRangeOrder());
    } else if (sortMode.equals("count")) {
      pFacet.setSortType(FacetSortType.getValueCount());
    } else {
      pFacet.setSortType(FacetSortType.getNumeric());
    }

    // The property type set earlier from type decides how order, ranges and exclude are split.
    // Date facets turn epoch seconds into MM/dd/yyyy strings, and all other facets keep the raw
    // pieces.
    if (!StringUtils.isEmpty(pAttributes.getValue("order"))) {
      if (FacetPropertyType.getDate().equals(pFacet.getPropertyType()))
        pFacet.setSpecifiedFacetValues(
           splitAttributeTypeDate(pAttributes.getValue("order")));
      else
        pFacet.setSpecifiedFacetValues(
           splitAttribute(pAttributes.getValue("order")));
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("desired"))) {
      try {
        pFacet.setNumberOfRanges(Integer.parseInt(pAttributes.getValue("desired")));
      } catch (NumberFormatException e) {
        pFacet.setNumberOfRanges(0);
      }
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("inc"))) {
      try {
        // inc is parsed as a float and cast to int, which truncates toward zero, so "2.9" gives 2
        // and "-1.5" gives -1.
        pFacet.setNumSizeOfRange((int) Float.parseFloat(pAttributes.getValue("inc")));
      } catch (NumberFormatException e) {
        pFacet.setNumSizeOfRange(0);
      }
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("min"))) {
      try {
        pFacet.setMinFacetValuesPerRange(Integer.parseInt(pAttributes.getValue("min")));
      } catch (NumberFormatException e) {
        pFacet.setMinFacetValuesPerRange(0);
      }
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("ranges"))) {
      List<String> attributes = new ArrayList<String>();
      if (FacetPropertyType.getDate().equals(pFacet.getPropertyType()))
        attributes = splitAttributeTypeDate(
          pAttributes.getValue("ranges"));
      else
        attributes = splitAttribute(pAttributes.getValue("ranges"));
      pFacet.setFacetSpecifiedRanges(attributes);
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("exclude"))) {
      
      if (FacetPropertyType.getDate().equals(pFacet.getPropertyType()))
        pFacet.setExcludedFacetValues(
            splitAttributeTypeDate(pAttributes.getValue("exclude")));
      else
        pFacet.setExcludedFacetValues(
                splitAttribute(pAttributes.getValue("exclude")));
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("valuedata"))) {
      pFacet.setValuedata(pAttributes.getValue("valuedata"));
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("case"))) {
      // For both case and filter, only the exact text 1 means true. Any other non-empty value,
      // such as "true", sets false.
      pFacet.setCase(pAttributes.getValue("case").equals("1"));
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("filter"))) {
      pFacet.setFilter(pAttributes.getValue("filter").equals("1"));
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("precision"))) {
      try {
        pFacet.setPrecision(Integer.parseInt(pAttributes.getValue("precision")));
      } catch (NumberFormatException e) {
        pFacet.setPrecision(0);
      }
    }

    if (!StringUtils.isEmpty(pAttributes.getValue("round"))) {
      try {
        pFacet.setRoundSelectionValues(Integer.parseInt(pAttributes.getValue("round")));
      } catch (NumberFormatException e) {
        pFacet.setRoundSelectionValues(0);
      }
    }

  }

  //-----------------------------------------------------------------------
  // method: splitAttribute
  //-----------------------------------------------------------------------
  /**
   * Method is used when it is necessary to split
   * a '|' separated attribute string. Used by
   * {@link BaseFacetSetParser#fillFacet(Facet, Attributes)}.
   * @param pAttributeString
   *        String that should be splitted
   * @return {@code java.util.List<String>}
   */ 
  private static List<String> splitAttribute(String pAttributeString) {

    // String.split drops trailing empty pieces but keeps inner ones, so "a||b|" gives a, an empty
    // string, and b.
    String[] allAtributes = pAttributeString.split("\\|");

    // The pieces are copied into an ArrayList so the result can grow, unlike the fixed-size list
    // that Arrays.asList returns.
    return new ArrayList<String>(Arrays.asList(allAtributes));

  }

  //-----------------------------------------------------------------------
  // method: splitAttributeTypeDate(String pAttributes)
  //-----------------------------------------------------------------------
  /**
   * Splits a '|' separated list of times in seconds since the epoch
   * and formats each of them as a date.
   */
  private static List<String> splitAttributeTypeDate(String pAttributes) {

    String[] allAtributes = pAttributes.split("\\|");

    List<String> attributes = new ArrayList<String>();

    for (String range : allAtributes) {

      // Each piece is whole seconds since the epoch, multiplied by 1000 for milliseconds. A
      // non-numeric or empty piece throws NumberFormatException out through fillFacet. For
      // example, "0|86400" becomes 01/01/1970 and 01/02/1970 when the default time zone is UTC.
      Date dateRange = new Date(Long.valueOf(range) * 1000);
      // SimpleDateFormat uses the JVM default time zone, so the day written for the same seconds
      // depends on how the host is configured.
      SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

      attributes.add(dateFormat.format(dateRange));
    }

    return attributes;
  }

  //-----------------------------------------------------------------------
  // method: characters
  //-----------------------------------------------------------------------  
  /**
   * Method receives notification of character data inside an element.
   * @param ch
   *        a sequence of characters from a pieces of characters element
   * @param start
   *        the starting position in {@code ch} array for the characters
   * @param length
   *        the number of characters to read
   * @throws SAXException will apply for some usual exceptions
   *          
   */  
  @Override
    public void characters(char[] ch,
                           int start,
                           int length)
      throws SAXException {
    // SAX may deliver one text node over several calls, so each piece is appended to what the
    // mapping already holds.
    if (mProcessMapping) {
      String mapping = new String(ch, start, length);
      // Newlines are removed from each piece, and the joined text is trimmed at the end of the
      // mapping element, so "  a\n  b " becomes "a  b".
      mapping = mapping.replaceAll("\n", "");

      // Pieces that held only newlines are skipped.
      if (!mapping.equals("")) {
        String curMappings = mMapping.getMapping();
        // The first non-empty piece replaces a null value, and later pieces are concatenated onto
        // it.
        if (curMappings == null) {
          mMapping.setMapping(mapping);
        } else {
          mMapping.setMapping(curMappings + mapping);
        }
      }
    }
  }

}
