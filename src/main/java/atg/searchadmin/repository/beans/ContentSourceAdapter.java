package atg.searchadmin.repository.beans;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * A customization adapter registered by name with the Nucleus path of the component that handles it.
 */
public interface ContentSourceAdapter extends EJBLocalObject {
  public String getId() throws EJBException;
  public String getName() throws EJBException;
  public void setName(String pName) throws EJBException;
  public String getHandlingService() throws EJBException;
  public void setHandlingService(String pHandlingService) throws EJBException;
  public void writeInstance() throws EJBException;
}
