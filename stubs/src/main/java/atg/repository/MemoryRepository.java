/*
 * Stand-in for the host platform: an in-memory repository. Items are property maps with ids drawn
 * from one counter shared by all repositories. A created item is transient until it is added
 * (found by its id at once, but by no query); setting a property of a stored item updates it, as a
 * write outside a transaction does; adding or updating an item also adds the transient items it
 * refers to; removing an item removes the items of its cascade-delete properties and takes it out
 * of other items' collections. Writing
 * an item removes the items taken out of its cascade-delete properties since its last write (unless
 * another item holds them), and points the items of its back-referenced properties at it (and, for
 * a list, at their positions in it), as a child table's parent and sequence columns do.
 *
 * Each repository reads a definition file (XML, a classpath resource) that says what the code
 * cannot tell:
 *   <repository>
 *     <item-descriptor name="termParentNode" sub-types="termDictionary term"
 *                      sub-type-property="nodeType" cascade-delete="children"
 *                      back-references="children=parentNode/seq"/>  each child's parentNode is its owner
 *                                                     and its seq (optional) its position in the list
 *     <enumerated property="nodeType" values="termDictionary=13160 term=13161"/>
 *     <item-descriptor name="textProcessingOptionBase" owner="TPOSet" owner-map="options" map-key="name"
 *                      empty-arrays="values"/>
 *     <item item-descriptor="searchProject" id="project1">
 *       <property name="name" value="Demo"/>          a string
 *       <property name="project" ref="project1"/>     a referenced item
 *       <property name="members" values="a b"/>       a list of strings
 *       <property name="adapters" refs="a b"/>        a list of referenced items
 *     </item>
 *   </repository>
 * A sub-type's items are found through its parent descriptor and get the sub-type property set to
 * their code; an enumerated property matches a query by tag or by code. An item whose type names
 * an owner property is, when written, put in the owner's owner-map under its map-key value (the
 * map and the reference are two views of one link); its empty-arrays properties start as empty
 * String arrays. getState and setState take and put back all that a repository holds, for the
 * rollback of a transaction.
 */
package atg.repository;

import atg.repository.rql.RqlStatement;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An in-memory repository configured by a definition file.
 */
