/*
 * Declares the bean view of a topic pattern: getter and setter pairs for its text, integer weight,
 * groups string, language and enabled flag, with writeInstance to store it. Every method may throw
 * EJBException, which is unchecked, so callers are not forced to catch it.
 */
package atg.searchadmin.repository.beans;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * A pattern of a topic: its text, weight, groups, language and enabled flag.
 */
public interface TopicPattern extends EJBLocalObject {
  public String getId() throws EJBException;
  public String getPattern() throws EJBException;
  public void setPattern(String pPattern) throws EJBException;
  public int getWeight() throws EJBException;
  public void setWeight(int pWeight) throws EJBException;
  public String getGroups() throws EJBException;
  public void setGroups(String pGroups) throws EJBException;
  public String getLanguage() throws EJBException;
  public void setLanguage(String pLanguage) throws EJBException;
  public boolean isEnabled() throws EJBException;
  public void setEnabled(boolean pEnabled) throws EJBException;
  public void writeInstance() throws EJBException;
}
