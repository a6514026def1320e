package atg.searchadmin.repository.service;

import atg.core.util.StringUtils;
import atg.dtm.TransactionDemarcation;
import atg.dtm.TransactionDemarcationException;
import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicMacro;
import atg.searchadmin.repository.beans.TopicPattern;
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
import atg.searchadmin.repository.service.exception.TopicMacroIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicNotFoundException;
import atg.searchadmin.repository.service.exception.TopicPatternIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetIdNotFoundException;
import atg.searchadmin.utils.MacroBean;
import atg.searchadmin.utils.PatternBean;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.xml.sax.SAXException;

/**
 * The implementation of the CustomTopicService.
 */
public class CustomTopicServiceImpl extends BaseCustomizationRepositoryService implements CustomTopicService {
  
  /**
   * Class version string.
   */
  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/CustomTopicServiceImpl.java#2 $$Change: 651448 $";

  private static final String SLASH_STRING = "/";
    
  /**
   * The topic repository service.
   */
  private TopicService mTopicService;
  
  {
    mTopicService = TopicServiceFactory.getInstance().getTopicService();
  }

  private ContentService getContentService()
  {
    return ServiceFactory.getInstance().getContentService();
  }

  // --------------------------------------------------------------------------------
  // TOPIC SETS
  // --------------------------------------------------------------------------------
  /**
   * Creates and returns a new topic set with the given name and description.
   * 
   * @param pName -
   *                  The topic set name
   * @param pDescription -
   *                  The topic set description
   * @param pLanguage -
   *                  The topic set language
   * @return The new topic set.
   * @exception  CreateException If there is a problem creating a topic 
   *     instance.
   * @exception DuplicateItemNameException - If the name is not unique.
   * @exception MissingRequiredPropertyException If one of 
   *                  the required fields is missing.
   */
  @Override
  public TopicSet createTopicSet(String pName, String pDescription, String pLanguage) throws CreateException,
      DuplicateItemNameException, MissingRequiredPropertyException {
    
    TopicSet topicSet = mTopicService.createTopicSet();
    checkTopicSetName(pName, null);
    topicSet.setName(pName);
    topicSet.setDescription(pDescription);
    topicSet.setLastModified(new Date());
    topicSet.setLanguage(StringUtils.isEmpty(pLanguage) ? null: pLanguage);
    saveTopicSet(topicSet);
    return topicSet;
  }

  /**
   * Changes the topic set name, description, and language of the topic set 
   * with the given id. Note, if the rename only flag is set to true, then only 
   * the name gets changed. Otherwise the description and the language get
   * changed as well.
   * 
   * @param pTopicSetId -
   *               The topic set id
   * @param pName -
   *               The topic set name
   * @param pDescription -
   *               The topic set description
   * @param pLanguage -
   *               The topic set language               
   * @param pRenameOnly -
   *               Flag to determine if we should do only rename
   * @return The updated topic set.
   * @exception CreateException If there is a problem updating the topic
   *                 instance.
   * @exception DuplicateItemNameException - If the name is not unique.
   * @exception TopicSetIdNotFoundException - if a topic set was not found with
   *                 the provided ID.
   * @exception MissingRequiredPropertyException If one of the required fields
   *                 is missing.      
   */  
  public TopicSet updateTopicSet(String pTopicSetId, String pName, String pDescription, String pLanguage, 
      boolean pRenameOnly)
      throws CreateException, DuplicateItemNameException, TopicSetIdNotFoundException,
      MissingRequiredPropertyException {
    
    TopicSet topicSet = mTopicService.findTopicSetById(pTopicSetId);
    checkTopicSetName(pName, pTopicSetId);
    topicSet.setName(pName);
    topicSet.setDisplayName(pName);
    topicSet.setLastModified(new Date());

    if (!pRenameOnly) {
      topicSet.setDescription(pDescription);
      topicSet.setLanguage(StringUtils.isEmpty(pLanguage) ? null : pLanguage);
    }
    
    saveTopicSet(topicSet);
    return topicSet;
  }

