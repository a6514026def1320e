/*
 * Stand-in for the host platform: the member shared by the plain (not repository-backed) beans.
 */
package atg.repository.tojava.runtime;

import javax.ejb.EJBLocalHome;

/**
 * A plain bean that knows the home of its repository-backed twin.
 */
public interface RJBeanObject
{
  EJBLocalHome _getRepositoryHome();
}
