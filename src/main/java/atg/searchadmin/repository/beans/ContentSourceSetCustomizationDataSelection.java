package atg.searchadmin.repository.beans;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * The customization items of one type and adapter that a content source set uses: members are their ids.
 */
public interface ContentSourceSetCustomizationDataSelection extends EJBLocalObject {
  public String getId() throws EJBException;
  public Collection<String> getMembers() throws EJBException;
  public void writeInstance() throws EJBException;
}