  /**
   * Imports the topic set with the given name, and adds it to the database with the given
   * pTopicSetName. 
   * @param pTopicSetName - the name of the imported topic set
   * @param pTopicSetDescription - the description of the imported topic set
   * @param pTopicXmlReader - the xml stream of topics in an specific xml format,  is used to 
   *                    import topic set's model.
   * @param pImportTopicIds whether we will preserve topic IDs or not if false,
   * newly generated IDs can be used for the topics.
   * @param pImportMacroOption The option for importing macros.
   * 
   * @return a new TopicSet instance.
   * @exception CreateException If the imported TopicSet can't get mapped to ATG repository 
   * definition.
   * @exception IOException If the reader of the xml content returns an exception
   * @exception SAXException If there's a general SAX exception        
   */  

  public TopicSet importTopicSet (String pTopicSetName, 
                                  String pTopicSetDescription, 
                                  Reader pTopicXmlReader,
                                  boolean pImportTopicIds,
                                  int pImportMacroOption)
      throws CreateException, 
             IOException, 
             SAXException,
             DuplicateItemNameException, 
             TransactionDemarcationException, DuplicateTopicSetException,
             TopicIdNotFoundException, DuplicateTopicIdException,
             InvalidPathTopicException, DuplicateTopicException,
             TopicSetIdNotFoundException, MissingRequiredPropertyException {
    
    checkTopicSetName(pTopicSetName, null);
    
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try{
      td.begin(getTransactionManager());

      String importedSetId = mTopicService.importTopicSet(pTopicSetName, 
                                                          pTopicSetDescription, 
                                                          pTopicXmlReader, 
                                                          pImportTopicIds, 
                                                          pImportMacroOption);
      TopicSet importedTopicSet = mTopicService.findTopicSetById(importedSetId);  
      rollback = false;
      return importedTopicSet;
    } finally {
      td.end(rollback);
    }
  }
  
  /**
   * Checks if a topic set with the given name, other than the topic set with
   * the given id, exists in the database. If it does, it throws a
   * DuplicateItemNameException exception.
   * @param pTopicSetName - the topic set name to check
   * @param pTopicSetId - the id of the topic set being named, or null
   * 
   * @exception DuplicateItemNameException - If the name is not unique.
   */
  private void checkTopicSetName(String pTopicSetName, String pTopicSetId) throws DuplicateItemNameException {
    
    Collection<TopicSet> allSets = mTopicService.getAllTopicSets();
    for (TopicSet currentTopicSet : allSets) {
      if (currentTopicSet.getName().equals(pTopicSetName) && !(currentTopicSet.getId().equals(pTopicSetId))) {
        throw new DuplicateItemNameException(pTopicSetName, RepositoryItemType.TopicSet);
      }
    }
  }

  // --------------------------------------------------------------------------------
  // TOPICS
  // --------------------------------------------------------------------------------
  
  /**
   * Set the last updated date on the parent topic set, 
   * and persist topic set changes to database.
   * 
   *  @param pTopic the topic from which we have to move upward to 
   *             find the topic set.
   */
  private void updateTopicSetLastModifiedAndSave(Topic pTopic) {
    
    while ((pTopic != null) && (!pTopic.isTopicSet())) {
      pTopic = pTopic.getParent();
    }
    
    if (pTopic != null) {
      ((TopicSet) pTopic).setLastModified(new Date());
      pTopic.writeInstance();
    }    
  }
  
  /** 
   * Makes a copy of the topic with given pTopicId and moves the copy to
   * the topic to the destination topic with the pParentId. Copy goes to the
   * pIndex position. 
   *
   * @param pTopicId - the topic id
   * @param pParentId - the parent topic to move to
   * @param pIndex - the initial index to be inserted
   * @param pMove if true, the topic is moved, otherwise a copy is made
   * 
   * @return the topic that has been added to the new destination
   * 
   * @exception TopicIdNotFoundException - if a topic was not found with
   * the provided ID.
   * @exception ParticularItemException - if the topic name is 
   * not unique under the new parent
   * @exception MissingRequiredPropertyException If one of the required fields
   * is missing
   * @exception TransactionDemarcationException - If there's a transaction problem. 
   */  
  public Topic copyTopic(String pTopicId, String pParentId, int pIndex, boolean pMove) 
      throws TopicIdNotFoundException, TopicNotFoundException,
      DuplicateTopicException, MissingRequiredPropertyException, 
      TransactionDemarcationException, CreateException, ParticularItemException {
    
    Topic topic = mTopicService.findTopicById(pTopicId);    
    Topic parentTopic = mTopicService.findTopicById(pParentId);
    checkTopicName(parentTopic, topic.getName(), pTopicId, !pMove);
    
    String newId = mTopicService.pasteTopic(pTopicId, pParentId, "0", pMove, pIndex);
    return mTopicService.findTopicById(newId);
  }   
  
