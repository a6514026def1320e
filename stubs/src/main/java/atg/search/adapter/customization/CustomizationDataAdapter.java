/*
 * Stand-in for the host platform: a source of customization data for the search engine. The
 * engine enumerates the item ids of each supported type and fetches each item by type and id.
 */
package atg.search.adapter.customization;

import atg.search.adapter.exception.CustomizationItemNotFoundException;

import java.util.Collection;
import java.util.List;

/**
 * A customization data adapter.
 */
@SuppressWarnings("rawtypes")
public interface CustomizationDataAdapter
{
  /**
   * Returns the ids of the items of one type.
   *
   * @param pCustomizationType the type
   * @return the item ids
   */
  List enumerateCustomizationItemsByType(CustomizationType pCustomizationType);

  /**
   * Returns an item by type and id.
   *
   * @param pCustomizationType the type
   * @param pCustomizationItemId the item id
   * @return the item
   * @throws CustomizationItemNotFoundException if the type is not supported or no item has the id
   */
  CustomizationItem getCustomizationItem(CustomizationType pCustomizationType, String pCustomizationItemId)
    throws CustomizationItemNotFoundException;

  /**
   * Returns the customization types this adapter offers.
   *
   * @return a collection of CustomizationType
   */
  Collection getSupportedCustomizationTypes();
}
