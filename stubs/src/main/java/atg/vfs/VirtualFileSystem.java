/*
 * Stand-in for the host platform: a named tree of files addressed by "/"-separated virtual
 * paths ("/" is the root directory).
 */
package atg.vfs;

/**
 * A virtual file system.
 */
public interface VirtualFileSystem
{
  /**
   * Returns the file at a virtual path.
   *
   * @param pPath the path, e.g. "/sub/file.xml"; "/" is the root directory
   * @return the file (which may not exist), or null if the path is not valid
   */
  VirtualFile getFile(String pPath);

  /**
   * Returns the name of the file system.
   *
   * @return the name
   */
  String getVFSName();
}