  /**
   * Adds a new topic under the given parent.
   * @param pTopicName -
   *               The topic name
   * @param pParentId -
   *               The parent id (either topic set or topic).
   * @return The new topic.
   * @exception ParticularItemException - if the topic name is 
   *                 not unique
   */  
  public Topic newTopic(String pTopicName, String pParentId)
  throws CreateException, TopicIdNotFoundException, 
  DuplicateTopicException, MissingRequiredPropertyException, 
  TransactionDemarcationException, TopicNotFoundException,
  ParticularItemException {

    Topic parent = mTopicService.findTopicById(pParentId);
    String name = getUpdatedTopicName(pTopicName, null);
    
    checkTopicName(parent, name, null);

    Topic topicNew = mTopicService.createTopic();
    topicNew.setName(name);
    topicNew.setDisplayName(name);
    topicNew.setDescription(name);
    topicNew.setParent(parent);
    mTopicService.saveTopic(topicNew);
    
    return topicNew;
  }

  /**
   * Renames topic with the given id, changing the name and display name of the topic.
   *
   * @param pTopicId -
   *               The topic id
   * @param pTopicName -
   *               The topic name
   * 
   * @return The updated topic.
   * @exception TopicIdNotFoundException - if a topic was not found with
   *                 the provided ID.
   * @exception ParticularItemException - if the topic name is 
   *                 not unique
   * @exception MissingRequiredPropertyException If one of the required fields
   *                 is missing
   * @exception TransactionDemarcationException - If there's a transaction problem. 
   */  
  public Topic renameTopic(String pTopicId, String pTopicName) 
      throws TopicIdNotFoundException, DuplicateTopicException, 
      MissingRequiredPropertyException, TransactionDemarcationException,
      ParticularItemException, TopicNotFoundException {
    
    Topic topic = mTopicService.findTopicById(pTopicId);    

    String name = getUpdatedTopicName(pTopicName, topic.getDisplayName());
    checkTopicName(topic.getParent(), name, pTopicId);
    
    topic.setName(name);
    topic.setDisplayName(name);    
    mTopicService.saveTopic(topic);
    
    return topic;
  }   

