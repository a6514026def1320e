/*
 * Stand-in for the host platform: a property descriptor of a generated bean, named after the bean
 * property, with the attribute values given as key/value pairs;
 * a value that could not be read (null) is left out.
 */
package atg.repository.tojava.runtime;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Describes one property of a generated bean.
 */
public class PropertyDescriptorImpl
  extends PropertyDescriptor
{
  public PropertyDescriptorImpl(String pName, Class<?> pBeanClass, Class<?> pPropertyType, String pReadPropertyName,
                                Class<?> pReadType, String pWritePropertyName, Class<?> pWriteType,
                                boolean pExpert, boolean pHidden, boolean pPreferred, Class<?> pEditorClass,
                                boolean pBound, boolean pConstrained, Object[] pAttributes)
    throws IntrospectionException
  {
    super(pName, (Method) null, (Method) null);
    for (int i = 0; i + 1 < pAttributes.length; i += 2)
      if (pAttributes[i + 1] != null)
        setValue((String) pAttributes[i], pAttributes[i + 1]);
  }
}
