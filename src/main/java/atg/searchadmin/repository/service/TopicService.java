/*
 * The repository service of the topic sets that CustomTopicService is built on: topic sets and the
 * trees of topics under them, the patterns and macros of the topics, the global macros, and the
 * XML import and export of a topic set.
 */
package atg.searchadmin.repository.service;

import atg.nucleus.Service;
import atg.repository.search.indexing.XMLWriterException;
import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicMacro;
import atg.searchadmin.repository.beans.TopicPattern;
import atg.searchadmin.repository.beans.TopicSet;
import atg.searchadmin.repository.service.exception.DuplicateTopicException;
import atg.searchadmin.repository.service.exception.DuplicateTopicIdException;
import atg.searchadmin.repository.service.exception.GlobalMacroIdNotFoundException;
import atg.searchadmin.repository.service.exception.MissingRequiredPropertyException;
import atg.searchadmin.repository.service.exception.TopicIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicMacroIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicPatternIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetNotFoundException;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import org.xml.sax.SAXException;

/**
 * Stores and finds {@link TopicSet}, {@link Topic}, {@link TopicPattern}, {@link TopicMacro} and
 * {@link GlobalMacro} items.
 */
public interface TopicService extends Service {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * @return a new topic set, stored once it is written
   * @throws CreateException if the item cannot be made
   */
  public TopicSet createTopicSet() throws CreateException;

  /**
   * @param pId the topic set id
   * @return the topic set
   * @throws TopicSetIdNotFoundException if no topic set has the id
   */
  public TopicSet findTopicSetById(String pId) throws TopicSetIdNotFoundException;

  /**
   * @return all stored topic sets
   */
  public Collection<TopicSet> getAllTopicSets();

  /**
   * Stores a topic set read from XML with its topics, their patterns and macros, and, by the
   * macro option, the global macros: 1 adds those whose name is new, 2 also overrides the
   * definitions of those whose name exists, any other value imports none.
   *
   * @param pTopicSetName the name of the new topic set
   * @param pDescription the description of the new topic set
   * @param pXml the XML, which is not closed
   * @param pImportTopicIds true to keep the topic ids of the XML
   * @param pImportMacroOption the global macro option
   * @return the id of the new topic set
   * @throws CreateException if an item cannot be made
   * @throws IOException if the XML cannot be read
   * @throws SAXException if the XML cannot be parsed
   * @throws DuplicateTopicIdException if a kept topic id is already stored
   * @throws DuplicateTopicException if two sibling topics have the same name
   * @throws MissingRequiredPropertyException if the topic set or a topic has no name
   */
  public String importTopicSet(String pTopicSetName, String pDescription, Reader pXml, boolean pImportTopicIds,
      int pImportMacroOption) throws CreateException, IOException, SAXException, DuplicateTopicIdException,
      DuplicateTopicException, MissingRequiredPropertyException;

  /**
   * @param pTopicSetName the topic set name
   * @param pIncludeGlobalMacros true to write the global macros too
   * @param pIncludeXmlDeclaration true to begin with the XML declaration
   * @return the topic set as XML
   * @throws TopicSetNotFoundException if no topic set has the name
   * @throws XMLWriterException if the XML cannot be written
   * @throws IOException if the XML cannot be written
   */
  public String exportTopicSetToXmlString(String pTopicSetName, boolean pIncludeGlobalMacros,
      boolean pIncludeXmlDeclaration) throws TopicSetNotFoundException, XMLWriterException, IOException;

  /**
   * Deletes a topic set with its topics, their patterns and macros.
   *
   * @param pId the topic set id
   * @throws TopicSetIdNotFoundException if no topic set has the id
   * @throws RemoveException if the topic set cannot be removed
   */
  public void deleteTopicSet(String pId) throws TopicSetIdNotFoundException, RemoveException;

  /**
   * @param pId the id of a topic or topic set
   * @return the topic or topic set
   * @throws TopicIdNotFoundException if no topic has the id
   */
  public Topic findTopicById(String pId) throws TopicIdNotFoundException;

  /**
   * @return a new topic, stored once it is saved
   * @throws CreateException if the item cannot be made
   */
  public Topic createTopic() throws CreateException;

  /**
   * Stores a topic and makes it the last child of its parent if it is not a child yet.
   *
   * @param pTopic the topic
   * @throws DuplicateTopicException if a sibling has the same name
   * @throws MissingRequiredPropertyException if the topic has no name
   */
  public void saveTopic(Topic pTopic) throws DuplicateTopicException, MissingRequiredPropertyException;

  /**
   * @return the topics whose parent is a topic set, of all topic sets
   */
  public List<Topic> getTopTopics();

  /**
   * Moves a topic with its subtree, or stores a copy of both, under a new parent.
   *
   * @param pTopicId the topic id
   * @param pParentId the id of the new parent, a topic or topic set
   * @param pDepth not used
   * @param pMove true to move, false to copy
   * @param pIndex the position among the new parent's children; one outside them adds at the end
   * @return the id of the moved topic or of the copy
   * @throws TopicIdNotFoundException if a topic is not found
   * @throws CreateException if a copy cannot be made
   */
  public String pasteTopic(String pTopicId, String pParentId, String pDepth, boolean pMove, int pIndex)
      throws TopicIdNotFoundException, CreateException;

  /**
   * Deletes a topic with its subtree, their patterns and macros.
   *
   * @param pId the topic id
   * @throws TopicIdNotFoundException if no topic has the id
   * @throws RemoveException if the topic cannot be removed
   */
  public void deleteTopicAndChildren(String pId) throws TopicIdNotFoundException, RemoveException;

  /**
   * @param pId the pattern id
   * @return the pattern
   * @throws TopicPatternIdNotFoundException if no pattern has the id
   */
  public TopicPattern findPatternById(String pId) throws TopicPatternIdNotFoundException;

  /**
   * @return a new pattern, stored once it is saved
   * @throws CreateException if the item cannot be made
   */
  public TopicPattern createTopicPattern() throws CreateException;

  /**
   * @param pPattern the pattern to store
   */
  public void saveTopicPattern(TopicPattern pPattern);

  /**
   * @return a new topic macro, stored once it is saved
   * @throws CreateException if the item cannot be made
   */
  public TopicMacro createTopicMacro() throws CreateException;

  /**
   * @param pId the topic macro id
   * @return the topic macro
   * @throws TopicMacroIdNotFoundException if no topic macro has the id
   */
  public TopicMacro findTopicMacroById(String pId) throws TopicMacroIdNotFoundException;

  /**
   * @param pMacro the topic macro to store
   */
  public void saveTopicMacro(TopicMacro pMacro);

  /**
   * @return all stored global macros
   */
  public Collection<GlobalMacro> getAllGlobalMacros();

  /**
   * @return a new global macro, stored once it is saved
   * @throws CreateException if the item cannot be made
   */
  public GlobalMacro createGlobalMacro() throws CreateException;

  /**
   * @param pMacro the global macro to store
   */
  public void saveGlobalMacro(GlobalMacro pMacro);

  /**
   * @param pId the global macro id
   * @throws GlobalMacroIdNotFoundException if no global macro has the id
   * @throws RemoveException if the global macro cannot be removed
   */
  public void deleteGlobalMacro(String pId) throws GlobalMacroIdNotFoundException, RemoveException;
}