  /**
   * Updates topic with the given id, changing name, description, and patterns
   * elements.
   *
   * @param pTopicId -
   *               The topic id
   * @param pTopicName -
   *               The topic name
   * @param pTopicDisplayName -
   *               The topic display name
   * @param pTopicDescription -
   *               The topic description
   * @param pPatterns -
   *               The array of patterns
   * @param pPatternIds -
   *               The array of patterns' ids
   * @param pWeights -
   *               The array of pattern's weights            
   * @param pGroups -
   *               The array of patterns' groups                   
   * @param pLanguages -
   *               The array of patterns' languages 
   * @param pPatternEnabled -
   *               The array of patterns' enabled flags    
   *   
   * @return The updated topic.
   * @exception TopicIdNotFoundException - if a topic was not found with
   *                 the provided ID.
   * @exception ParticularItemException - if the topic name is 
   *                 not unique
   * @exception MissingRequiredPropertyException If one of the required fields
   *                 is missing
   * @exception CreateException - if error occurs while creating the topic pattern.
   * @exception TransactionDemarcationException - If there's a transaction problem. 
   */  
  public Topic updateTopic(String pTopicId, String pTopicName,
      String pTopicDisplayName, String pTopicDescription, String[] pPatterns,
      String[] pPatternIds, String[] pWeights, String[] pGroups, String[] pLanguages, boolean[] pPatternEnabled)
      throws TopicIdNotFoundException, DuplicateTopicException,
      MissingRequiredPropertyException, CreateException,
      TransactionDemarcationException, TopicNotFoundException,
      ParticularItemException {
    
    Topic topic = mTopicService.findTopicById(pTopicId);    
    String name = getUpdatedTopicName(pTopicName, pTopicDisplayName);
    checkTopicName(topic.getParent(), name, pTopicId);

    topic.setName(name);
    topic.setDisplayName(getUpdatedTopicDisplayName(pTopicName, pTopicDisplayName));
    topic.setDescription(pTopicDescription);

    // ------------------------------------------------------------
    // patterns, log warnings for any invalid pattern ids on edit
    // ------------------------------------------------------------
    Iterator<PatternBean> it = getPatternIterator(pPatterns, pPatternIds, pWeights, pGroups, pLanguages, pPatternEnabled);
    List<TopicPattern> topicPatterns = new ArrayList<TopicPattern>();
    while (it.hasNext()) {
      PatternBean currentPatternBean = it.next();
      
      if (StringUtils.isBlank(currentPatternBean.getPattern()))
        continue;
      
      TopicPattern currentPattern = null;
      try {
        if (!StringUtils.isEmpty(currentPatternBean.getPatternId())) {
          // retrieve the id
          currentPattern = mTopicService.findPatternById(currentPatternBean.getPatternId());
        }
      } catch (TopicPatternIdNotFoundException e) {
        // this is just a warning, nothing bad
        if (isLoggingWarning())
          logWarning("Pattern with given ID doesn't exist. Creating new pattern instead.", e);
      }
      
      if (currentPattern == null) {
        // create a new pattern since the ID wasn't there or invalid
        currentPattern = mTopicService.createTopicPattern();
      }
        
      currentPattern.setPattern(currentPatternBean.getPattern());
      if (!StringUtils.isEmpty(currentPatternBean.getWeight()))
        currentPattern.setWeight(Integer.parseInt(currentPatternBean.getWeight()));
      currentPattern.setGroups(currentPatternBean.getGroups());
      currentPattern.setLanguage(currentPatternBean.getLanguage());
      currentPattern.setEnabled(currentPatternBean.isEnabled());
      mTopicService.saveTopicPattern(currentPattern);
      topicPatterns.add(currentPattern);
    }
   
    topic.setPatterns(topicPatterns);
    mTopicService.saveTopic(topic);
    
    return topic;
  }   

  /**
   * Iterator through updated information in topic's patterns,
   * which is created in updateTopic() method.
   *   
   * @param pPatterns -
   *               The array of patterns
   * @param pPatternIds -
   *               The array of patterns' ids
   * @param pWeights -
   *               The array of pattern's weights            
   * @param pGroups -
   *               The array of patterns' groups                   
   * @param pLanguages -
   *               The array of patterns' languages     
   * @param pPatternEnabled -
   *               The array of patterns' enabled flags 
   *    
   * @return The iterator for pattern beans.
   */  
  public Iterator<PatternBean> getPatternIterator(final String[] pPatterns, final String[] pPatternIds, final String[] pWeights,
      final String[] pGroups, final String[] pLanguages, final boolean[] pPatternEnabled) {

    return new Iterator<PatternBean>() {
      /**
       * Class version string.
       */
      public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/CustomTopicServiceImpl.java#2 $$Change: 651448 $";
      
      private PatternBean mBean = new PatternBean();
      private int mInd = 0;

      @Override
      public void remove() {
      }

      @Override
      public boolean hasNext() {
        return pPatternIds != null && pPatterns != null && mInd < pPatternIds.length && mInd < pPatterns.length;
      }

      @Override
      public PatternBean next() {
        if (hasNext()) {
          mBean.setPatternId(pPatternIds[mInd]);
          mBean.setPattern(pPatterns[mInd]);
          mBean.setWeight(pWeights[mInd]);
          mBean.setGroups(pGroups[mInd]);
          mBean.setLanguage(pLanguages[mInd]);
          mBean.setEnabled(pPatternEnabled[mInd]);
          mInd++;
          return mBean;
        }
        return null;
      }
    };
  } 
  
