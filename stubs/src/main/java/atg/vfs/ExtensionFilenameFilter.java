/*
 * Stand-in for the host platform: a file name filter that accepts the names ending with one of
 * a list of extensions (e.g. ".xml").
 */
package atg.vfs;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts file names by extension.
 */
public class ExtensionFilenameFilter
  implements FilenameFilter
{
  /** The accepted extensions, e.g. ".xml". */
  private final String[] mExtensions;

  /**
   * Makes a filter for extensions.
   *
   * @param pExtensions the accepted endings, e.g. { ".xml" }
   */
  public ExtensionFilenameFilter(String[] pExtensions)
  {
    mExtensions = pExtensions == null ? new String[0] : pExtensions.clone();
  }

  /**
   * Returns whether the name ends with one of the extensions.
   *
   * @param pDirectory the directory of the file (not used)
   * @param pName the file name
   * @return true if accepted
   */
  public boolean accept(File pDirectory, String pName)
  {
    for (String extension : mExtensions)
      if (pName.endsWith(extension))
        return true;
    return false;
  }
}
