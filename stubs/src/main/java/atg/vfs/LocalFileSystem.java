/*
 * Stand-in for the host platform: a virtual file system over a folder of the local disk. Its
 * virtual paths are "/" for the folder and "/sub/file.xml" for the files below it; paths that
 * would leave the folder ("..") are refused.
 */
package atg.vfs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * A named virtual file system over a local folder.
 */
public class LocalFileSystem
  implements VirtualFileSystem
{
  /** The name of the file system. */
  private final String mName;

  /** The folder that is the root directory. */
  private final File mRoot;

  /**
   * Makes a file system over a folder.
   *
   * @param pName the name of the file system
   * @param pRoot the folder that is its root directory
   */
  public LocalFileSystem(String pName, File pRoot)
  {
    mName = pName;
    mRoot = pRoot;
  }

  /**
   * {@inheritDoc}
   */
  public String getVFSName()
  {
    return mName;
  }

  /**
   * Returns the file at a virtual path; "", "." and repeated "/" are ignored.
   *
   * @param pPath the path, e.g. "/sub/file.xml"; "/" is the root directory
   * @return the file (which may not exist), or null for a null path or one with ".."
   */
  public VirtualFile getFile(String pPath)
  {
    if (pPath == null)
      return null;
    StringBuilder path = new StringBuilder();
    for (String part : pPath.replace('\\', '/').split("/")) {
      if (part.isEmpty() || part.equals("."))
        continue;
      if (part.equals(".."))
        return null;
      path.append('/').append(part);
    }
    return new LocalFile(path.length() == 0 ? "/" : path.toString());
  }

  /**
   * A file or directory of the local file system.
   */
  private class LocalFile
    implements VirtualFile
  {
    /** The normalised virtual path. */
    private final String mPath;

    /** The file on disk. */
    private final File mFile;

    /**
     * Makes the file for a normalised virtual path.
     */
    LocalFile(String pPath)
    {
      mPath = pPath;
      mFile = pPath.equals("/") ? mRoot : new File(mRoot, pPath.substring(1));
    }

    /** {@inheritDoc} */
    public String getName()
    {
      return mPath.equals("/") ? "" : mFile.getName();
    }

    /** {@inheritDoc} */
    public String getVirtualPath()
    {
      return mPath;
    }

    /** {@inheritDoc} */
    public InputStream getInputStream()
      throws IOException
    {
      return new FileInputStream(mFile);
    }

    /** {@inheritDoc} */
    public String[] list()
    {
      return sorted(mFile.list());
    }

    /** {@inheritDoc} */
    public String[] list(FilenameFilter pFilter)
    {
      return sorted(mFile.list(pFilter));
    }

    /** {@inheritDoc} */
    public VirtualFile getChild(String pName)
    {
      return getFile(mPath + "/" + pName);
    }

    /** {@inheritDoc} */
    public boolean isDirectory()
    {
      return mFile.isDirectory();
    }

    /** {@inheritDoc} */
    public boolean exists()
    {
      return mFile.exists();
    }

    /**
     * Returns the names sorted, or an empty array for null (not a directory).
     */
    private String[] sorted(String[] pNames)
    {
      if (pNames == null)
        return new String[0];
      Arrays.sort(pNames);
      return pNames;
    }
  }
}
