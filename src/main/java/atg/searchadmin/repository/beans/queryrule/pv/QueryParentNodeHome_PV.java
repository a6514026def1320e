package atg.searchadmin.repository.beans.queryrule.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.QueryParentNode;
import atg.searchadmin.repository.beans.queryrule.QueryParentNodeHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

/**
 *
 * Property View interface
 *
 * ATTENTION:
 *
 * This interface is for internal use only. Clients should not reference
 * these interfaces. For external clients, the public interface is that
 * interface without the _PV suffix.
 */
public interface QueryParentNodeHome_PV
  extends QueryParentNodeHome
{
  public QueryParentNode create()
    throws CreateException, EJBException;
  
  public QueryParentNode create(java.lang.String pId)
    throws javax.ejb.CreateException, EJBException;
  
  public QueryParentNode findByPrimaryKey(java.lang.String pId)
    throws javax.ejb.FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection pItems);

  public QueryParentNode wrapRepositoryItem(RepositoryItem pItem);
} // end of interface
