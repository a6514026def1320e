package atg.searchadmin.repository.beans;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * A macro of the topic sets that belongs to no topic: a name and its definition.
 */
public interface GlobalMacro extends EJBLocalObject {
  public String getId() throws EJBException;
  public String getName() throws EJBException;
  public void setName(String pName) throws EJBException;
  public String getDefinition() throws EJBException;
  public void setDefinition(String pDefinition) throws EJBException;
  public void writeInstance() throws EJBException;
}
