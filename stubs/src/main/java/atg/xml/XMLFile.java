/*
 * Stand-in for the host platform: an XML file that a component reads as a property (e.g. the
 * definitionFile of a service). The path names a file on disk or, if there is no such file, a
 * resource on the class path.
 */
package atg.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An XML file given by a file path or a class path resource.
 */
public class XMLFile
{
  /** The file path or resource name, or null. */
  private String mPath;

  /**
   * Makes an XML file for a path.
   *
   * @param pPath a file path, or a class path resource such as "/atg/x/definitions.xml"
   */
  public XMLFile(String pPath)
  {
    mPath = pPath;
  }

  /**
   * Opens the file: the file on disk at the path if there is one, else the class path resource
   * of that name.
   *
   * @return a new stream, which the caller closes
   * @throws XMLFileException if no path is set or neither a file nor a resource is found
   */
  public InputStream getAsStream()
    throws XMLFileException
  {
    if (mPath == null)
      throw new XMLFileException("No path set for the XML file");
    File file = new File(mPath);
    if (file.isFile()) {
      try {
        return new FileInputStream(file);
      }
      catch (IOException e) {
        throw new XMLFileException("Unable to open XML file " + mPath, e);
      }
    }
    String resource = mPath.startsWith("/") ? mPath.substring(1) : mPath;
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    InputStream in = loader == null ? null : loader.getResourceAsStream(resource);
    if (in == null)
      in = XMLFile.class.getClassLoader().getResourceAsStream(resource);
    if (in == null)
      throw new XMLFileException("No XML file or class path resource " + mPath);
    return in;
  }
}
