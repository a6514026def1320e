/*
 * Builds and registers two sets of home objects for the term dictionary repository, one of
 * repository implementations and one of bean implementations, each held in its own static holder
 * that is filled only once. initialize() creates a holder, stores each home in a field, registers
 * each home under a path that begins with the holder's name, and then registers the holder itself.
 * The getters return the stored homes.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.datamodel.DataModelException;
import atg.datamodel.Homes;

/**
 * <p>
 * Contains the home objects for each repository/bean item-type.
 * An outer wrapper, ensures singleton instances for the repository-homes and the 
 * bean-homes.
 **/
public class TermDictionaryRepositoryHomes extends Homes {
  
  /**
   * Null until initialize() runs. It is then set once and never replaced, so later calls skip its
   * block.
   */
  static TermDictionaryRepositoryHomes reposImpl;
  static TermDictionaryRepositoryHomes beanImpl;
  
  public static void initialize() throws DataModelException {
    // The four homes are stored and registered before the holder's own register call. Every home
    // path starts with the path the holder registers under.
    if (reposImpl == null) {
      reposImpl = new TermDictionaryRepositoryHomes();
      reposImpl.mTermParentNodeHome = new _TermParentNodeHome_ReposImpl();
      reposImpl.registerHome("TermDictionaryRepository/repository/TermParentNodeHome", reposImpl.mTermParentNodeHome);
      reposImpl.mTermDictionaryHome = new _TermDictionaryHome_ReposImpl();
      reposImpl.registerHome("TermDictionaryRepository/repository/TermDictionaryHome", reposImpl.mTermDictionaryHome);
      reposImpl.mTermHome = new _TermHome_ReposImpl();
      reposImpl.registerHome("TermDictionaryRepository/repository/TermHome", reposImpl.mTermHome);
      reposImpl.mSynonymHome = new _SynonymHome_ReposImpl();
      reposImpl.registerHome("TermDictionaryRepository/repository/SynonymHome", reposImpl.mSynonymHome);
      reposImpl.register("TermDictionaryRepository/repository");
    }
    if (beanImpl == null) {
      beanImpl = new TermDictionaryRepositoryHomes();
      beanImpl.mTermParentNodeHome = new _TermParentNodeHome_BeanImpl();
      beanImpl.registerHome("TermDictionaryRepository/bean/TermParentNodeHome", beanImpl.mTermParentNodeHome);
      beanImpl.mTermDictionaryHome = new _TermDictionaryHome_BeanImpl();
      beanImpl.registerHome("TermDictionaryRepository/bean/TermDictionaryHome", beanImpl.mTermDictionaryHome);
      beanImpl.mTermHome = new _TermHome_BeanImpl();
      beanImpl.registerHome("TermDictionaryRepository/bean/TermHome", beanImpl.mTermHome);
      beanImpl.mSynonymHome = new _SynonymHome_BeanImpl();
      beanImpl.registerHome("TermDictionaryRepository/bean/SynonymHome", beanImpl.mSynonymHome);
      beanImpl.register("TermDictionaryRepository/bean");
    }
    
    // These calls run on every call to initialize(), even when both holders already exist.
    TermParentNodeNodeType.initialize();
    TermParentNodeNodeType.initialize();
    TermParentNodeNodeType.initialize();
    
  }
  
  /**
   * Filled only by initialize(). On an instance created any other way, this field and the ones
   * below, and so the getters, stay null.
   */
  TermParentNodeHome mTermParentNodeHome;

  TermDictionaryHome mTermDictionaryHome;

  TermHome mTermHome;

  SynonymHome mSynonymHome;

  public TermParentNodeHome getTermParentNodeHome() {
    return mTermParentNodeHome;
  }
  public TermDictionaryHome getTermDictionaryHome() {
    return mTermDictionaryHome;
  }
  public TermHome getTermHome() {
    return mTermHome;
  }
  public SynonymHome getSynonymHome() {
    return mSynonymHome;
  }


}
