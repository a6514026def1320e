package atg.searchadmin.repository.beans;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * A topic of a topic set's tree: its parent is a topic or the topic set, its children are ordered,
 * and it holds its patterns and macros.
 */
public interface Topic extends EJBLocalObject {
  public String getId() throws EJBException;
  public String getName() throws EJBException;
  public void setName(String pName) throws EJBException;
  public String getDisplayName() throws EJBException;
  public void setDisplayName(String pDisplayName) throws EJBException;
  public String getDescription() throws EJBException;
  public void setDescription(String pDescription) throws EJBException;
  public Topic getParent() throws EJBException;
  public void setParent(Topic pParent) throws EJBException;
  public List<Topic> getChildren() throws EJBException;
  public void setChildren(List<Topic> pChildren) throws EJBException;
  public List<TopicPattern> getPatterns() throws EJBException;
  public void setPatterns(List<TopicPattern> pPatterns) throws EJBException;
  public List<TopicMacro> getMacros() throws EJBException;
  public void setMacros(List<TopicMacro> pMacros) throws EJBException;
  public boolean isTopicSet() throws EJBException;
  public void writeInstance() throws EJBException;
}
