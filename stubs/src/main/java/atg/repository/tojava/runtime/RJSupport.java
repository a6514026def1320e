/*
 * Stand-in for the host platform: the runtime of the generated repository beans, on
 * MemoryRepository. Collections of referenced items are live views that write through to the
 * item's property, holding the items and handing out the beans that wrap them; a set is iterated
 * over a snapshot, so that its items may be taken out of it meanwhile.
 */
package atg.repository.tojava.runtime;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.nucleus.Nucleus;
import atg.repository.MemoryRepository;
import atg.repository.MutableRepositoryItem;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.rql.RqlStatement;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * Static support for the generated beans and homes.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class RJSupport
{
  //-------------------------------------
  // Repositories, descriptors and queries
  //-------------------------------------

  /**
   * Returns the repository registered in the Nucleus at the path.
   */
  public static Repository findRepository(String pPath)
    throws DataModelException
  {
    Object repository = Nucleus.getGlobalNucleus().resolveName(pPath);
    if (!(repository instanceof Repository))
      throw new DataModelException("No repository at " + pPath);
    return (Repository) repository;
  }

  /**
   * Returns an item descriptor of the repository.
   */
  public static RepositoryItemDescriptor findItemDescriptor(String pPath, Repository pRepository, String pDescriptorName)
    throws DataModelException
  {
    return memory(pRepository).getItemDescriptor(pDescriptorName);
  }

  /**
   * Parses a query.
   */
  public static RqlStatement parseRqlStatement(String pRql, String pQueryName, String pDescriptorName, String pPath)
    throws DataModelException
  {
    try {
      return new RqlStatement(pRql);
    }
    catch (IllegalArgumentException e) {
      throw new DataModelException(pQueryName + ": " + e.getMessage());
    }
  }

  /**
   * Runs a query and returns the wrapped items, possibly none.
   */
  public static Collection executeRqlStatement(RqlStatement pStatement, Object[] pArgs,
                                               RepositoryItemDescriptor pDescriptor, RepositoryItemObjectFactory pFactory)
    throws FinderException
  {
    MemoryRepository.Descriptor d = (MemoryRepository.Descriptor) pDescriptor;
    List result = new ArrayList();
    for (RepositoryItem item : d.getRepository().query(pStatement, pArgs, d.getItemDescriptorName()))
      result.add(pFactory.wrap(item, false));
    return result;
  }

  /**
   * Runs a query and returns the first wrapped item; none found gives ObjectNotFoundException.
   */
  public static Object executeRqlStatementForOne(RqlStatement pStatement, Object[] pArgs,
                                                 RepositoryItemDescriptor pDescriptor, RepositoryItemObjectFactory pFactory)
    throws FinderException
  {
    Iterator it = executeRqlStatement(pStatement, pArgs, pDescriptor, pFactory).iterator();
    if (!it.hasNext())
      throw new ObjectNotFoundException("No " + pDescriptor.getItemDescriptorName() + " for " + pStatement);
    return it.next();
  }

  /**
   * Returns an empty collection.
   */
  public static Collection getEmptyCollection()
  {
    return new ArrayList();
  }

  //-------------------------------------
  // Item life cycle
  //-------------------------------------

  /**
   * Makes a transient item with a new id and wraps it.
   */
  public static Object createNewRepository(Repository pRepository, String pPath, String pDescriptorName,
                                           RepositoryItemObjectFactory pFactory)
    throws CreateException
  {
    return createNewRepository(pRepository, pPath, pDescriptorName, null, pFactory);
  }

  /**
   * Makes a transient item with the given id and wraps it.
   */
  public static Object createNewRepository(Repository pRepository, String pPath, String pDescriptorName, String pId,
                                           RepositoryItemObjectFactory pFactory)
    throws CreateException
  {
    return pFactory.wrap(memory(pRepository).createItem(pDescriptorName, pId), true);
  }

  /**
   * Returns the wrapped item with that id; none gives ObjectNotFoundException.
   */
  public static Object findByRepositoryId(String pId, Repository pRepository, String pDescriptorName,
                                          RepositoryItemObjectFactory pFactory)
    throws FinderException
  {
    RepositoryItem item = pId == null ? null : memory(pRepository).getItem(pId, pDescriptorName);
    if (item == null)
      throw new ObjectNotFoundException("No " + pDescriptorName + " with id " + pId);
    return pFactory.wrap(item, false);
  }

  /**
   * Returns the writable item: the item itself.
   */
  public static MutableRepositoryItem prepareInstanceForWrite(Repository pRepository, RepositoryItem pItem,
                                                              MutableRepositoryItem pCurrent, String pBeanClass)
  {
    return (MutableRepositoryItem) pItem;
  }

  /**
   * Adds a new item or updates a stored one.
   */
  public static void writeInstance(Repository pRepository, MutableRepositoryItem pItem, boolean pNewlyCreated,
                                   String pBeanClass)
  {
    try {
      memory(pRepository).writeItem((MemoryRepository.Item) pItem);
    }
    catch (RuntimeException e) {
      throw new EJBException(e);
    }
  }

  /**
   * Removes an item with its cascade-delete items.
   */
  public static void removeInstance(Repository pRepository, MutableRepositoryItem pItem, String pDescriptorName,
                                    String pBeanClass)
  {
    memory(pRepository).removeItem((MemoryRepository.Item) pItem);
  }

  /**
   * Removes the item with that id with its cascade-delete items.
   */
  public static void removeInstance(Repository pRepository, Object pPrimaryKey, String pDescriptorName, String pBeanClass)
    throws RemoveException
  {
    MemoryRepository.Item item = memory(pRepository).getItem((String) pPrimaryKey, pDescriptorName);
    if (item == null)
      throw new RemoveException("No " + pDescriptorName + " with id " + pPrimaryKey);
    memory(pRepository).removeItem(item);
  }

  /**
   * True once the item has been removed.
   */
  public static boolean isRemoved(RepositoryItem pItem)
  {
    return ((MemoryRepository.Item) pItem).isRemoved();
  }

  /**
   * True for the same repository item.
   */
  public static boolean isSameInstance(RepositoryItem pItem1, RepositoryItem pItem2)
  {
    return pItem1 == pItem2;
  }

  /**
   * Plain beans have no primary key.
   */
  public static Object cantCallGetPrimaryKeyOnBean()
  {
    throw new EJBException("A bean that is not backed by a repository item has no primary key");
  }

  //-------------------------------------
  // Simple properties
  //-------------------------------------

  /**
   * Returns a property's raw value, or null.
   */
  public static Object getPropertyValue(RepositoryItem pItem, String pPropertyName)
  {
    return pItem == null ? null : pItem.getPropertyValue(pPropertyName);
  }

  /**
   * Sets or clears a property; a bean with no writable item gives EJBException.
   */
  public static void setPropertyValue(MutableRepositoryItem pItem, Object pValue, String pPropertyName, String pBeanClass)
  {
    if (pItem == null)
      throw new EJBException("Bean " + pBeanClass + " is not writable");
    try {
      pItem.setPropertyValue(pPropertyName, pValue);
    }
    catch (RuntimeException e) {
      throw new EJBException(e);
    }
  }

  public static Object toObject(Object pValue)
  {
    return pValue;
  }

  public static Object toObject(boolean pValue)
  {
    return Boolean.valueOf(pValue);
  }

  public static Object toObject(int pValue)
  {
    return Integer.valueOf(pValue);
  }

  public static Object toObject(short pValue)
  {
    return Short.valueOf(pValue);
  }

  public static boolean toBoolean(String pBeanClass, String pPropertyName, Object pValue)
  {
    return pValue instanceof Boolean ? ((Boolean) pValue).booleanValue() : pValue != null && Boolean.parseBoolean(pValue.toString());
  }

  public static int toInteger(String pBeanClass, String pPropertyName, Object pValue)
  {
    return pValue instanceof Number ? ((Number) pValue).intValue() : pValue == null ? 0 : Integer.parseInt(pValue.toString());
  }

  public static short toShort(String pBeanClass, String pPropertyName, Object pValue)
  {
    return pValue instanceof Number ? ((Number) pValue).shortValue() : pValue == null ? 0 : Short.parseShort(pValue.toString());
  }

  /**
   * Returns the enumeration instance for a stored code or a tag, or null.
   */
  public static Object getEnumerationByValue(Object pValue, Map pInstances, String pEnumClass, String pPropertyName,
                                             String pBeanClass)
  {
    return pValue == null ? null : pInstances.get(pValue);
  }

  /**
   * Returns the enumeration instance for a tag.
   */
  public static Object resolveEnumerationValue(String pTag, Map pInstanceByTag, String pEnumClass, String pPropertyName,
                                               String pBeanClass)
  {
    return pInstanceByTag.get(pTag);
  }

  //-------------------------------------
  // Referenced items
  //-------------------------------------

  /**
   * Returns the wrapped referenced item, or null.
   */
  public static Object getRepositoryItemPropertyValue(RepositoryItem pItem, String pPropertyName,
                                                      RepositoryItemObjectFactory pFactory)
  {
    return pFactory.wrap((RepositoryItem) getPropertyValue(pItem, pPropertyName), false);
  }

  /**
   * Stores the item of a bean, or clears the reference.
   */
  public static void setRepositoryItemPropertyValue(MutableRepositoryItem pItem, Object pBean, String pPropertyName,
                                                    String pBeanClass)
  {
    setPropertyValue(pItem, unwrap(pBean), pPropertyName, pBeanClass);
  }

  /**
   * Returns a live list of the wrapped referenced items.
   */
  public static List getRepositoryItemListPropertyValue(RepositoryItem pItem, String pPropertyName,
                                                        final RepositoryItemObjectFactory pFactory, Class pComponentType)
  {
    final List<RepositoryItem> items = (List<RepositoryItem>) stored(pItem, pPropertyName, new ArrayList());
    return new AbstractList() {
      public Object get(int pIndex) { return pFactory.wrap(items.get(pIndex), false); }
      public int size() { return items.size(); }
      public Object set(int pIndex, Object pBean) { return pFactory.wrap(items.set(pIndex, unwrap(pBean)), false); }
      public void add(int pIndex, Object pBean) { items.add(pIndex, unwrap(pBean)); }
      public Object remove(int pIndex) { return pFactory.wrap(items.remove(pIndex), false); }
    };
  }

  /**
   * Stores the items of the beans of a list.
   */
  public static void setRepositoryItemListPropertyValue(MutableRepositoryItem pItem, List pBeans, String pPropertyName,
                                                        String pBeanClass, Class pComponentType)
  {
    setPropertyValue(pItem, pBeans == null ? null : unwrapAll(pBeans, new ArrayList()), pPropertyName, pBeanClass);
  }

  /**
   * Returns a live set of the wrapped referenced items.
   */
  public static Set getRepositoryItemSetPropertyValue(RepositoryItem pItem, String pPropertyName,
                                                      final RepositoryItemObjectFactory pFactory, Class pComponentType)
  {
    final Set<RepositoryItem> items = (Set<RepositoryItem>) stored(pItem, pPropertyName, new LinkedHashSet());
    return new AbstractSet() {
      public Iterator iterator() {
        final Iterator<RepositoryItem> it = new ArrayList<RepositoryItem>(items).iterator();
        return new Iterator() {
          RepositoryItem mCurrent;
          public boolean hasNext() { return it.hasNext(); }
          public Object next() { return pFactory.wrap(mCurrent = it.next(), false); }
          public void remove() { items.remove(mCurrent); }
        };
      }
      public int size() { return items.size(); }
      public boolean add(Object pBean) { return items.add(unwrap(pBean)); }
      public boolean remove(Object pBean) { return items.remove(unwrap(pBean)); }
      public boolean contains(Object pBean) { return items.contains(unwrap(pBean)); }
    };
  }

  /**
   * Stores the items of the beans of a set.
   */
  public static void setRepositoryItemSetPropertyValue(MutableRepositoryItem pItem, Set pBeans, String pPropertyName,
                                                       String pBeanClass, Class pComponentType)
  {
    setPropertyValue(pItem, pBeans == null ? null : unwrapAll(pBeans, new LinkedHashSet()), pPropertyName, pBeanClass);
  }

  /**
   * Returns a live map of keys to the wrapped referenced items.
   */
  public static Map getRepositoryItemMapPropertyValue(RepositoryItem pItem, String pPropertyName,
                                                      final RepositoryItemObjectFactory pFactory, Class pComponentType)
  {
    final Map<Object, RepositoryItem> items = (Map<Object, RepositoryItem>) stored(pItem, pPropertyName, new LinkedHashMap());
    return new AbstractMap() {
      public Set entrySet() {
        return new AbstractSet() {
          public int size() { return items.size(); }
          public Iterator iterator() {
            final Iterator<Map.Entry<Object, RepositoryItem>> it = items.entrySet().iterator();
            return new Iterator() {
              public boolean hasNext() { return it.hasNext(); }
              public Object next() {
                Map.Entry<Object, RepositoryItem> e = it.next();
                return new SimpleEntry(e.getKey(), pFactory.wrap(e.getValue(), false));
              }
              public void remove() { it.remove(); }
            };
          }
        };
      }
      public Object get(Object pKey) { return pFactory.wrap(items.get(pKey), false); }
      public boolean containsKey(Object pKey) { return items.containsKey(pKey); }
      public Object put(Object pKey, Object pBean) { return pFactory.wrap(items.put(pKey, unwrap(pBean)), false); }
      public Object remove(Object pKey) { return pFactory.wrap(items.remove(pKey), false); }
    };
  }

  /**
   * Stores the items of the beans of a map.
   */
  public static void setRepositoryItemMapPropertyValue(MutableRepositoryItem pItem, Map pBeans, String pPropertyName,
                                                       String pBeanClass, Class pComponentType)
  {
    Map items = null;
    if (pBeans != null) {
      items = new LinkedHashMap();
      for (Object o : pBeans.entrySet())
        items.put(((Map.Entry) o).getKey(), unwrap(((Map.Entry) o).getValue()));
    }
    setPropertyValue(pItem, items, pPropertyName, pBeanClass);
  }

  //-------------------------------------
  // Helpers
  //-------------------------------------

  private static MemoryRepository memory(Repository pRepository)
  {
    if (pRepository instanceof GenericSecuredRepository)
      pRepository = ((GenericSecuredRepository) pRepository).getRepository();
    return (MemoryRepository) pRepository;
  }

  /**
   * Returns the collection stored in a property, storing the empty one first if there is none.
   */
  private static Object stored(RepositoryItem pItem, String pPropertyName, Object pEmpty)
  {
    if (pItem == null)
      return pEmpty;
    Object value = pItem.getPropertyValue(pPropertyName);
    if (value == null)
      ((MutableRepositoryItem) pItem).setPropertyValue(pPropertyName, value = pEmpty);
    return value;
  }

  private static RepositoryItem unwrap(Object pBean)
  {
    if (pBean == null || pBean instanceof RepositoryItem)
      return (RepositoryItem) pBean;
    if (pBean instanceof RepositoryItemWrapper)
      return ((RepositoryItemWrapper) pBean)._getRepositoryItem();
    throw new EJBException("Not a repository bean: " + pBean);
  }

  private static Collection unwrapAll(Collection pBeans, Collection pItems)
  {
    for (Object bean : pBeans)
      pItems.add(unwrap(bean));
    return pItems;
  }
}
