/*
 * Stand-in for the host platform: a repository wrapped with access control. Here it only hands
 * on the repository it wraps.
 */
package atg.adapter.secure;

import atg.repository.Repository;

/**
 * A repository in front of another one.
 */
public class GenericSecuredRepository
  implements Repository
{
  private final Repository mRepository;

  public GenericSecuredRepository(Repository pRepository)
  {
    mRepository = pRepository;
  }

  /**
   * Returns the wrapped repository.
   */
  public Repository getRepository()
  {
    return mRepository;
  }
}
