/*
 * Extends CustomizationDataAdapterImpl for customization data held in the repository, overriding
 * item enumeration, item lookup, supported types and display name. Each override returns null, so
 * this adapter reports no items, no types and no name. Callers get null rather than empty
 * collections.
 */
package atg.searchadmin.adapter.customization;

import atg.search.adapter.customization.CustomizationDataAdapterImpl;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.CustomizationItemNotFoundException;

import java.util.Collection;
import java.util.List;

/**
 * Stub implementation of CustomizationDataAdapter for customization data in the repository.
 */
public class RepositoryCustomizationDataAdapter
    extends CustomizationDataAdapterImpl
{
  
  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/RepositoryCustomizationDataAdapter.java#2 $$Change: 651448 $";
  
  // -------------------------------------
  // METHODS
  // -------------------------------------

  /**
   * Stub method
   */
  public List enumerateCustomizationItems()
  {
    // Null, not an empty list, so a caller must test before iterating.
    return null;
  }
  
  /**
   * Stub method
   */
  public List enumerateCustomizationItemsByType(CustomizationType pCustomizationType) 
  {
    // Returns null whatever type is passed, including null.
    return null;
  }

  /**
   * Stub method
   */
  public CustomizationItem getCustomizationItem(CustomizationType pCustomizationType,
                                                String pCustomizationItemId)
      throws CustomizationItemNotFoundException 
  {
    // Returns null for every type and id; the declared not-found exception is never thrown here.
    return null;
  }

  /**
   * Stub method
   */
  public Collection getSupportedCustomizationTypes() 
  {
    // Null rather than an empty collection, so no type counts as supported.
    return null;
  }

  /**
   * Stub method
   */
  public String getDisplayName() 
  {
    return null;
  }

}