  /**
   * Replace all macros of the topic with the specified id
   * with the specified macros.
   *            
   * @param pId -
   *               The topic id
   * @param pMacroBeans -
   *               The list of macros
   *    
   * @exception ItemNotFoundException - if a topic was not found with
   *                 the provided topic ID, or a macro was not found with
   *                 the provided macro ID.    
   * @exception MissingRequiredPropertyException If one of the required fields
   *                 is missing
   * @exception CreateException If one of the specified macros
   *                 was not found and could not be instantiated
   * @exception DuplicateTopicException - if the macro name is 
   *                 not unique
   * @exception TransactionDemarcationException - If there's a transaction problem. 
   */  
  public void saveMacros(String pId, List<MacroBean> pMacroBeans)
    throws CreateException, DuplicateTopicException, MissingRequiredPropertyException, 
           TransactionDemarcationException, ItemNotFoundException {
    TopicMacro macro;
    
    List<TopicMacro> topicMacros = new ArrayList<TopicMacro>();
    try{
		for (MacroBean bean: pMacroBeans) {
		  try{
		    if (bean.getId() == null || bean.getId().equals("")) {
		  
		      macro = mTopicService.createTopicMacro();
		                   
		    } else {
		              
		      macro = mTopicService.findTopicMacroById(bean.getId());
		      if (macro.getName().equals(bean.getName()) && macro.getDefinition().equals(bean.getDefinition())) {
		        topicMacros.add(macro);
		        continue;
		      }
		              
		    }
		          
		    macro.setName(bean.getName());
		    macro.setDefinition(bean.getDefinition());
		    
		    mTopicService.saveTopicMacro(macro);
		    topicMacros.add(macro);
		  } catch (TopicMacroIdNotFoundException e) {
			if (isLoggingWarning())
		        logWarning("TopicMacroIdNotFoundException occurs. Macro with id=" + bean.getId() + " was not found.", e);
		      
		      throw new ItemNotFoundException(bean.getId(), RepositoryItemType.Topic, e);
		    }
		  }
	    Topic topic = null;
	    topic = mTopicService.findTopicById(pId);
	    topic.setMacros(topicMacros);
	    mTopicService.saveTopic(topic);
    } catch (TopicIdNotFoundException e) {
      if (isLoggingWarning())
        logWarning("TopicIdNotFoundException occurs. topic id=" + pId + " was not found.", e);
      throw new ItemNotFoundException(pId, RepositoryItemType.Topic, e);
    }
  }   

  /**
   * This method checks if topic names are not duplicate, neither among the
   * existing siblings nor among each other. The last entry of the array is not checked.
   * @param parent  The topics' parent
   * @param pTopicName  The topics' new names
   * @throws DuplicateItemNameException - if the topic names are not unique among each other
   */
  private void checkBundleTopicNames(Topic parent, String[] pTopicName)
      throws ParticularItemException, TopicNotFoundException,
      DuplicateItemNameException {
    
    Set<String> newCreatedNames = new HashSet<String>();
    
    for (int i = 0; i < pTopicName.length - 1; i++) {
      checkTopicName(parent, pTopicName[i], null);
      if (newCreatedNames.contains(pTopicName[i]))
        throw new DuplicateItemNameException(pTopicName[i], RepositoryItemType.Topic);
      newCreatedNames.add(pTopicName[i]);
    }
  }

