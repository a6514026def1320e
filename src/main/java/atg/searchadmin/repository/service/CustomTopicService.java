/*
 * Declares what a Nucleus service offers for topic sets, topics and macros: creating, changing,
 * copying, importing, deleting and reordering them. It extends Service, so an implementation runs
 * as a Nucleus component. Failures are reported through distinct checked exceptions, so callers
 * can tell duplicate names, unknown ids, missing required properties and transaction demarcation
 * problems apart. The EJB create and remove exceptions are also declared wherever items are
 * created or removed.
 */
package atg.searchadmin.repository.service;

import atg.dtm.TransactionDemarcationException;
import atg.nucleus.Service;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicSet;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.DuplicateTopicException;
import atg.searchadmin.repository.service.exception.DuplicateTopicIdException;
import atg.searchadmin.repository.service.exception.DuplicateTopicSetException;
import atg.searchadmin.repository.service.exception.GlobalMacroIdNotFoundException;
import atg.searchadmin.repository.service.exception.InvalidPathTopicException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.exception.MissingRequiredPropertyException;
import atg.searchadmin.repository.service.exception.ParticularItemException;
import atg.searchadmin.repository.service.exception.PersistenceException;
import atg.searchadmin.repository.service.exception.TopicIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetIdNotFoundException;
import atg.searchadmin.utils.MacroBean;
import atg.searchadmin.utils.PatternBean;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import org.xml.sax.SAXException;

/**
 * CustomTopicService executes specific operations on
 * {@link Topic} and {@link TopicSet} items.
 */
public interface CustomTopicService
  extends Service
{
  public static final String CLASS_VERSION =
      "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/CustomTopicService.java#2 $$Change: 651448 $";

  /**
   * pName, pDescription and pLanguage are all Strings, so the compiler cannot catch them being passed
   * in the wrong order.
   */
  public TopicSet createTopicSet(String pName,
			           String pDescription,
                                   String pLanguage)
    throws CreateException,
           DuplicateItemNameException,
           MissingRequiredPropertyException;
  
  /**
   * Takes pTopicSetId, the create arguments and pRenameOnly, and can also report an unknown topic set
   * id.
   */
  public TopicSet updateTopicSet(String pTopicSetId,
          String pName,
          String pDescription,
          String pLanguage,
          boolean pRenameOnly)
    throws CreateException,
      DuplicateItemNameException,
      TopicSetIdNotFoundException,
      MissingRequiredPropertyException;
  
  /**
   * pIndex and pMove are passed straight to the implementation, and a name clash with the copy
   * surfaces as DuplicateTopicException.
   */
  public Topic copyTopic(String pTopicId,
                         String pParentId,
                         int pIndex,
                         boolean pMove)
    throws TopicIdNotFoundException,
           TopicNotFoundException, DuplicateTopicException,
           MissingRequiredPropertyException, TransactionDemarcationException,
           CreateException, ParticularItemException;
  
  public Topic renameTopic(String pTopicId, String pNewName)
    throws TopicIdNotFoundException, DuplicateTopicException,
           MissingRequiredPropertyException, TransactionDemarcationException,
           ParticularItemException, TopicNotFoundException;
  
  /**
   * Rule data arrives as five String arrays and one boolean array. The signature does not tie
   * their lengths together, so callers and the implementation must agree on how the arrays line
   * up.
   */
  public Topic updateTopic(String pTopicId, 
          String pTopicName,
          String pTopicDisplayName,
          String pTopicDescription,
          String[] pPatterns,
          String[] pPatternIds,
          String[] pWeights,
          String[] pGroups,
          String[] pLanguages,
          boolean[] pPatternEnabled) 
  throws TopicIdNotFoundException,
          DuplicateTopicException, MissingRequiredPropertyException,
          CreateException, TransactionDemarcationException,
          TopicNotFoundException, ParticularItemException;
  
  /**
   * Along with isTopLevelTopic, this is one of two methods here that declare no checked exception,
   * so any failure can only surface as an unchecked one.
   */
  public Iterator<PatternBean> getPatternIterator(String[] pPatterns,
                                                          String[] pPatternIds,
                                                          String[] pWeights,
                                                          String[] pGroups,
                                                          String[] pLanguages,
                                                          boolean[] pPatternEnabled);
          
  public Topic newTopic(String pTopicName,
                        String pParentId)
    throws CreateException, TopicIdNotFoundException,
           DuplicateTopicException, MissingRequiredPropertyException,
           TransactionDemarcationException, TopicNotFoundException,
           ParticularItemException;
  
  /**
   * Builds a List of Strings from one id and three String arrays. Besides the not-found cases, it
   * declares DuplicateItemNameException.
   */
  public List<String> formingTopics(String pParentId,
		                   String[] pTopicName,
                                   String[] pDisplayName,
                                   String[] pDescription)
    throws TopicIdNotFoundException,
           TopicSetIdNotFoundException, CreateException,
           ParticularItemException,
           TopicNotFoundException, DuplicateItemNameException;  
  
  public void saveMacros(String pTopicId, List<MacroBean> pMacrosList)
    throws CreateException, DuplicateTopicException,
           MissingRequiredPropertyException, TransactionDemarcationException, ItemNotFoundException;

  public boolean isTopLevelTopic(String pTopicPath);
  
  /**
   * Both delete methods return a String rather than void, and both declare RemoveException,
   * PersistenceException and TransactionDemarcationException.
   */
  public String deleteTopicSet(String pTopicSetId) 
    throws RemoveException,
           PersistenceException,
           TransactionDemarcationException;
  
  public String deleteTopic(String pTopicId)
    throws PersistenceException,
           TransactionDemarcationException,
           RemoveException;
  
  /**
   * Reads from the caller's Reader and declares IOException and SAXException next to the naming,
   * id and path exceptions. Callers must therefore handle read and parse failures as well as
   * conflicts, and the signature does not say who closes the Reader.
   */
  public TopicSet importTopicSet(String pTopicSetName,
                                 String pTopicSetDescription, 
                                 Reader pTopicXmlReader,
                                 boolean pImportTopicIds,
                                 int pImportMacroOption)
    throws CreateException,
           IOException,
           SAXException,
           DuplicateItemNameException,
           TransactionDemarcationException,
           DuplicateTopicSetException,
           TopicIdNotFoundException,
           DuplicateTopicIdException,
           InvalidPathTopicException,
           DuplicateTopicException,
           TopicSetIdNotFoundException,
           MissingRequiredPropertyException;
  
  /**
   * The global macro methods list EJBException even though it is unchecked, so callers are not
   * forced to catch it.
   */
  public void saveGlobalMacros(List<MacroBean> pMacrosList)
    throws CreateException,
           EJBException,
           RemoveException,
           GlobalMacroIdNotFoundException;

  public void deleteGlobalMacros(String pDeletedIds) 
    throws CreateException, 
           EJBException, 
           RemoveException, 
           GlobalMacroIdNotFoundException;
  
  /**
   * TopicIdNotFoundException is the only failure this method declares.
   */
  public void sortChildTopics(String pParentId) 
    throws TopicIdNotFoundException;
}
