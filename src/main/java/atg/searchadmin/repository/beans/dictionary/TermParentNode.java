package atg.searchadmin.repository.beans.dictionary;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * <p>
 * Common interface for nodes that hold child terms. It contains the
 * properties children, id and nodeType.
 */
public interface TermParentNode extends EJBLocalObject {
  
  /**
     Returns ejb property children
  
     @return java.util.List
  */
  public List getChildren()
    throws EJBException;
  /**
     Sets ejb property children.
  
     @param children The property value to set.
  */
  public void setChildren(List children)
    throws EJBException;

  /**
     Returns the ID that uniquely identifies 
     this object in the repository.
  
     @return String
  */
  public java.lang.String getId()
    throws EJBException;
  /**
     Sets the ID that uniquely identifies 
     this object in the repository.
  
     @param id The property value to set.
  */
  public void setId(java.lang.String id)
    throws EJBException;
  /**
     Returns the type of node.
  
     @return TermParentNodeNodeType
  */
  public TermParentNodeNodeType getNodeType()
    throws EJBException;
  /**
     Sets the type of node.
  
     @param nodeType The property value to set.
  */
  public void setNodeType(TermParentNodeNodeType nodeType)
    throws EJBException;


  /**
     Returns true if the current ejb bean instance is to be
     removed.
  
     @return boolean
  */
  public boolean isRemoved()
    throws EJBException;

  /**
     Copies the properties of this node to the given destination.
  
     @param dest The destination object to write to.
  */
  public void copyTo(TermParentNode dest)
    throws EJBException;

  /**
     Writes this instance.
  */
  public void writeInstance()
    throws EJBException;

  /**
     Prepares this instance for writing.
  */
  public void prepareInstanceForWrite()
    throws EJBException;

  /** Returns true if instances of this class are mutable.
  */
  public boolean _isMutable();

}
