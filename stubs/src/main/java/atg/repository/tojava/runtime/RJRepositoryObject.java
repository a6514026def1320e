/*
 * Stand-in for the host platform: the members shared by the beans backed by repository items.
 */
package atg.repository.tojava.runtime;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;

/**
 * A bean backed by a repository item.
 */
public interface RJRepositoryObject
{
  boolean isNewlyCreated();

  Object getPropertyValue(String pPropertyName);

  void setPropertyValue(String pPropertyName, Object pValue)
    throws EJBException;

  EJBLocalHome _getBeanHome();
}