  /** 
   * Creates a number of topics with given names, display names and descriptions 
   * and assigns them to the parent topic with the pParentId. The last entry
   * of the arrays is not used.
   *  
   *  @param pParentId The parent Id to assign the new topics to.
   *  @param pTopicName The new topics' names.
   *  @param pDisplayName The new topics' display names.
   *  @param pDescription The new topics' descriptions.
   *  @return the ids of the new topics
   *  
   *  @exception  TopicIdNotFoundException - if a topic was not found with
   *      the provided ID.
   *  @exception TopicSetIdNotFoundException - if a topic set was not found with
   *      the provided ID.        
   *  @exception CreateException If there is a problem creating a topic 
   *      instance.
   *  @exception ParticularItemException if a topic with one of the names already exists under the parent.
   *  @exception TopicNotFoundException 
   *  @exception DuplicateItemNameException if a name is included more than once in the pTopicName
   */  
  public List<String> formingTopics(String pParentId, String[] pTopicName, 
	      String[] pDisplayName, String[] pDescription)
    throws TopicIdNotFoundException, TopicSetIdNotFoundException,
    CreateException, ParticularItemException, TopicNotFoundException, DuplicateItemNameException {
  
    List<String> newTopicsIds = new ArrayList<String>();
	  
	Topic parent = mTopicService.findTopicById(pParentId);
	String[] effectiveNames = new String[pTopicName.length];
	for (int i = 0; i < pTopicName.length - 1; i++) {
	  effectiveNames[i] = getUpdatedTopicName(pTopicName[i], pDisplayName[i]);
	}
	checkBundleTopicNames(parent, effectiveNames);
	
	// create a new list from all current children of the parent
	List<Topic> children = new ArrayList<Topic>(parent.getChildren());	  

	for (int i = 0; i < pTopicName.length - 1; i++) {
	      Topic topicNew = mTopicService.createTopic();
	      newTopicsIds.add(topicNew.getId());      
	      topicNew.setName(effectiveNames[i]);
	      topicNew.setDisplayName(getUpdatedTopicDisplayName(pTopicName[i], pDisplayName[i])); 
	      topicNew.setDescription(pDescription[i]);
	      topicNew.setParent(parent);
	      topicNew.writeInstance();
	      children .add(topicNew);
	  }

	  // once we've added all the children to the new list, set it on the parent
	  parent.setChildren(children);
	  
	  parent.writeInstance();
	  updateTopicSetLastModifiedAndSave(parent);
	  
	  return newTopicsIds;
  }
  
  /**
   * Trims the topic name and, if the name is empty,
   * uses the trimmed display name as the name instead.
   * 
   * @param pName - the topic name
   * @param pDisplayName - the topic display name
   * @return the trimmed name, or an empty string if both are empty
   */
  private String getUpdatedTopicName(String pName, String pDisplayName) {

    String name = pName;

    if (StringUtils.isEmpty(name)) {
      if (!StringUtils.isEmpty(pDisplayName)) {
        if (isLoggingWarning())
          logWarning("No name supplied for topic, using display name '" + pDisplayName + "' as name.");
        name = pDisplayName.trim();
      } else {
        if (isLoggingError())
          logError("Both topic name and display name are empty. Trying to save blank name...");
        return "";
      }
    }
    else {
      name = name.trim();
    }

    return name;
  }

  /**
   * Trims the topic display name. If it is empty, the
   * topic name is used as display name instead. 
   * @param pName  The topic new name
   * @param pDisplayName  The topic new display name
   * @return The display name
   */
  private String getUpdatedTopicDisplayName(String pName, String pDisplayName) {
    String displayName = pDisplayName.trim();

    if(StringUtils.isEmpty(displayName))
      displayName = pName;

    return displayName;
  }
  
  /**
   * This method checks if topic name is not duplicate
   * @param pParentTopic  The topic's parent
   * @param pName  The topic's new name
   * @param pTopicId  The topic id
   * @throws ParticularItemException - if the topic name is 
   *                 not unique
   * @throws TopicNotFoundException 
   */
  private void checkTopicName(Topic pParentTopic, String pName,
      String pTopicId) throws ParticularItemException, TopicNotFoundException {
    checkTopicName(pParentTopic, pName, pTopicId, false);
  }

  /**
   * Checks the siblings under the given parent for a duplicate of the name.
   * When copying, any sibling with the same name counts as a duplicate,
   * otherwise the topic with the given id itself is ignored.
   * @param pParentTopic - the parent for a new location
   * @param pName - the new name
   * @param pTopicId - the checked topic
   * @param pCopy - whether the topic is being copied
   * @throws ParticularItemException - if there is a name duplication
   * @throws TopicNotFoundException   
   */
  private void checkTopicName(Topic pParentTopic, String pName,
      String pTopicId, boolean pCopy) throws ParticularItemException,
      TopicNotFoundException {

    List<Topic> siblings = pParentTopic.isTopicSet() ? mTopicService
        .getTopTopics() : pParentTopic.getChildren();

    for (Topic t : siblings) {
      if (t.getName().equals(pName)
          && (pCopy || (!pCopy && !t.getId().equals(pTopicId))))
        throw new ParticularItemException(pName, getTopicPath(pParentTopic),
            t.getId());
    }
  }

