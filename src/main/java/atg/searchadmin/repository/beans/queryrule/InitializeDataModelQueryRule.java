/*
 * Single entry point that sets up the query rule data model by delegating to
 * QueryRuleRepositoryHomes.initialize and passing on any DataModelException it throws.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.datamodel.DataModelException;

public class InitializeDataModelQueryRule
{
  public static void initialize()
        throws DataModelException
{
  QueryRuleRepositoryHomes.initialize();
}
  
}
