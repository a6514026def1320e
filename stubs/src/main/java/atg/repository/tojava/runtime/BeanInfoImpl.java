/*
 * Stand-in for the host platform: the base of the generated BeanInfo classes, on java.beans. It
 * returns the bean and property descriptors it is given; deserialize reads the Java serialization
 * data of the descriptors' attribute values.
 */
package atg.repository.tojava.runtime;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * BeanInfo with fixed descriptors.
 */
public class BeanInfoImpl
  extends SimpleBeanInfo
{
  private final BeanDescriptor mBeanDescriptor;
  private final PropertyDescriptor[] mPropertyDescriptors;

  public BeanInfoImpl(BeanDescriptor pBeanDescriptor, PropertyDescriptor[] pPropertyDescriptors)
  {
    mBeanDescriptor = pBeanDescriptor;
    mPropertyDescriptors = pPropertyDescriptors;
  }

  public BeanDescriptor getBeanDescriptor()
  {
    return mBeanDescriptor;
  }

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    return mPropertyDescriptors.clone();
  }

  /**
   * Reads one object from hex-encoded Java serialization data; gives null where the data names a
   * class that is not here.
   */
  public static Object deserialize(String pHex)
  {
    byte[] bytes = new byte[pHex.length() / 2];
    for (int i = 0; i < bytes.length; i++)
      bytes[i] = (byte) Integer.parseInt(pHex.substring(2 * i, 2 * i + 2), 16);
    try {
      return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
    }
    catch (ClassNotFoundException e) {
      return null;
    }
    catch (IOException e) {
      return null;
    }
  }
}
