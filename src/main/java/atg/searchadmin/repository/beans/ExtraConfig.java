package atg.searchadmin.repository.beans;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Extra configuration of a customization data selection: java.util.Properties text (for languages, language name = comma-separated dictionary adapter names).
 */
public interface ExtraConfig extends EJBLocalObject {
  public String getId() throws EJBException;
  public String getConfiguration() throws EJBException;
}
