/*
 * Adds to TextProcessingOptionBaseHome the calls that create, look up by primary key and wrap
 * repository items as TextProcessingOptionBase beans.
 */
package atg.searchadmin.repository.beans.tpo.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBaseHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TextProcessingOptionBaseHome_PV extends  TextProcessingOptionBaseHome {

TextProcessingOptionBase  create() throws CreateException,EJBException;
/**
 * Takes an id chosen by the caller, whereas create() takes none.
 */
TextProcessingOptionBase  create(String pId1) throws CreateException,EJBException;
TextProcessingOptionBase  findByPrimaryKey(String pId1) throws FinderException,EJBException;
/**
 * Bulk form of wrapRepositoryItem, taking and returning an untyped Collection.
 */
Collection   wrapRepositoryItems(Collection pItems);
TextProcessingOptionBase  wrapRepositoryItem(RepositoryItem pItem);
	

}
