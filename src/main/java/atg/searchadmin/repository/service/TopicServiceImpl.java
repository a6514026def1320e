/*
 * The topic sets kept as items of the topic repository. A topic set (item type topicSet, a
 * sub-type of topic) is the root of a tree of topics: each topic refers to its parent and holds
 * its ordered children, its patterns (topicPattern) and its macros (topicMacro), all of which are
 * deleted with it. Global macros (globalMacro) belong to no topic set.
 *
 * A topic set is exported to, and imported from, XML of this form, whose attribute names follow
 * the query rule format:
 *   <topicSet _name="Demo" description="Demo topics" bLanguage="english">
 *     <globalMacros>
 *       <macro bID="m1" name="brands" def="acme|globex"/>
 *     </globalMacros>
 *     <topic bID="t1" _name="Laptops" displayName="Laptops" description="Portable computers">
 *       <macro bID="m2" name="cheap" def="cheap|low cost"/>
 *       <pattern bID="p1" bEnabled="true" cWgt="10" bLanguage="english" bGroups="g1">laptop</pattern>
 *       <topic bID="t2" _name="Gaming" displayName="Gaming"> ... </topic>
 *     </topic>
 *   </topicSet>
 * On import the set's name and description and the pattern and macro ids (bID) are not read; the
 * topic ids are kept only when asked.
 */
package atg.searchadmin.repository.service;

import atg.core.util.StringUtils;
import atg.datamodel.DataModelException;
import atg.nucleus.GenericService;
import atg.repository.Repository;
import atg.repository.RepositoryException;
import atg.repository.RepositoryItem;
import atg.repository.search.indexing.XMLWriterException;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;
import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.RepositoryItemBean;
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
import atg.xml.XMLFileEntityResolver;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Repository-backed implementation of {@link TopicService}.
 */
public class TopicServiceImpl extends GenericService implements TopicService {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Two of these names serve twice: topicSet and topic are item descriptor names passed to create,
   * find and query, and also element names in the XML. pattern, macro and globalMacros are only
   * element names; the topicPattern, topicMacro and globalMacro descriptor names are spelled out
   * where they are used.
   */
  private static final String TOPIC_SET = "topicSet";
  private static final String TOPIC = "topic";
  private static final String PATTERN = "pattern";
  private static final String MACRO = "macro";
  private static final String GLOBAL_MACROS = "globalMacros";

  /**
   * Every create, find and query passes this repository to RJSupport, and each bean built by
   * mFactory is bound to it through getRepository. It has to be set before any of those calls.
   */
  private Repository mRepository;

  /**
   * @return the topic repository
   */
  public Repository getRepository() {
    return mRepository;
  }

  /**
   * @param pRepository the topic repository
   */
  public void setRepository(Repository pRepository) {
    mRepository = pRepository;
  }

  //-------------------------------------
  // Topic sets
  //-------------------------------------

  /**
   * {@inheritDoc}
   */
  public TopicSet createTopicSet() throws CreateException {
    // A null id lets the repository choose the id. The bean wraps a new item that is not stored
    // until writeInstance runs, as importTopicSet does for it.
    return (TopicSet) create(TOPIC_SET, null);
  }

