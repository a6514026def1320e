package atg.searchadmin.repository.beans;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * A macro of a topic: a name and its definition.
 */
public interface TopicMacro extends EJBLocalObject {
  public String getId() throws EJBException;
  public String getName() throws EJBException;
  public void setName(String pName) throws EJBException;
  public String getDefinition() throws EJBException;
  public void setDefinition(String pDefinition) throws EJBException;
  public void writeInstance() throws EJBException;
}
