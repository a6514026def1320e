/*
 * Builds an imported facet set through the refinement configuration service. The set itself is
 * created and named by the service before parsing, so refineConfig only hands it back. Each
 * refineElement becomes a facet of that set, filled from its attributes, pointed at its parent so
 * that the base parser can walk back up, and added to the parent's children; nothing is written
 * here, so the whole tree is stored when the service writes the set after the document has been
 * read, and a document that fails leaves nothing behind. Facet names are unique within the set.
 */
package atg.searchadmin.repository.service;

import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.facets.BaseFacet;
import atg.searchadmin.repository.beans.facets.Facet;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.beans.facets.FacetSetMapping;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;

import java.util.HashSet;
import java.util.Set;

import javax.ejb.CreateException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SAX parser that imports a facet set document into a given facet set.
 */
class FacetSetParser
  extends BaseFacetSetParser
{
  public static final String CLASS_VERSION = "$Id$";

  /** The service that creates the facets and mappings. */
  private final RefinementConfigService mService;

  /** The facet set being built. */
  private final FacetSet mFacetSet;

  /** The names of the facets read so far. */
  private final Set<String> mFacetNames = new HashSet<String>();

  /**
   * Makes a parser that fills the given, already named, facet set.
   * @param pService the service that creates the facets and mappings
   * @param pFacetSet the facet set to fill
   */
  FacetSetParser(RefinementConfigService pService, FacetSet pFacetSet) {
    mService = pService;
    mFacetSet = pFacetSet;
  }

  /**
   * Returns the facet set given to the constructor; its name comes from the import, not from the
   * document.
   */
  @Override
  protected FacetSet createFacetSet(Attributes pAttributes) {
    return mFacetSet;
  }

  /**
   * Returns the facet set being built.
   */
  @Override
  protected FacetSet getFacetSet() {
    return mFacetSet;
  }

  /**
   * Creates a facet of the set under the given parent, filled from the attributes.
   * @throws SAXException wrapping WrongXMLFormatException when the element is outside a
   *         refineConfig, DuplicateItemNameException when the set already has a facet of that
   *         name, or the CreateException of the service
   */
  @Override
  protected BaseFacet createFacet(BaseFacet pParentFacet, Attributes pAttributes)
    throws SAXException {
    if (pParentFacet == null) {
      throw new SAXException(new WrongXMLFormatException());
    }
    try {
      Facet facet = mService.createFacet(mFacetSet);
      fillFacet(facet, pAttributes);
      if (!mFacetNames.add(facet.getName())) {
        throw new SAXException(new DuplicateItemNameException(facet.getName(), RepositoryItemType.Facet));
      }
      facet.setParentBaseFacet(pParentFacet);
      mService.saveFacet(facet, pParentFacet, mFacetSet, false);
      return facet;
    } catch (CreateException e) {
      throw new SAXException(e);
    }
  }

  /**
   * Creates a mapping of the set.
   * @throws SAXException wrapping the CreateException of the service
   */
  @Override
  protected FacetSetMapping createMapping()
    throws SAXException {
    try {
      FacetSetMapping mapping = mService.createFacetSetMapping();
      mapping.setFacetId(mFacetSet.getId());
      return mapping;
    } catch (CreateException e) {
      throw new SAXException(e);
    }
  }
}
