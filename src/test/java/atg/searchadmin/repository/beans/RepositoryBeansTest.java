/*
 * Checks that the bean info found by Java introspection for TermWeight carries datamodel
 * attributes on its property descriptors: a type name for weight, an id flag for id, and a
 * component type for set.
 */
package atg.searchadmin.repository.beans;

import static org.junit.Assert.assertEquals;

import atg.searchadmin.repository.beans.termweights.TermWeight;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The bean metadata of the generated repository beans.
 */
public class RepositoryBeansTest {

  @Test
  public void beanInfoGivesTheGeneratedDescriptors() throws Exception {
    Map<String, PropertyDescriptor> descriptors = new HashMap<String, PropertyDescriptor>();
    // Descriptors are keyed by property name so each check can pick one out; a property missing
    // from the bean info would fail with a NullPointerException.
    for (PropertyDescriptor pd : Introspector.getBeanInfo(TermWeight.class).getPropertyDescriptors())
      descriptors.put(pd.getName(), pd);
    assertEquals("short", descriptors.get("weight").getValue("atg.datamodel.TypeName"));
    assertEquals(Boolean.TRUE, descriptors.get("id").getValue("atg.datamodel.IsIdProperty"));
    assertEquals(TermWeightSet.class, descriptors.get("set").getValue("atg.datamodel.ComponentType"));
  }
}