  /**
   * Gets the parent hierarchy for the parent
   * topic passed in and builds a string with the path of the topic
   * @param pParent - the immediate parent topic
   * @return String - representing the topic path
   */
  private String getTopicPath(Topic pParent) {
    Stack<Topic> ancestors = new Stack<Topic>();
    Topic nextTopic = null;
    
    while (!pParent.isTopicSet()) {
      ancestors.push(pParent);
      pParent = pParent.getParent();
    }
    
    ancestors.push(pParent);
    
    StringBuffer sb = new StringBuffer(20);

    while (!ancestors.empty()) {
      nextTopic = ancestors.pop();
      sb.append(nextTopic.getName());
      if (ancestors.size() > 0) sb.append(SLASH_STRING);
    }
    
    return sb.toString();
  }

  /**
   * Checks if the current topic is top level. Top level
   * is determined by the amount of entries in
   * the topic path. If more than one element in the path
   * then it is a child topic else top. If there is only one 
   * element in the path then it is a top level topic.
   * @param pTopicPath - the topic path to determine the depth of the topic.
   * @return true if it is a top level topic. Else false 
   */
  public boolean isTopLevelTopic(String pTopicPath) {

    String[] paths = pTopicPath.split(SLASH_STRING);

    if (paths.length > 1) return false;

    return true;
  }

  /**
   * Deletes the topic set with the given ID.
   *  
   * @param pTopicSetId - the topic set ID.
   * 
   * @exception RemoveException if a particular item is not removed.
   * @exception PersistenceException if a repository exception occurs.
   * @exception TransactionDemarcationException - If there's a transaction problem. 
   * 
   * @return the topic set name deleted
   */
  public String deleteTopicSet(String pTopicSetId)
      throws RemoveException, PersistenceException, TransactionDemarcationException {

    String name = null;
    
    try {
      TopicSet topicSet = mTopicService.findTopicSetById(pTopicSetId);
      name = topicSet.getName();
      mTopicService.deleteTopicSet(pTopicSetId);

     //-------------------------------------------------------------------------------
     // We have deleted the topic set we need to disassociate it from any projects that use it
     //-------------------------------------------------------------------------------
      Collection projectSelections = 
        getContentService().findProjectCustomizationDataSelectionForLocalCustomization(CustomizationType.TOPIC_SET, pTopicSetId);
      Iterator iter = projectSelections.iterator();
      while (iter.hasNext()) {
        ProjectCustomizationDataSelection selection = (ProjectCustomizationDataSelection) iter.next();
        selection.getMembers().remove(pTopicSetId);
        selection.writeInstance();
      }
    } catch (TopicSetIdNotFoundException ex) {
      if (isLoggingTrace())
        logTrace("Topic Set doesn't exist: " + pTopicSetId, ex);
      name = "ID: " + pTopicSetId;
    } catch (TopicIdNotFoundException ex) {
      if (isLoggingTrace()) 
        logTrace("Topic Set doesn't exist: " + pTopicSetId, ex);
      name = "ID: " + pTopicSetId;    
    } catch (FinderException ex) {
      if (isLoggingError()) {
        logError("Error locating the project customization selections that define which projects use FacetSet '" + pTopicSetId + 
                 "'.  Projects will not be diassociated from this deleted facet set ");
      }
    }
    
    return name;
  }
  
  
  /**
   * Deletes the topic with the given ID.
   *  
   * @param pTopicId - the topic ID.
   * 
   * @return the topic name deleted
   * 
   * @exception PersistenceException if a repository exception occurs.
   * @exception TransactionDemarcationException - If there's a transaction problem. 
   * @exception RemoveException if a particular item is not removed.
   */
  public String deleteTopic(String pTopicId)
      throws PersistenceException, TransactionDemarcationException, RemoveException {

    String name = null;
    
    try {
      Topic topic = mTopicService.findTopicById(pTopicId);
      name = topic.getName();
      mTopicService.deleteTopicAndChildren(topic.getId());
    } catch (TopicIdNotFoundException e) {
      if (isLoggingTrace()) {
        logTrace("Topic doesn't exist: " + pTopicId, e);
      }
      name = "ID: " + pTopicId;
    } 

    return name;
  }

