package atg.searchadmin.repository.beans.tpo;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 *
 * Home interface for TextProcessingOptionsSet
 *
 */

public interface TextProcessingOptionsSetHome
  extends EJBLocalHome
{
  //---------------------------------
  /**
   * create
   */
  public TextProcessingOptionsSet create() throws CreateException,EJBException;


  //---------------------------------
  /**
   * create
   */
  public TextProcessingOptionsSet create(String pId) throws CreateException,EJBException;


  //---------------------------------
  /**
   * findByPrimaryKey
   */
  public TextProcessingOptionsSet findByPrimaryKey(String primaryKey) throws FinderException,EJBException;


  //---------------------------------
  /**
   * findSaoByProject
   * Get all the SAO's for a specific project
   */
  public Collection findSaoByProject(String pProjectId) throws FinderException,EJBException;

  
  //—------------
  /**
   * findByLevel
   */
  public Collection findByLevel( String pLevel) throws FinderException, EJBException;
  
  
  //—--------------------
  /**
   * Factory method to wrap a group of RepositoryItems to a group of TextProcessingOptionsSets.
   */
  public Collection wrapRepositoryItems( Collection pRepositoryItems );

  
  //—--------------------
  /**
   * Factory method to wrap a RepositoryItem to a TextProcessingOptionsSet.
   */
  public TextProcessingOptionsSet wrapRepositoryItem( RepositoryItem pRepositoryItem );

} // end of TextProcessingOptionsSetHome
