package atg.searchadmin.repository.beans;

import java.util.Date;

import javax.ejb.EJBException;

/**
 * A topic set: the root topic of a tree of topics, with a language (null for none).
 */
public interface TopicSet extends Topic {
  public void setLastModified(Date pLastModified) throws EJBException;
  public String getLanguage() throws EJBException;
  public void setLanguage(String pLanguage) throws EJBException;
}
