package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * The  home  interface  includes  all  methods  for type  QueryParentNode  that 
 * are not related to a  specific  instance; for example, the methods to  create 
 * new instances and to find existing ones.
 */
public interface QueryParentNodeHome
  extends EJBLocalHome
{

  //-------------------------------------
  // method(s)
  //-------------------------------------

  /**
  *  Creates a  QueryParentNode  instance. 
  *  @return Instance created.
  *
  *  @throws CreateException if something causes create to fail.
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public QueryParentNode create ()
    throws CreateException, EJBException;

  /**
  *  Creates a  QueryParentNode  instance. 
  *  @param pId Id of the  QueryParentNode  instance.
  *  @return Instance created.
  *
  *  @throws CreateException if something causes create to fail.
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public QueryParentNode create (String pId)
    throws CreateException, EJBException;

  /**
  *  Finds a  QueryParentNode  instance based  on  a  primary  key  with  a  specific 
  *  value. 
  *  @param PrimaryKey Primary key of the  QueryParentNode  instance.
  *  @return Instance Instance matching the primary key passed in.
  *
  *  @throws FinderException if matching instance cannot be found.
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public QueryParentNode findByPrimaryKey (String PrimaryKey) 
    throws FinderException,EJBException;

  /**
  *
  *  Allows the Items request framework to automatically invoke this method.
  *
  *  @param pRepositoryItems the collection to wrap.
  *  @return The wrapped collection.
  */
  public java.util.Collection wrapRepositoryItems (java.util.Collection pRepositoryItems);

  /**
  *
  *  Allows the Items request framework to automatically invoke this method.
  *
  *  @param pRepositoryItem the item to wrap.
  *  @return QueryParentNode The wrapped bean.
  */
  public QueryParentNode wrapRepositoryItem (RepositoryItem pRepositoryItem);

} // end of atg.searchadmin.repository.beans.queryrule.QueryParentNodeHome interface definition
