package atg.searchadmin.repository.beans;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * The customization items of one type and adapter that a search project uses: members are their ids.
 */
public interface ProjectCustomizationDataSelection extends EJBLocalObject {
  public String getId() throws EJBException;
  public Collection<String> getMembers() throws EJBException;
  public ExtraConfig getExtraConfig() throws EJBException;
  public void writeInstance() throws EJBException;
}