public class MemoryRepository
  implements Repository
{
  private static final AtomicLong sNextId = new AtomicLong(100000);

  private final String mName;
  private final Map<String, Descriptor> mDescriptors = new HashMap<String, Descriptor>();
  private final Map<String, Map<String, Object>> mEnumerations = new HashMap<String, Map<String, Object>>();
  private final Map<String, Item> mItems = new LinkedHashMap<String, Item>();
  private final Map<String, Item> mCreated = new HashMap<String, Item>();

  /**
   * An item type: its name, its parent type, and its cascade-delete properties.
   */
  public class Descriptor
    implements RepositoryItemDescriptor
  {
    final String mDescriptorName;
    Descriptor mParent;
    String mSubTypeProperty;
    final List<String> mCascadeDelete = new ArrayList<String>();
    String mOwner, mOwnerMap, mMapKey;
    final List<String> mEmptyArrays = new ArrayList<String>();
    /** Collection property to its items' owner property and, optionally, their position property. */
    final Map<String, String[]> mBackReferences = new HashMap<String, String[]>();

    Descriptor(String pName)
    {
      mDescriptorName = pName;
    }

    public String getItemDescriptorName()
    {
      return mDescriptorName;
    }

    /**
     * Returns the repository of this type.
     */
    public MemoryRepository getRepository()
    {
      return MemoryRepository.this;
    }

    /**
     * True if this type is the given one or one of its sub-types.
     */
    public boolean isA(Descriptor pType)
    {
      for (Descriptor d = this; d != null; d = d.mParent)
        if (d == pType)
          return true;
      return false;
    }
  }

  /**
   * An item: a property map with an id.
   */
  public class Item
    implements MutableRepositoryItem
  {
    String mId;
    final Descriptor mDescriptor;
    final Map<String, Object> mValues = new HashMap<String, Object>();
    /** The items of each cascade-delete property at the last write. */
    final Map<String, Collection<?>> mWrittenMembers = new HashMap<String, Collection<?>>();
    boolean mTransient = true;
    boolean mRemoved;

    Item(Descriptor pDescriptor, String pId)
    {
      mDescriptor = pDescriptor;
      mId = pId;
    }

    public boolean isTransient()
    {
      return mTransient;
    }

    /**
     * True once the item has been removed from its repository.
     */
    public boolean isRemoved()
    {
      return mRemoved;
    }

    public String getRepositoryId()
    {
      return mId;
    }

    public Descriptor getItemDescriptor()
    {
      return mDescriptor;
    }

    public Object getPropertyValue(String pPropertyName)
    {
      return "id".equals(pPropertyName) ? mId : mValues.get(pPropertyName);
    }

    public void setPropertyValue(String pPropertyName, Object pValue)
    {
      if ("id".equals(pPropertyName)) {
        if (!mTransient)
          throw new IllegalStateException("The id of a stored item cannot change");
        mId = (String) pValue;
      }
      else if (pValue == null)
        mValues.remove(pPropertyName);
      else
        mValues.put(pPropertyName, pValue);
      if (!mTransient && !mRemoved)
        writeItem(this);
    }

    public String toString()
    {
      return mDescriptor.mDescriptorName + ":" + mId;
    }
  }

  /**
   * What a repository holds at one time: its stored and created items, and a copy of each.
   */
  public class State
  {
    final Map<String, Item> mStoredItems = new LinkedHashMap<String, Item>(mItems);
    final Map<String, Item> mCreatedItems = new HashMap<String, Item>(mCreated);
    final Map<Item, Item> mCopies = new HashMap<Item, Item>();
  }

  /**
   * Makes a repository and reads its definition file from the classpath.
   */
  public MemoryRepository(String pName, String pDefinitionResource)
  {
    mName = pName;
    if (pDefinitionResource != null)
      readDefinition(pDefinitionResource);
  }

  /**
   * Returns a descriptor by name, making a plain one for a name the definition does not list.
   */
  public synchronized Descriptor getItemDescriptor(String pName)
  {
    Descriptor d = mDescriptors.get(pName);
    if (d == null)
      mDescriptors.put(pName, d = new Descriptor(pName));
    return d;
  }

  /**
   * Returns the tag-to-code map of an enumerated property, or null.
   */
  public Map<String, Object> getEnumeration(String pPropertyName)
  {
    return mEnumerations.get(pPropertyName);
  }

  /**
   * Makes a transient item with a new id, or with the given one.
   */
  public synchronized Item createItem(String pDescriptorName, String pId)
  {
    Descriptor d = getItemDescriptor(pDescriptorName);
    Item item = new Item(d, pId == null ? String.valueOf(sNextId.incrementAndGet()) : pId);
    mCreated.put(item.mId, item);
    for (String property : d.mEmptyArrays)
      item.mValues.put(property, new String[0]);
    for (Descriptor p = d; p.mParent != null; p = p.mParent)
      if (p.mParent.mSubTypeProperty != null)
        item.mValues.put(p.mParent.mSubTypeProperty, getEnumeration(p.mParent.mSubTypeProperty).get(p.mDescriptorName));
    return item;
  }

  /**
   * Returns the stored or created item with that id if it is of the type or a sub-type, else null.
   */
  public synchronized Item getItem(String pId, String pDescriptorName)
  {
    Item item = mItems.containsKey(pId) ? mItems.get(pId) : mCreated.get(pId);
    return item != null && item.mDescriptor.isA(getItemDescriptor(pDescriptorName)) ? item : null;
  }

  /**
   * Adds a transient item, or updates a stored one; either way the transient items it refers to
   * are added too. Adding an id that is already stored fails.
   */
  @SuppressWarnings("unchecked")
  public synchronized void writeItem(Item pItem)
  {
    if (pItem.mRemoved)
      throw new IllegalStateException("Item " + pItem + " has been removed");
    if (pItem.mTransient) {
      if (mItems.containsKey(pItem.mId))
        throw new IllegalStateException("Duplicate id " + pItem.mId + " in " + mName);
      mItems.put(pItem.mId, pItem);
      mCreated.remove(pItem.mId);
      pItem.mTransient = false;
    }
    for (Descriptor d = pItem.mDescriptor; d != null; d = d.mParent) {
      Object owner = d.mOwner == null ? null : pItem.mValues.get(d.mOwner);
      if (owner instanceof Item) {
        Map<Object, Object> map = (Map<Object, Object>) ((Item) owner).mValues.get(d.mOwnerMap);
        if (map == null)
          ((Item) owner).mValues.put(d.mOwnerMap, map = new LinkedHashMap<Object, Object>());
        map.put(pItem.mValues.get(d.mMapKey), pItem);
      }
      for (Map.Entry<String, String[]> back : d.mBackReferences.entrySet()) {
        int position = 0;
        for (Object child : values(pItem.mValues.get(back.getKey()))) {
          ((Item) child).mValues.put(back.getValue()[0], pItem);
          if (back.getValue().length > 1)
            ((Item) child).mValues.put(back.getValue()[1], Integer.valueOf(position++));
        }
      }
      for (String property : d.mCascadeDelete) {
        Collection<?> members = values(pItem.mValues.get(property));
        Collection<?> written = pItem.mWrittenMembers.put(property, members);
        if (written != null)
          for (Object old : written)
            if (old instanceof Item && !members.contains(old) && !isHeld((Item) old))
              removeItem((Item) old);
      }
    }
    for (Object value : new ArrayList<Object>(pItem.mValues.values()))
      for (Object referenced : values(value))
        if (referenced instanceof Item && ((Item) referenced).mTransient)
          writeItem((Item) referenced);
  }

  /**
   * Removes a stored item and the items of its cascade-delete properties, and takes it out of the
   * collections of the other items.
   */
  public synchronized void removeItem(Item pItem)
  {
    if (pItem.mRemoved)
      return;
    pItem.mRemoved = true;
    mItems.remove(pItem.mId);
    mCreated.remove(pItem.mId);
    for (Descriptor d = pItem.mDescriptor; d != null; d = d.mParent)
      for (String property : d.mCascadeDelete)
        for (Object child : values(pItem.mValues.get(property)))
          if (child instanceof Item)
            removeItem((Item) child);
    for (Item other : new ArrayList<Item>(mItems.values()))
      for (Object value : other.mValues.values())
        if (value instanceof Collection && ((Collection<?>) value).contains(pItem))
          ((Collection<?>) value).remove(pItem);
        else if (value instanceof Map && ((Map<?, ?>) value).containsValue(pItem))
          ((Map<?, ?>) value).values().remove(pItem);
  }

  /**
   * Returns what the repository holds now, to be put back by setState.
   */
  public synchronized State getState()
  {
    State state = new State();
    for (Item item : state.mStoredItems.values())
      state.mCopies.put(item, copy(item, new Item(item.mDescriptor, item.mId)));
    for (Item item : state.mCreatedItems.values())
      state.mCopies.put(item, copy(item, new Item(item.mDescriptor, item.mId)));
    return state;
  }

  /**
   * Puts back what the repository held when getState returned the state: the items made since
   * are gone, and the others have their values again.
   */
  public synchronized void setState(State pState)
  {
    mItems.clear();
    mItems.putAll(pState.mStoredItems);
    mCreated.clear();
    mCreated.putAll(pState.mCreatedItems);
    for (Map.Entry<Item, Item> entry : pState.mCopies.entrySet())
      copy(entry.getValue(), entry.getKey());
  }

  /**
   * Copies an item's id, flags and values, each collection into a new one, to another item.
   */
  private static Item copy(Item pFrom, Item pTo)
  {
    pTo.mId = pFrom.mId;
    pTo.mTransient = pFrom.mTransient;
    pTo.mRemoved = pFrom.mRemoved;
    pTo.mValues.clear();
    for (Map.Entry<String, Object> entry : pFrom.mValues.entrySet()) {
      Object value = entry.getValue();
      if (value instanceof List)
        value = new ArrayList<Object>((List<?>) value);
      else if (value instanceof Set)
        value = new LinkedHashSet<Object>((Set<?>) value);
      else if (value instanceof Map)
        value = new LinkedHashMap<Object, Object>((Map<?, ?>) value);
      pTo.mValues.put(entry.getKey(), value);
    }
    pTo.mWrittenMembers.clear();
    pTo.mWrittenMembers.putAll(pFrom.mWrittenMembers);
    return pTo;
  }

  /**
   * True if a stored or created item's cascade-delete property holds the item.
   */
  private boolean isHeld(Item pItem)
  {
    List<Item> others = new ArrayList<Item>(mItems.values());
    others.addAll(mCreated.values());
    for (Item other : others)
      for (Descriptor d = other.mDescriptor; d != null; d = d.mParent)
        for (String property : d.mCascadeDelete)
          if (values(other.mValues.get(property)).contains(pItem))
            return true;
    return false;
  }

  /**
   * Returns the stored items of a type (and its sub-types) that meet every condition.
   */
  public synchronized List<Item> query(RqlStatement pStatement, Object[] pArgs, String pDescriptorName)
  {
    Descriptor type = getItemDescriptor(pDescriptorName);
    List<Item> result = new ArrayList<Item>();
    for (Item item : mItems.values()) {
      if (!item.mDescriptor.isA(type))
        continue;
      boolean match = true;
      for (RqlStatement.Condition c : pStatement.getConditions())
        match &= matches(item, c.mPath, c.getValue(pArgs));
      if (match)
        result.add(item);
    }
    return result;
  }

  /**
   * True if the value at the path equals the wanted value; an enumerated value matches by its tag
   * or its code.
   */
  private boolean matches(Item pItem, String[] pPath, Object pWanted)
  {
    Object value = pItem;
    for (String step : pPath) {
      if (!(value instanceof Item))
        return false;
      value = ((Item) value).getPropertyValue(step);
    }
    if (value == null || pWanted == null)
      return value == pWanted;
    Map<String, Object> enumeration = getEnumeration(pPath[pPath.length - 1]);
    if (enumeration != null && enumeration.containsKey(pWanted.toString()))
      pWanted = enumeration.get(pWanted.toString());
    return value.equals(pWanted) || value.toString().equals(pWanted.toString());
  }

  /**
   * Returns the elements of a collection or map value, or the value alone.
   */
  private static Collection<?> values(Object pValue)
  {
    if (pValue instanceof Collection)
      return new ArrayList<Object>((Collection<?>) pValue);
    if (pValue instanceof Map)
      return new ArrayList<Object>(((Map<?, ?>) pValue).values());
    return pValue == null ? new ArrayList<Object>() : Arrays.asList(pValue);
  }

  /**
   * Reads the descriptors, enumerations and initial items of the definition file.
   */
  private void readDefinition(String pResource)
  {
    InputStream in = null;
    try {
      in = MemoryRepository.class.getClassLoader().getResourceAsStream(pResource);
      if (in == null)
        throw new IllegalArgumentException("No repository definition " + pResource);
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
      NodeList list = root.getElementsByTagName("enumerated");
      for (int i = 0; i < list.getLength(); i++) {
        Element e = (Element) list.item(i);
        Map<String, Object> codes = new HashMap<String, Object>();
        for (String pair : words(e.getAttribute("values"))) {
          String[] tagAndCode = pair.split("=");
          codes.put(tagAndCode[0], Integer.valueOf(tagAndCode[1]));
        }
        mEnumerations.put(e.getAttribute("property"), codes);
      }
      list = root.getElementsByTagName("item-descriptor");
      for (int i = 0; i < list.getLength(); i++) {
        Element e = (Element) list.item(i);
        Descriptor d = getItemDescriptor(e.getAttribute("name"));
        for (String sub : words(e.getAttribute("sub-types")))
          getItemDescriptor(sub).mParent = d;
        if (e.hasAttribute("sub-type-property"))
          d.mSubTypeProperty = e.getAttribute("sub-type-property");
        d.mCascadeDelete.addAll(words(e.getAttribute("cascade-delete")));
        d.mEmptyArrays.addAll(words(e.getAttribute("empty-arrays")));
        if (e.hasAttribute("owner")) {
          d.mOwner = e.getAttribute("owner");
          d.mOwnerMap = e.getAttribute("owner-map");
          d.mMapKey = e.getAttribute("map-key");
        }
        for (String pair : words(e.getAttribute("back-references")))
          d.mBackReferences.put(pair.split("=")[0], pair.split("=")[1].split("/"));
      }
      list = root.getElementsByTagName("item");
      List<Item> added = new ArrayList<Item>();
      for (int i = 0; i < list.getLength(); i++) {
        Element e = (Element) list.item(i);
        Item item = createItem(e.getAttribute("item-descriptor"), e.getAttribute("id"));
        mItems.put(item.mId, item);
        item.mTransient = false;
        added.add(item);
      }
      for (int i = 0; i < list.getLength(); i++) {
        NodeList properties = ((Element) list.item(i)).getElementsByTagName("property");
        for (int j = 0; j < properties.getLength(); j++) {
          Element p = (Element) properties.item(j);
          Object value;
          if (p.hasAttribute("ref"))
            value = mItems.get(p.getAttribute("ref"));
          else if (p.hasAttribute("refs")) {
            List<Object> refs = new ArrayList<Object>();
            for (String id : words(p.getAttribute("refs")))
              refs.add(mItems.get(id));
            value = refs;
          }
          else if (p.hasAttribute("values"))
            value = new ArrayList<Object>(words(p.getAttribute("values")));
          else
            value = p.getAttribute("value");
          added.get(i).mValues.put(p.getAttribute("name"), value);
        }
      }
    }
    catch (Exception e) {
      throw new IllegalStateException("Cannot read repository definition " + pResource, e);
    }
    finally {
      try {
        if (in != null)
          in.close();
      }
      catch (IOException e) {
        // the definition is read or has failed already
      }
    }
  }

  private static List<String> words(String pText)
  {
    List<String> words = new ArrayList<String>();
    for (String w : pText.trim().split("\\s+"))
      if (w.length() > 0)
        words.add(w);
    return words;
  }
}
