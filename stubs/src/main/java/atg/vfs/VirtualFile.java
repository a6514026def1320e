/*
 * Stand-in for the host platform: a file or directory of a virtual file system.
 */
package atg.vfs;

import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file or directory in a virtual file system.
 */
public interface VirtualFile
{
  /**
   * Returns the last part of the path.
   *
   * @return the file name
   */
  String getName();

  /**
   * Returns the path of the file in its file system, e.g. "/sub/file.xml"; the file system's
   * getFile gives this file back for it.
   *
   * @return the virtual path
   */
  String getVirtualPath();

  /**
   * Opens the content of the file.
   *
   * @return a new stream, which the caller closes
   * @throws IOException if the file cannot be read
   */
  InputStream getInputStream()
    throws IOException;

  /**
   * Returns the names of the children of a directory.
   *
   * @return the names, empty if this is not a directory
   */
  String[] list();

  /**
   * Returns the names of the children of a directory that the filter accepts.
   *
   * @param pFilter the filter, e.g. an ExtensionFilenameFilter
   * @return the names, empty if this is not a directory
   */
  String[] list(FilenameFilter pFilter);

  /**
   * Returns a child of this directory.
   *
   * @param pName the child's name
   * @return the child (which may not exist)
   */
  VirtualFile getChild(String pName);

  /**
   * Returns whether this is an existing directory.
   *
   * @return true for a directory
   */
  boolean isDirectory();

  /**
   * Returns whether the file or directory exists.
   *
   * @return true if it exists
   */
  boolean exists();
}
