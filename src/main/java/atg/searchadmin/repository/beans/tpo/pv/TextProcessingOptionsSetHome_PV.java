/*
 * Adds to TextProcessingOptionsSetHome the calls that create, find and wrap sets.
 */
package atg.searchadmin.repository.beans.tpo.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TextProcessingOptionsSetHome_PV extends  TextProcessingOptionsSetHome {

TextProcessingOptionsSet  create() throws CreateException,EJBException;
TextProcessingOptionsSet  create(String pId1) throws CreateException,EJBException;
TextProcessingOptionsSet  findByPrimaryKey(String pId1) throws FinderException,EJBException;
/**
 * A finder keyed by a project id; like findByLevel, it returns an untyped Collection.
 */
Collection   findSaoByProject(String pProjectId) throws FinderException,EJBException;
/**
 * Takes the level as a String, not as a TextProcessingOptionsSetLevel.
 */
Collection   findByLevel(String pLevel) throws FinderException,EJBException;
Collection   wrapRepositoryItems(Collection pItems);
TextProcessingOptionsSet  wrapRepositoryItem(RepositoryItem pItem);
	

}
