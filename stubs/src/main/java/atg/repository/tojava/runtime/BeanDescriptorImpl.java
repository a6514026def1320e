/*
 * Stand-in for the host platform: a bean descriptor with attribute values given as key/value
 * pairs; a value that could not be read (null) is left out.
 */
package atg.repository.tojava.runtime;

import java.beans.BeanDescriptor;

/**
 * Describes a generated bean interface.
 */
public class BeanDescriptorImpl
  extends BeanDescriptor
{
  public BeanDescriptorImpl(Class<?> pBeanClass, Class<?> pCustomizerClass, String pName, String pDisplayName,
                            String pShortDescription, String pItemDescriptorName, boolean pExpert,
                            boolean pHidden, boolean pPreferred, Object[] pAttributes)
  {
    super(pBeanClass);
    for (int i = 0; i + 1 < pAttributes.length; i += 2)
      if (pAttributes[i + 1] != null)
        setValue((String) pAttributes[i], pAttributes[i + 1]);
  }
}
