/*
 * Declares the bean view of a search project, which exposes only its repository id.
 */
package atg.searchadmin.repository.beans;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * A search project.
 */
public interface SearchProject extends EJBLocalObject {
  public String getId() throws EJBException;
}
