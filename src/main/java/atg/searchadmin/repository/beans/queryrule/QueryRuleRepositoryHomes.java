/*
 * Builds two registries of the seven query rule homes, one from the _ReposImpl home classes and
 * one from the _BeanImpl home classes, and keeps each in a static field. initialize fills each
 * registry at most once. For each home it creates the object, stores it in the matching field and
 * registers it under QueryRuleRepository/repository/ or QueryRuleRepository/bean/ plus the home's
 * name. It then registers the registry under that prefix. The getters return the homes held by
 * whichever instance they are called on.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.datamodel.DataModelException;
import atg.datamodel.Homes;

public class QueryRuleRepositoryHomes extends Homes
{
  /**
   * Assigned in initialize and null before its first call, so anything reading it must run after
   * initialize.
   */
  static QueryRuleRepositoryHomes reposImpl;
  /**
   * Bean counterpart of reposImpl, filled in the same order with the _BeanImpl homes under the
   * bean prefix.
   */
  static QueryRuleRepositoryHomes beanImpl;
  /**
   * Each instance keeps its own set of home fields, so a getter returns a ReposImpl home when
   * called on reposImpl and a BeanImpl home when called on beanImpl.
   */
  QueryParentNodeHome mQueryParentNodeHome;
  QueryRuleSetHome mQueryRuleSetHome;
  QueryRuleGroupHome mQueryRuleGroupHome;
  QueryRuleHome mQueryRuleHome;
  QueryRulePatternHome mQueryRulePatternHome;
  QueryRuleActionHome mQueryRuleActionHome;
  GlobalQueryRuleSetMacroHome mGlobalQueryRuleSetMacroHome;

  public static void initialize()
    throws DataModelException
  {
    // The null check makes this block run at most once. The field is assigned before any
    // registration, so if a later step throws, the next call finds it non-null and does not redo
    // the remaining registrations.
    if (reposImpl == null)
    {
      reposImpl = new QueryRuleRepositoryHomes();
      reposImpl.mQueryParentNodeHome = new _QueryParentNodeHome_ReposImpl();
      reposImpl.registerHome("QueryRuleRepository/repository/QueryParentNodeHome", reposImpl.mQueryParentNodeHome);
      reposImpl.mQueryRuleSetHome = new _QueryRuleSetHome_ReposImpl();
      reposImpl.registerHome("QueryRuleRepository/repository/QueryRuleSetHome", reposImpl.mQueryRuleSetHome);
      reposImpl.mQueryRuleGroupHome = new _QueryRuleGroupHome_ReposImpl();
      reposImpl.registerHome("QueryRuleRepository/repository/QueryRuleGroupHome", reposImpl.mQueryRuleGroupHome);
      reposImpl.mQueryRuleHome = new _QueryRuleHome_ReposImpl();
      reposImpl.registerHome("QueryRuleRepository/repository/QueryRuleHome", reposImpl.mQueryRuleHome);
      reposImpl.mQueryRulePatternHome = new _QueryRulePatternHome_ReposImpl();
      reposImpl.registerHome("QueryRuleRepository/repository/QueryRulePatternHome", reposImpl.mQueryRulePatternHome);
      reposImpl.mQueryRuleActionHome = new _QueryRuleActionHome_ReposImpl();
      reposImpl.registerHome("QueryRuleRepository/repository/QueryRuleActionHome", reposImpl.mQueryRuleActionHome);
      reposImpl.mGlobalQueryRuleSetMacroHome = new _GlobalQueryRuleSetMacroHome_ReposImpl();
      reposImpl.registerHome("QueryRuleRepository/repository/GlobalQueryRuleSetMacroHome", reposImpl.mGlobalQueryRuleSetMacroHome);
      // The registry registers itself under its prefix only after all seven homes are stored and
      // registered.
      reposImpl.register("QueryRuleRepository/repository");
    }

    if (beanImpl == null)
    {
      beanImpl = new QueryRuleRepositoryHomes();
      beanImpl.mQueryParentNodeHome = new _QueryParentNodeHome_BeanImpl();
      beanImpl.registerHome("QueryRuleRepository/bean/QueryParentNodeHome", beanImpl.mQueryParentNodeHome);
      beanImpl.mQueryRuleSetHome = new _QueryRuleSetHome_BeanImpl();
      beanImpl.registerHome("QueryRuleRepository/bean/QueryRuleSetHome", beanImpl.mQueryRuleSetHome);
      beanImpl.mQueryRuleGroupHome = new _QueryRuleGroupHome_BeanImpl();
      beanImpl.registerHome("QueryRuleRepository/bean/QueryRuleGroupHome", beanImpl.mQueryRuleGroupHome);
      beanImpl.mQueryRuleHome = new _QueryRuleHome_BeanImpl();
      beanImpl.registerHome("QueryRuleRepository/bean/QueryRuleHome", beanImpl.mQueryRuleHome);
      beanImpl.mQueryRulePatternHome = new _QueryRulePatternHome_BeanImpl();
      beanImpl.registerHome("QueryRuleRepository/bean/QueryRulePatternHome", beanImpl.mQueryRulePatternHome);
      beanImpl.mQueryRuleActionHome = new _QueryRuleActionHome_BeanImpl();
      beanImpl.registerHome("QueryRuleRepository/bean/QueryRuleActionHome", beanImpl.mQueryRuleActionHome);
      beanImpl.mGlobalQueryRuleSetMacroHome = new _GlobalQueryRuleSetMacroHome_BeanImpl();
      beanImpl.registerHome("QueryRuleRepository/bean/GlobalQueryRuleSetMacroHome", beanImpl.mGlobalQueryRuleSetMacroHome);
      beanImpl.register("QueryRuleRepository/bean");
    }

    // These type initializers sit outside both null guards, so they run on every call to
    // initialize and not only the first.
    QueryParentNodeNodeType.initialize();
    QueryParentNodeNodeType.initialize();
    QueryParentNodeNodeType.initialize();
    GlobalQueryRuleSetMacroMacroType.initialize();
  }

  /**
   * Returns null on an instance whose field initialize never filled.
   */
  public QueryParentNodeHome getQueryParentNodeHome()
  {
    return this.mQueryParentNodeHome;
  }

  public QueryRuleSetHome getQueryRuleSetHome()
  {
    return this.mQueryRuleSetHome;
  }

  public QueryRuleGroupHome getQueryRuleGroupHome()
  {
    return this.mQueryRuleGroupHome;
  }

  public QueryRuleHome getQueryRuleHome()
  {
    return this.mQueryRuleHome;
  }

  public QueryRulePatternHome getQueryRulePatternHome()
  {
    return this.mQueryRulePatternHome;
  }

  public QueryRuleActionHome getQueryRuleActionHome()
  {
    return this.mQueryRuleActionHome;
  }

  public GlobalQueryRuleSetMacroHome getGlobalQueryRuleSetMacroHome()
  {
    return this.mGlobalQueryRuleSetMacroHome;
  }
}
