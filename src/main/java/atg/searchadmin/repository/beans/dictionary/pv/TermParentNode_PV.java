/*
 * Declares the bean view of a term parent node, which Term_PV and TermDictionary_PV both extend.
 * It holds an id, a typed node kind and an ordered raw List of children, plus the removal, copy
 * and write calls shared by the bean interfaces here.
 */
package atg.searchadmin.repository.beans.dictionary.pv;

import atg.searchadmin.repository.beans.dictionary.TermParentNode;
import atg.searchadmin.repository.beans.dictionary.TermParentNodeNodeType;

import java.util.List;

import javax.ejb.EJBException;

public interface TermParentNode_PV extends TermParentNode  {
  /**
   * The children list is raw, so its elements are unchecked and callers cast each one.
   */
  public List getChildren() throws EJBException;

  public void setChildren(List pValue) throws EJBException;

  public String getId() throws EJBException;

  public void setId(String pValue) throws EJBException;

  public TermParentNodeNodeType getNodeType() throws EJBException;

  public void setNodeType(TermParentNodeNodeType pValue) throws EJBException;

  public boolean isRemoved() throws EJBException;

  public void copyTo(TermParentNode pDestination) throws EJBException;

  public void writeInstance() throws EJBException;

  public void prepareInstanceForWrite() throws EJBException;

  public boolean _isMutable();

}