  /**
   * Fills in a missing name or display name of the topic set from the
   * other one and saves the topic set.
   *  
   *  @param pTopicSet, The topic set container
   * @throws MissingRequiredPropertyException If both name and display name
   *                 are missing 
   */  
  private void saveTopicSet(Topic pTopicSet) throws MissingRequiredPropertyException {
            
    if (StringUtils.isEmpty(pTopicSet.getName())) {
      if (StringUtils.isEmpty(pTopicSet.getDisplayName())) {

        // both name and display name are missing. Abort creation.
        throw new MissingRequiredPropertyException("", null, pTopicSet.getId(), "TopicSet", "Name");
      }

      if(isLoggingDebug())
          logDebug("No name supplied for topic set, using display name '" + pTopicSet.getDisplayName() + "' as name.");

      pTopicSet.setName(pTopicSet.getDisplayName());
    } else if (StringUtils.isEmpty(pTopicSet.getDisplayName())) {
      if (isLoggingDebug())
        logDebug("No display name supplied for topic set, using name '" + pTopicSet.getName() + "' as display name.");

      pTopicSet.setDisplayName(pTopicSet.getName());
    }

    updateTopicSetLastModifiedAndSave(pTopicSet);
  }

    /**
   * Deletes the list of global macros.
   * 
   * @param pDeletedIds -
   *               The list of deleted macros' ids separated by comma
   *    
   * @exception CreateException If one of the specified macros
   *                 was not found and could not be instantiated
   * @exception RemoveException if a particular item is not removed.
   * @exception EJBException if an error occurs while initializing
   *                the GlobalMacros' components.
   */  

  public void deleteGlobalMacros(String pDeletedIds)
      throws CreateException, EJBException, RemoveException, GlobalMacroIdNotFoundException {    
    
    
    if ((pDeletedIds != null) && (pDeletedIds.length() > 0)) {
     
      String[] macroIds = pDeletedIds.split(",");
      for (int i = 0; i < macroIds.length; i++) {
        mTopicService.deleteGlobalMacro(macroIds[i]);
      }
    }
  }
    
  /**
   * Replace all global macros.
   *            
   * @param pMacroBeans -
   *               The list of macros
   *    
   * @exception CreateException If one of the specified macros
   *                 was not found and could not be instantiated
   * @exception RemoveException if a particular item is not removed.
   * @exception EJBException if an error occurs while initializing
   *                the GlobalMacros' components.
   */  

  public void saveGlobalMacros(List<MacroBean> pMacroBeans)
      throws CreateException, EJBException, RemoveException,
      GlobalMacroIdNotFoundException {
	  
	GlobalMacro globalMacro;
  	
  	Collection<GlobalMacro> allMacros = mTopicService.getAllGlobalMacros();
  	for (GlobalMacro global: allMacros) {
  		mTopicService.deleteGlobalMacro(global.getId());
  	}

  	for (MacroBean bean: pMacroBeans) {

        globalMacro = mTopicService.createGlobalMacro();
      
      	if (globalMacro != null) {
      		
      		globalMacro.setName(bean.getName());
      		globalMacro.setDefinition(bean.getDefinition());
      		mTopicService.saveGlobalMacro(globalMacro);
      	}      	
    }
  }
    
  /**
   * Sort the children of the topic with the given id by name.
   * 
   * @param pParentId
   *            The topic id for which its children will be sorted.
   * @exception TopicIdNotFoundException
   *                if a topic was not found with the provided topic ID.
   */
  public void sortChildTopics(String pParentId)
    throws TopicIdNotFoundException {
    Topic parent;
    parent = mTopicService.findTopicById(pParentId);
    List<Topic> children = parent.getChildren();
    List<Topic> sortedChildren = new ArrayList<Topic>(children);
    // sort name ignoring case (case insensitive)
    Collections.sort(sortedChildren, new Comparator<Topic>(){

  	  /**
  	   * Class version string.
  	   */
  	  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/CustomTopicServiceImpl.java#2 $$Change: 651448 $";
      
      public int compare(Topic pTopic1, Topic pTopic2) {
        if(pTopic1.getName() == null)
          return -1;
        else if(pTopic2.getName() == null)
          return 1;
         return pTopic1.getName().compareToIgnoreCase(pTopic2.getName());
       }
    });   
    parent.setChildren(sortedChildren);
    parent.writeInstance();
    updateTopicSetLastModifiedAndSave(parent);
  }
}