  /**
   * {@inheritDoc}
   */
  public TopicSet findTopicSetById(String pId) throws TopicSetIdNotFoundException {
    try {
      // find looks the id up under the topicSet descriptor. A miss raises FinderException, which
      // is rethrown as the id-specific exception with the cause kept.
      return (TopicSet) find(pId, TOPIC_SET);
    } catch (FinderException e) {
      throw new TopicSetIdNotFoundException(pId, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public Collection<TopicSet> getAllTopicSets() {
    // Runs the RQL statement ALL through findAll, so a query failure reaches the caller as
    // EJBException, not as a checked exception.
    return findAll(TOPIC_SET);
  }

  /**
   * {@inheritDoc}
   */
  public void deleteTopicSet(String pId) throws TopicSetIdNotFoundException, RemoveException {
    // The lookup runs first, so an unknown id fails with TopicSetIdNotFoundException before any
    // removal is tried.
    findTopicSetById(pId).remove();
  }

  //-------------------------------------
  // Topics
  //-------------------------------------

  /**
   * {@inheritDoc}
   */
  public Topic findTopicById(String pId) throws TopicIdNotFoundException {
    try {
      // topicSet is a sub-type of topic, so a topic set id also resolves here. It comes back as a
      // TopicSetItem because wrap picks the bean from the item's own descriptor.
      return (Topic) find(pId, TOPIC);
    } catch (FinderException e) {
      throw new TopicIdNotFoundException(pId, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public Topic createTopic() throws CreateException {
    return (Topic) create(TOPIC, null);
  }

  /**
   * {@inheritDoc}
   */
  public void saveTopic(Topic pTopic) throws DuplicateTopicException, MissingRequiredPropertyException {
    // A topic with no parent is checked against an empty sibling list, so only its name is
    // validated.
    Topic parent = pTopic.getParent();
    checkTopic(pTopic, parent == null ? Collections.<Topic>emptyList() : parent.getChildren());
    // The checks come before this write, so a topic without a name, or with a name a sibling
    // already uses, is never stored.
    pTopic.writeInstance();
    // A topic that is already a child is only rewritten; a new one is appended last and the parent
    // is written to store the longer children list. For example, saving a new Gaming topic under
    // Laptops, which has children Ultrabooks and Budget, leaves Laptops with Ultrabooks, Budget,
    // Gaming.
    if (parent != null && !parent.getChildren().contains(pTopic)) {
      parent.getChildren().add(pTopic);
      parent.writeInstance();
    }
  }

  /**
   * {@inheritDoc}
   */
  public List<Topic> getTopTopics() {
    // Concatenates the direct children of each topic set, in the order getAllTopicSets yields the
    // sets, so topics from different sets may share names.
    List<Topic> topics = new ArrayList<Topic>();
    for (TopicSet topicSet : getAllTopicSets())
      topics.addAll(topicSet.getChildren());
    return topics;
  }

  /**
   * {@inheritDoc}
   */
  public String pasteTopic(String pTopicId, String pParentId, String pDepth, boolean pMove, int pIndex)
      throws TopicIdNotFoundException, CreateException {
    // Both lookups run before any change, so a bad topic or parent id fails with nothing altered.
    // The parent may be a topic set, because topic lookups also match that sub-type.
    Topic topic = findTopicById(pTopicId);
    Topic parent = findTopicById(pParentId);
    Topic oldParent = topic.getParent();
    if (pMove) {
      // The topic leaves the old parent's children list here. That change reaches the repository
      // only when oldParent is written below.
      oldParent.getChildren().remove(topic);
      topic.setParent(parent);
    } else {
      // The copy is a new tree of unsaved items, built under the new parent. pDepth plays no part
      // in a move or a copy.
      topic = copyTopic(topic, parent);
    }
    List<Topic> children = parent.getChildren();
    // An index from 0 to the list size inserts at that position; any other value appends. For
    // example, with 3 children, pIndex 1 puts the topic second and shifts the rest, while pIndex
    // -1, 3 or 7 all put it fourth.
    children.add(pIndex >= 0 && pIndex <= children.size() ? pIndex : children.size(), topic);
    // Writing the new parent stores its children in their new order.
    parent.writeInstance();
    // The old parent is written once the topic is held by the new one, so it is not removed.
    if (pMove)
      oldParent.writeInstance();
    // For a move this is the topic's unchanged id; for a copy it is the id of the new root item.
    return topic.getId();
  }

  /**
   * {@inheritDoc}
   */
  public void deleteTopicAndChildren(String pId) throws TopicIdNotFoundException, RemoveException {
    // The lookup runs first, so an unknown id raises TopicIdNotFoundException before any removal.
    findTopicById(pId).remove();
  }

  /**
   * Checks that a topic has a name and that no other sibling has it.
   */
  private void checkTopic(Topic pTopic, List<Topic> pSiblings)
      throws MissingRequiredPropertyException, DuplicateTopicException {
    // StringUtils.isEmpty treats both null and the empty string as missing.
    if (StringUtils.isEmpty(pTopic.getName()))
      throw new MissingRequiredPropertyException("", null, pTopic.getId(), "Topic", "Name");
    // A sibling with the same id is the topic itself, so saving an existing child again does not
    // clash with its own entry. For example, with siblings Laptops (t1) and Phones (t3), renaming
    // t1 to Phones throws, while saving t1 unchanged passes. Names compare case-sensitively, so
    // Phones and phones may both exist.
    for (Topic sibling : pSiblings)
      if (pTopic.getName().equals(sibling.getName()) && !pTopic.getId().equals(sibling.getId()))
        throw new DuplicateTopicException(pTopic.getName());
  }

  /**
   * Makes an unsaved copy of a topic under a parent, with copies of its patterns, macros and
   * subtree.
   */
  private Topic copyTopic(Topic pTopic, Topic pParent) throws CreateException {
    // A null id gives every copied item a new id. Name, display name and description are carried
    // over; pattern and macro ids are not.
    Topic copy = newTopic(null, pTopic.getName(), pTopic.getDisplayName(), pTopic.getDescription(), pParent);
    // New pattern items carry the same text, weight, groups, language and enabled flag, so the
    // copy shares no pattern item with the source.
    List<TopicPattern> patterns = new ArrayList<TopicPattern>();
    for (TopicPattern p : pTopic.getPatterns())
      patterns.add(newPattern(p.getPattern(), p.getWeight(), p.getGroups(), p.getLanguage(), p.isEnabled()));
    copy.setPatterns(patterns);
    // Macros are copied by name and definition into new topicMacro items.
    List<TopicMacro> macros = new ArrayList<TopicMacro>();
    for (TopicMacro m : pTopic.getMacros())
      macros.add(newMacro(m.getName(), m.getDefinition()));
    copy.setMacros(macros);
    // Recursion copies each child under the copy and appends it, so the subtree keeps its order.
    // The recursion goes as deep as the source tree.
    for (Topic child : pTopic.getChildren())
      copy.getChildren().add(copyTopic(child, copy));
    return copy;
  }

  /**
   * Builds an unsaved topic. A null id lets the repository choose; a non-null id is kept as given,
   * which importTopicSet relies on when topic ids are imported.
   */
  private Topic newTopic(String pId, String pName, String pDisplayName, String pDescription, Topic pParent)
      throws CreateException {
    Topic topic = (Topic) create(TOPIC, pId);
    topic.setName(pName);
    topic.setDisplayName(pDisplayName);
    topic.setDescription(pDescription);
    topic.setParent(pParent);
    return topic;
  }

  /**
   * Goes through createTopicPattern, so the pattern is a new unsaved topicPattern item that is
   * stored with, or after, the topic that holds it.
   */
  private TopicPattern newPattern(String pText, int pWeight, String pGroups, String pLanguage, boolean pEnabled)
      throws CreateException {
    TopicPattern pattern = createTopicPattern();
    pattern.setPattern(pText);
    pattern.setWeight(pWeight);
    pattern.setGroups(pGroups);
    pattern.setLanguage(pLanguage);
    pattern.setEnabled(pEnabled);
    return pattern;
  }

  /**
   * Goes through createTopicMacro and, like newPattern, only sets values; nothing is written here.
   */
  private TopicMacro newMacro(String pName, String pDefinition) throws CreateException {
    TopicMacro macro = createTopicMacro();
    macro.setName(pName);
    macro.setDefinition(pDefinition);
    return macro;
  }

  //-------------------------------------
  // Patterns and macros
  //-------------------------------------

  /**
   * {@inheritDoc}
   */
  public TopicPattern findPatternById(String pId) throws TopicPatternIdNotFoundException {
    try {
      // A miss raises FinderException, which is rethrown with the id as
      // TopicPatternIdNotFoundException.
      return (TopicPattern) find(pId, "topicPattern");
    } catch (FinderException e) {
      throw new TopicPatternIdNotFoundException(pId, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public TopicPattern createTopicPattern() throws CreateException {
    return (TopicPattern) create("topicPattern", null);
  }

  /**
   * {@inheritDoc}
   */
  public void saveTopicPattern(TopicPattern pPattern) {
    // Writes only the pattern item; attaching a pattern to a topic happens through the topic's
    // patterns list.
    pPattern.writeInstance();
  }

  /**
   * {@inheritDoc}
   */
  public TopicMacro createTopicMacro() throws CreateException {
    // wrap has no case for topicMacro, so the item comes back as a MacroItem, the class that also
    // serves global macros.
    return (TopicMacro) create("topicMacro", null);
  }

  /**
   * {@inheritDoc}
   */
  public TopicMacro findTopicMacroById(String pId) throws TopicMacroIdNotFoundException {
    try {
      // A miss raises FinderException, which is rethrown with the id as
      // TopicMacroIdNotFoundException.
      return (TopicMacro) find(pId, "topicMacro");
    } catch (FinderException e) {
      throw new TopicMacroIdNotFoundException(pId, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void saveTopicMacro(TopicMacro pMacro) {
    pMacro.writeInstance();
  }

  /**
   * {@inheritDoc}
   */
  public Collection<GlobalMacro> getAllGlobalMacros() {
    // Every globalMacro item is returned, wrapped as a MacroItem, in the order the RQL ALL query
    // yields them.
    return findAll("globalMacro");
  }

  /**
   * {@inheritDoc}
   */
  public GlobalMacro createGlobalMacro() throws CreateException {
    // Like createTopicMacro, this yields a MacroItem; the cast to GlobalMacro holds because
    // MacroItem implements both interfaces.
    return (GlobalMacro) create("globalMacro", null);
  }

  /**
   * {@inheritDoc}
   */
  public void saveGlobalMacro(GlobalMacro pMacro) {
    pMacro.writeInstance();
  }

  /**
   * {@inheritDoc}
   */
  public void deleteGlobalMacro(String pId) throws GlobalMacroIdNotFoundException, RemoveException {
    // Only a failed lookup is rethrown as GlobalMacroIdNotFoundException; a failure in remove
    // itself passes out as RemoveException.
    try {
      ((GlobalMacro) find(pId, "globalMacro")).remove();
    } catch (FinderException e) {
      throw new GlobalMacroIdNotFoundException(pId, e);
    }
  }

  //-------------------------------------
  // Export
  //-------------------------------------

  /**
   * {@inheritDoc}
   */
  public String exportTopicSetToXmlString(String pTopicSetName, boolean pIncludeGlobalMacros,
      boolean pIncludeXmlDeclaration) throws TopicSetNotFoundException, XMLWriterException, IOException {
    // The topic set is looked up by name through RQL, with ?0 bound to pTopicSetName. A query
    // failure (with its cause) and an empty result both become TopicSetNotFoundException. If
    // several sets share the name, only the first one yielded is exported.
    Iterator<TopicSet> found;
    try {
      found = this.<TopicSet>query("name = ?0", new Object[] { pTopicSetName }, TOPIC_SET).iterator();
    } catch (FinderException e) {
      throw new TopicSetNotFoundException(pTopicSetName, e);
    }
    if (!found.hasNext())
      throw new TopicSetNotFoundException(pTopicSetName, null);
    TopicSet topicSet = found.next();

    // 400 is only the starting buffer size; StringWriter grows as the XML gets longer.
    StringWriter writer = new StringWriter(400);
    XMLWriter xw = new XMLWriter();
    xw.setWriter(writer);
    xw.setPrettyPrint(true);
    // Without the declaration the string begins directly with the topicSet element.
    if (pIncludeXmlDeclaration)
      xw.writeXMLDeclaration();
    xw.writeOpenTagOpen(TOPIC_SET);
    // The topic set itself gets no bID attribute, and importTopicSet reads only bLanguage from
    // this element.
    xw.writeTagAttribute("_name", topicSet.getName());
    xw.writeTagAttribute("description", topicSet.getDescription());
    xw.writeTagAttribute("bLanguage", topicSet.getLanguage());
    xw.writeOpenTagClose();
    // The globalMacros element is written even when no global macros exist, as an empty element.
    if (pIncludeGlobalMacros) {
      xw.writeOpenTagOpen(GLOBAL_MACROS);
      xw.writeOpenTagClose();
      for (GlobalMacro macro : getAllGlobalMacros())
        writeMacro(xw, macro.getId(), macro.getName(), macro.getDefinition());
      xw.writeCloseTag();
    }
    // Topics are written depth-first in children order, so re-import rebuilds the same order.
    for (Topic topic : topicSet.getChildren())
      writeTopic(xw, topic);
    // writeCloseTag takes no tag name, so every open in this method and its helpers must be closed
    // before the enclosing one.
    xw.writeCloseTag();
    return writer.toString();
  }

  /**
   * Writes a topic with its macros, patterns and subtree.
   */
  private void writeTopic(XMLWriter pXMLWriter, Topic pTopic) throws IOException, XMLWriterException {
    // Inside a topic, macros come first, then patterns, then child topics. readTopics picks each
    // kind out by element name, so this order does not matter when importing.
    pXMLWriter.writeOpenTagOpen(TOPIC);
    pXMLWriter.writeTagAttribute("bID", pTopic.getId());
    pXMLWriter.writeTagAttribute("_name", pTopic.getName());
    pXMLWriter.writeTagAttribute("displayName", pTopic.getDisplayName());
    pXMLWriter.writeTagAttribute("description", pTopic.getDescription());
    pXMLWriter.writeOpenTagClose();
    for (TopicMacro macro : pTopic.getMacros())
      writeMacro(pXMLWriter, macro.getId(), macro.getName(), macro.getDefinition());
    for (TopicPattern pattern : pTopic.getPatterns()) {
      pXMLWriter.writeOpenTagOpen(PATTERN);
      pXMLWriter.writeTagAttribute("bID", pattern.getId());
      // The enabled flag is written as true or false and the weight in decimal. Import reads them
      // back with Boolean.parseBoolean and Integer.parseInt, so a weight of 10 round-trips as
      // cWgt="10".
      pXMLWriter.writeTagAttribute("bEnabled", Boolean.toString(pattern.isEnabled()));
      pXMLWriter.writeTagAttribute("cWgt", Integer.toString(pattern.getWeight()));
      pXMLWriter.writeTagAttribute("bLanguage", pattern.getLanguage());
      pXMLWriter.writeTagAttribute("bGroups", pattern.getGroups());
      // The pattern text sits directly against its tags, with no pretty-print indentation. This
      // matters because import takes the element's whole text content as the pattern, so added
      // whitespace would become part of it.
      pXMLWriter.writeOpenTagCloseWithoutIdentation();
      // Escaping keeps characters such as < and & in a pattern from breaking the XML; the parser
      // restores them on import.
      pXMLWriter.writeEscapedXML(pattern.getPattern());
      pXMLWriter.writeCloseTagWithoutIdentation();
    }
    for (Topic child : pTopic.getChildren())
      writeTopic(pXMLWriter, child);
    pXMLWriter.writeCloseTag();
  }

  /**
   * Topic macros and global macros share this element form. Each macro is an element with
   * attributes and no content.
   */
  private void writeMacro(XMLWriter pXMLWriter, String pId, String pName, String pDefinition)
      throws IOException, XMLWriterException {
    pXMLWriter.writeOpenTagOpen(MACRO);
    pXMLWriter.writeTagAttribute("bID", pId);
    pXMLWriter.writeTagAttribute("name", pName);
    pXMLWriter.writeTagAttribute("def", pDefinition);
    pXMLWriter.writeOpenTagClose();
    pXMLWriter.writeCloseTag();
  }

  //-------------------------------------
  // Import
  //-------------------------------------

  /**
   * {@inheritDoc} The whole tree is checked before any of it is stored.
   */
  public String importTopicSet(String pTopicSetName, String pDescription, Reader pXml, boolean pImportTopicIds,
      int pImportMacroOption) throws CreateException, IOException, SAXException, DuplicateTopicIdException,
      DuplicateTopicException, MissingRequiredPropertyException {
    // Parsing runs first, so malformed XML fails before any item is made. The set's name comes
    // from the parameter and its language from the root's bLanguage attribute; an absent attribute
    // gives null.
    Element root = parse(pXml);
    TopicSet topicSet = createTopicSet();
    topicSet.setName(pTopicSetName);
    topicSet.setDisplayName(pTopicSetName);
    topicSet.setDescription(pDescription);
    topicSet.setLanguage(attribute(root, "bLanguage"));
    topicSet.setLastModified(new Date());
    // With an empty sibling list only the name is checked, so a null or empty pTopicSetName throws
    // here, before any topic is read.
    checkTopic(topicSet, Collections.<Topic>emptyList());
    // The whole tree is built and checked in memory. Any duplicate or missing name throws before
    // the single write that follows.
    readTopics(root, topicSet, pImportTopicIds);
    topicSet.writeInstance();

    // Global macros are read after the topic set is written. Option 1 keeps existing names and
    // adds new ones, option 2 also overwrites definitions, and any other value such as 0 skips
    // every globalMacros element.
    if (pImportMacroOption == 1 || pImportMacroOption == 2) {
      for (Element macros : elements(root, GLOBAL_MACROS))
        for (Element e : elements(macros, MACRO))
          readGlobalMacro(e, pImportMacroOption == 2);
    }
    return topicSet.getId();
  }

  /**
   * Parses the XML with external entities off.
   */
  private Element parse(Reader pXml) throws IOException, SAXException {
    // If the parser does not support one of these features, setFeature throws
    // ParserConfigurationException, which reaches the caller wrapped in a SAXException.
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setEntityResolver(new XMLFileEntityResolver());
      // The root element's tag name is not checked; only its bLanguage attribute and its topic and
      // globalMacros children are used.
      return builder.parse(new InputSource(pXml)).getDocumentElement();
    } catch (ParserConfigurationException e) {
      throw new SAXException(e);
    }
  }

  /**
   * Adds the topics of an element, with their patterns, macros and subtrees, to the unsaved
   * children of a parent.
   */
  private void readTopics(Element pElement, Topic pParent, boolean pImportTopicIds)
      throws CreateException, DuplicateTopicIdException, DuplicateTopicException, MissingRequiredPropertyException {
    // Only direct topic children are taken here; deeper ones are reached by the recursive call.
    // With ids kept, a bID already held by any stored topic or topic set throws before the item is
    // made. Without them, the id is null and the repository chooses.
    for (Element e : elements(pElement, TOPIC)) {
      String id = pImportTopicIds ? attribute(e, "bID") : null;
      if (id != null && exists(id))
        throw new DuplicateTopicIdException(id);
      Topic topic = newTopic(id, attribute(e, "_name"), attribute(e, "displayName"), attribute(e, "description"),
          pParent);
      // Each topic is checked against the siblings added before it, so a second topic named Gaming
      // under the same parent throws DuplicateTopicException.
      checkTopic(topic, pParent.getChildren());
      for (Element m : elements(e, MACRO))
        topic.getMacros().add(newMacro(attribute(m, "name"), attribute(m, "def")));
      for (Element p : elements(e, PATTERN)) {
        // A missing or empty cWgt gives weight 0. Text that is not an integer makes
        // Integer.parseInt throw NumberFormatException. A missing bEnabled parses as false.
        String weight = attribute(p, "cWgt");
        // getTextContent joins all text inside the pattern element; its bID is not read.
        topic.getPatterns().add(newPattern(p.getTextContent(), StringUtils.isEmpty(weight) ? 0 : Integer.parseInt(weight),
            attribute(p, "bGroups"), attribute(p, "bLanguage"), Boolean.parseBoolean(attribute(p, "bEnabled"))));
      }
      // The topic is appended only after its own checks pass. The recursion then validates its
      // children against its own children list.
      pParent.getChildren().add(topic);
      readTopics(e, topic, pImportTopicIds);
    }
  }

  /**
   * Stores a global macro unless one of that name exists and is not to be overridden.
   */
  private void readGlobalMacro(Element pElement, boolean pOverride) throws CreateException {
    // Every stored global macro is scanned and the last one with a matching name wins. A missing
    // name attribute matches a macro whose name is null.
    String name = attribute(pElement, "name");
    GlobalMacro macro = null;
    for (GlobalMacro existing : getAllGlobalMacros())
      if (name == null ? existing.getName() == null : name.equals(existing.getName()))
        macro = existing;
    // For example, with brands stored as acme, an XML macro brands=acme|globex changes nothing
    // under option 1 and replaces the definition under option 2. A new name such as colors is
    // created under either option.
    if (macro != null && !pOverride)
      return;
    if (macro == null) {
      macro = createGlobalMacro();
      macro.setName(name);
    }
    macro.setDefinition(attribute(pElement, "def"));
    saveGlobalMacro(macro);
  }

  /**
   * Any FinderException counts as absence. The topic descriptor also covers topic sets, so an id
   * held by a topic set counts as taken.
   */
  private boolean exists(String pTopicId) {
    try {
      find(pTopicId, TOPIC);
      return true;
    } catch (FinderException e) {
      return false;
    }
  }

  /**
   * hasAttribute separates an absent attribute, which gives null, from one present but empty,
   * which gives the empty string. getAttribute alone returns an empty string in both cases.
   */
  private static String attribute(Element pElement, String pName) {
    return pElement.hasAttribute(pName) ? pElement.getAttribute(pName) : null;
  }

  /**
   * Returns the child elements of a name.
   */
  private static List<Element> elements(Element pParent, String pName) {
    // Walks direct children only, unlike getElementsByTagName, so nested topics are not read twice
    // by the recursion in readTopics. Text and comment nodes are skipped.
    List<Element> elements = new ArrayList<Element>();
    for (Node n = pParent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && pName.equals(n.getNodeName()))
        elements.add((Element) n);
    return elements;
  }

  //-------------------------------------
  // Items
  //-------------------------------------

  private Object create(String pDescriptor, String pId) throws CreateException {
    // mFactory turns the new item into the bean type chosen by wrap, which callers then cast.
    return RJSupport.createNewRepository(mRepository, null, pDescriptor, pId, mFactory);
  }

  private Object find(String pId, String pDescriptor) throws FinderException {
    // Returns the item wrapped by mFactory; an unknown id surfaces as FinderException.
    return RJSupport.findByRepositoryId(pId, mRepository, pDescriptor, mFactory);
  }

  /**
   * Positional parameters bind from pArgs, so ?0 takes pArgs[0]. A parse or execution failure
   * becomes FinderException, keeping only the message. The element type T is not checked; each
   * caller names the type that matches the descriptor.
   */
  @SuppressWarnings("unchecked")
  private <T> Collection<T> query(String pRql, Object[] pArgs, String pDescriptor) throws FinderException {
    try {
      return RJSupport.executeRqlStatement(RJSupport.parseRqlStatement(pRql, pRql, pDescriptor, null), pArgs,
          RJSupport.findItemDescriptor(null, mRepository, pDescriptor), mFactory);
    } catch (DataModelException e) {
      throw new FinderException(e.getMessage());
    }
  }

  private <T> Collection<T> findAll(String pDescriptor) {
    try {
      // ALL takes no parameters, so pArgs is null. Wrapping in EJBException lets findAll's callers
      // declare no checked exceptions.
      return query("ALL", null, pDescriptor);
    } catch (FinderException e) {
      throw new EJBException(e);
    }
  }

  //-------------------------------------
  // Beans over the items
  //-------------------------------------

  private final RepositoryItemObjectFactory mFactory = new RepositoryItemObjectFactory() {
    // The bean class follows the item's actual descriptor, not the descriptor it was looked up
    // under, so a topic set found as a topic still becomes a TopicSetItem. A null item, such as
    // the parent of a topic set, stays null. topicMacro and globalMacro items both fall to
    // MacroItem, and pNewlyCreated plays no part.
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated) {
      if (pItem == null)
        return null;
      String type;
      try {
        // A failure reading the descriptor is rethrown unchecked, because wrap declares no
        // exceptions.
        type = pItem.getItemDescriptor().getItemDescriptorName();
      } catch (RepositoryException e) {
        throw new EJBException(e);
      }
      if (TOPIC_SET.equals(type))
        return new TopicSetItem(pItem);
      if (TOPIC.equals(type))
        return new TopicItem(pItem);
      if ("topicPattern".equals(type))
        return new PatternItem(pItem);
      return new MacroItem(pItem);
    }
  };

  /** A topic. */
  class TopicItem extends RepositoryItemBean implements Topic {
    TopicItem(RepositoryItem pItem) {
      // This is an inner class, so it reaches the enclosing service's repository and mFactory.
      super(getRepository(), pItem);
    }

    public String getName() {
      return (String) getPropertyValue("name");
    }

    public void setName(String pName) {
      setPropertyValue("name", pName);
    }

    public String getDisplayName() {
      return (String) getPropertyValue("displayName");
    }

    public void setDisplayName(String pDisplayName) {
      setPropertyValue("displayName", pDisplayName);
    }

    public String getDescription() {
      return (String) getPropertyValue("description");
    }

    public void setDescription(String pDescription) {
      setPropertyValue("description", pDescription);
    }

    public Topic getParent() {
      // The parent passes through mFactory, so it comes back as a TopicItem or a TopicSetItem.
      return (Topic) RJSupport.getRepositoryItemPropertyValue(mItem, "parent", mFactory);
    }

    public void setParent(Topic pParent) {
      // Writes to the mutable item; the change is stored when the topic is written.
      RJSupport.setRepositoryItemPropertyValue(getMutableItem(), pParent, "parent", getClass().getName());
    }

    public List<Topic> getChildren() {
      // Children are returned wrapped by mFactory, in the stored order that pasteTopic and
      // saveTopic change.
      return getList("children", Topic.class);
    }

    public void setChildren(List<Topic> pChildren) {
      setList("children", pChildren, Topic.class);
    }

    public List<TopicPattern> getPatterns() {
      return getList("patterns", TopicPattern.class);
    }

    public void setPatterns(List<TopicPattern> pPatterns) {
      setList("patterns", pPatterns, TopicPattern.class);
    }

    public List<TopicMacro> getMacros() {
      return getList("macros", TopicMacro.class);
    }

    public void setMacros(List<TopicMacro> pMacros) {
      setList("macros", pMacros, TopicMacro.class);
    }

    /**
     * TopicSetItem overrides this to return true; wrap's choice of class decides which answer a
     * bean gives.
     */
    public boolean isTopicSet() {
      return false;
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> getList(String pPropertyName, Class<T> pType) {
      // The unchecked cast trusts pType to match the beans that mFactory produces for the
      // property.
      return RJSupport.getRepositoryItemListPropertyValue(mItem, pPropertyName, mFactory, pType);
    }

    private void setList(String pPropertyName, List<?> pBeans, Class<?> pType) {
      // Replaces the whole list property on the mutable item with the items behind the given
      // beans.
      RJSupport.setRepositoryItemListPropertyValue(getMutableItem(), pBeans, pPropertyName, getClass().getName(), pType);
    }
  }

  /** A topic set. */
  class TopicSetItem extends TopicItem implements TopicSet {
    TopicSetItem(RepositoryItem pItem) {
      super(pItem);
    }

    /**
     * In the code shown, lastModified is set only when a set is imported.
     */
    public void setLastModified(Date pLastModified) {
      setPropertyValue("lastModified", pLastModified);
    }

    /**
     * This is the value export writes as bLanguage on the topicSet element and import reads back
     * from the root.
     */
    public String getLanguage() {
      return (String) getPropertyValue("language");
    }

    public void setLanguage(String pLanguage) {
      setPropertyValue("language", pLanguage);
    }

    public boolean isTopicSet() {
      return true;
    }
  }

  /** A pattern of a topic. */
  class PatternItem extends RepositoryItemBean implements TopicPattern {
    PatternItem(RepositoryItem pItem) {
      super(getRepository(), pItem);
    }

    public String getPattern() {
      return (String) getPropertyValue("pattern");
    }

    public void setPattern(String pPattern) {
      setPropertyValue("pattern", pPattern);
    }

    public int getWeight() {
      // The weight is stored as an object and converted to int through RJSupport; setWeight boxes
      // it the same way.
      return RJSupport.toInteger(getClass().getName(), "weight", getPropertyValue("weight"));
    }

    public void setWeight(int pWeight) {
      setPropertyValue("weight", RJSupport.toObject(pWeight));
    }

    public String getGroups() {
      return (String) getPropertyValue("groups");
    }

    public void setGroups(String pGroups) {
      setPropertyValue("groups", pGroups);
    }

    public String getLanguage() {
      return (String) getPropertyValue("language");
    }

    public void setLanguage(String pLanguage) {
      setPropertyValue("language", pLanguage);
    }

    public boolean isEnabled() {
      // enabled is stored as an object and converted to boolean through RJSupport, the same way
      // setEnabled stores it.
      return RJSupport.toBoolean(getClass().getName(), "enabled", getPropertyValue("enabled"));
    }

    public void setEnabled(boolean pEnabled) {
      setPropertyValue("enabled", RJSupport.toObject(pEnabled));
    }
  }

  /** A topic macro or a global macro. */
  class MacroItem extends RepositoryItemBean implements TopicMacro, GlobalMacro {
    /**
     * Backs both topicMacro and globalMacro items, which share the name and definition properties.
     */
    MacroItem(RepositoryItem pItem) {
      super(getRepository(), pItem);
    }

    public String getName() {
      return (String) getPropertyValue("name");
    }

    public void setName(String pName) {
      setPropertyValue("name", pName);
    }

    public String getDefinition() {
      return (String) getPropertyValue("definition");
    }

    public void setDefinition(String pDefinition) {
      setPropertyValue("definition", pDefinition);
    }
  }
}
