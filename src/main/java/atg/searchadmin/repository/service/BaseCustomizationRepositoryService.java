/*
 * Gives subclasses lazily resolved Homes for repository items and for beans, a transaction manager
 * property, a current-time helper and static lookups by name. Each Homes getter resolves its
 * configured name through Homes.getHomes on its first call and caches the result in an instance
 * field. The name setters must therefore run before the first getter call, because a name changed
 * after a value is cached has no effect. The static lookup methods share one InitialContext that
 * is built lazily behind a synchronized accessor.
 */
package atg.searchadmin.repository.service;

import atg.datamodel.Homes;
import atg.nucleus.GenericService;
import atg.nucleus.Nucleus;

import java.sql.Timestamp;
import java.util.Calendar;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.TransactionManager;

/**
 * Base service that provides repository and bean
 * homes, and provides wrapper for {@link InitialContext#lookup(String)}
 * method for resolving request to third party components.
 * 
 */
public class BaseCustomizationRepositoryService
  extends GenericService
{
  public static final String CLASS_VERSION =
      "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/BaseCustomizationRepositoryService.java#2 $$Change: 651448 $";

  //-------------------------------------
  // member variables
  //-------------------------------------

  protected Homes mRepositoryHomes;
  /**
   * This name is passed to Homes.getHomes by getBaseRepositoryHomes. It is read only while the
   * cached repository Homes is still null.
   */
  public String mRepositoryHomesName;
  /**
   * Cache for getBaseBeanHomes. It stays null until that getter succeeds, and because it is
   * protected a subclass can assign it directly and skip the lookup.
   */
  protected Homes mBeanHomes;
  public String mBeanHomesName;
  /**
   * Held only as a configurable property; nothing in this class begins or ends a transaction with
   * it.
   */
  private TransactionManager mTransactionManager;
  
  //-------------------------------------
  // property: RepositoryHomesName
  //-------------------------------------
  
  public String getRepositoryHomesName() {
    return mRepositoryHomesName;
  }
  
  public void setRepositoryHomesName(String pRepositoryHomesName) {
    mRepositoryHomesName = pRepositoryHomesName;
  }
  
  //-------------------------------------
  // property: BeanHomesName
  //-------------------------------------
 
  public String getBeanHomesName() {
    return mBeanHomesName;
  }
  
  public void setBeanHomesName(String pBeanHomesName) {
    mBeanHomesName = pBeanHomesName;
  }
  
  //-------------------------------------
  // property: TransactionManager
  //-------------------------------------
  
  public TransactionManager getTransactionManager() {
    return mTransactionManager;
  }
  
  public void setTransactionManager(TransactionManager pTransactionManager) {
    mTransactionManager = pTransactionManager;
  }
  
  //-----------------------------------------------------------------------
  // method: getBaseRepositoryHomes
  //-----------------------------------------------------------------------
  /**
   * Gets current RepositoryHome. If it value is <code>null</code> tries
   * to load it by using {@link atg.datamodel.Homes#getHomes(String)}.
   * In case if {@code Homes} is not loaded and error logging is enabled
   * exception {@link RuntimeException} will be rised. 
   * @return instance of {@link Homes}
   */
  public Homes getBaseRepositoryHomes() {
    // The lookup runs only while the cache is null, so a lookup that returned null is tried again
    // on the next call.
    if (mRepositoryHomes == null) {
      mRepositoryHomes = Homes.getHomes(getRepositoryHomesName());
      // With error logging off, the null from Homes.getHomes is returned to the caller instead,
      // and the field stays null.
      if (mRepositoryHomes == null && isLoggingError())
        throw new RuntimeException("Attempt to get the Homes failed.  Homes.getHomes(\""
                                       + getRepositoryHomesName()
                                       + "\") returned null.");
    }
    return mRepositoryHomes;
  }
  
  //-----------------------------------------------------------------------
  // method: getBaseBeanHomes
  //-----------------------------------------------------------------------
  /**
   * Gets current BeanHome. If it value is <code>null</code> tries
   * to load it by using {@link atg.datamodel.Homes#getHomes(String)}.
   * In case if {@code Homes} is not loaded exception {@link RuntimeException} will be rised.
   * @return instance of {@link Homes}
   */
  public Homes getBaseBeanHomes() {
    if (mBeanHomes == null) {
      mBeanHomes = Homes.getHomes(getBeanHomesName());
      // This getter throws whatever the logging setting is, so a normal return is never null.
      if (mBeanHomes == null) {
        throw new RuntimeException("Attempt to get the Homes failed.  Homes.getHomes(\""
                                       + getBeanHomesName() + "\") returned null.");
      }
    }
    return mBeanHomes;
  }

  //-----------------------------------------------------------------------
  // method: getToday
  //-----------------------------------------------------------------------
  /**
   * Generates current system time as {@link Timestamp}.
   * @return current date and time
   */

  public Timestamp getToday() {
    // getTimeInMillis does not depend on the time zone, so the Timestamp holds the current instant
    // regardless of the default zone that Calendar.getInstance picks.
    return new Timestamp(Calendar.getInstance().getTimeInMillis());
  }

  //-----------------------------------------------------------------------
  // method: lookup
  //-----------------------------------------------------------------------
  /**
   * Applied for call the same named method from {@link InitialContext} and
   * searches required object.
   * @param pURL
   *        string representation of URL to required object.
   *        
   * @return found object
   * 
   * @throws NamingException
   *         will be rised in case when object will be not found
   */
  public static Object lookup(String pURL)
      throws NamingException {
    // This non-global form always goes through the shared InitialContext, even for a URL that
    // starts with dynamo:.
    return lookup(pURL, false);
  }

  //-----------------------------------------------------------------------
  // method: lookup
  //-----------------------------------------------------------------------
  /**
   * Applied for call the same named method from {@link InitialContext} and
   * searches required object. If required object has global scope it could
   * be found by using {@link Nucleus#resolveName(String)} method.
   * @param pURL
   *        string representation of URL to required object
   * @param pIsGlobal
   *        bool, condition that required object is global
   *        
   * @return found object
   * 
   * @throws NamingException
   *         will be rised in case when object will be not found
   */
  public static Object lookup(String pURL, boolean pIsGlobal)
      throws NamingException {
    try {
      Object returnObject;

      // Both conditions must hold for the Nucleus path. A dynamo: URL without pIsGlobal, or
      // pIsGlobal without the prefix, falls through to the InitialContext. For example,
      // lookup("dynamo:/x/Y", true) resolves "/x/Y" in the global Nucleus.
      if (pIsGlobal && pURL.startsWith("dynamo:")) {
        String strComponent = pURL.substring("dynamo:".length());
        returnObject = Nucleus.getGlobalNucleus().resolveName(strComponent);

        // A missing component becomes a NamingException whose message is the component name, so
        // callers handle the same exception type as for a failed context lookup.
        if (returnObject == null)
          throw new NamingException(strComponent);
      }
      else {
        returnObject = getInitialContext().lookup(pURL);
      }

      return returnObject;
    } catch (NamingException e) {
      throw e;
    }
  }

  //-----------------------------------------------------------------------
  // method: getInitialContext
  //-----------------------------------------------------------------------
  /**
   * Gets the shared {@link InitialContext}, kept in
   * {@link BaseCustomizationRepositoryService#sInitialContext}. In case 
   * if it is not exist it will be created by using 
   * {@code InitialContext()}; if creation fails the error is logged
   * and <code>null</code> is returned.
   * @return instance of {@link InitialContext}.
   */
  private synchronized static InitialContext getInitialContext() {
    // The class-level lock means at most one context is created across threads. A failed creation
    // leaves the field null, so the next call tries again.
    if (sInitialContext == null)
      try {
        sInitialContext = new InitialContext();
      } catch (NamingException e) {
        // The method is static and has no service logger, so the error goes to the global Nucleus
        // log.
        Nucleus.getGlobalNucleus().log(e, "Can't create InitialContext");
      }
    return sInitialContext;
  }

  //-----------------------------------------------------------------------
  // variables.
  //-----------------------------------------------------------------------

  private static InitialContext sInitialContext = null;

}
