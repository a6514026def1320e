/*
 * Stand-in for the host platform: a failure to set up the data model (repository or descriptor
 * not found).
 */
package atg.datamodel;

/**
 * The data model could not be set up.
 */
public class DataModelException
  extends Exception
{
  private static final long serialVersionUID = 1L;

  public DataModelException(String pMessage)
  {
    super(pMessage);
  }
}
