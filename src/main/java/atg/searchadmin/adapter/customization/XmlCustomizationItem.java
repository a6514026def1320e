/*
 * A customization item read from an XML file of a virtual file system: acquiring it sends the
 * file's content, read in the item's character set, to the search engine with the loader command
 * of the item's type.
 */
package atg.searchadmin.adapter.customization;

import atg.nucleus.logging.LoggingFormatter;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.AcquireSession;
import atg.search.adapter.loader.AcquireSessionStatus;
import atg.search.adapter.loader.LoaderCommandResponse;
import atg.search.adapter.loader.LoaderCommandResponseCode;
import atg.search.adapter.loader.command.LoaderCommand;
import atg.vfs.VirtualFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Base of the customization items kept in XML files.
 */
public abstract class XmlCustomizationItem extends LoggingFormatter implements CustomizationItem {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  private final String mId;
  private final VirtualFile mXmlFile;
  private final CustomizationType mType;
  private Charset mCharset = Charset.forName("UTF-8");
  private String mDisplayName;

  /**
   * Makes the item for a file.
   * @param pId the id of the item in its adapter
   * @param pXmlFile the XML file
   * @param pType the customization type of the file
   */
  protected XmlCustomizationItem(String pId, VirtualFile pXmlFile, CustomizationType pType) {
    mId = pId;
    mXmlFile = pXmlFile;
    mType = pType;
  }

  /**
   * @return the character set the file is read in
   */
  public Charset getCharset() {
    return mCharset;
  }

  public void setCharset(Charset pCharset) {
    mCharset = pCharset;
  }

  /**
   * {@inheritDoc}
   */
  public String getDisplayName() {
    return mDisplayName;
  }

  public void setDisplayName(String pDisplayName) {
    mDisplayName = pDisplayName;
  }

  /**
   * {@inheritDoc}
   */
  public String getId() {
    return mId;
  }

  /**
   * {@inheritDoc}
   */
  public CustomizationType getCustomizationType() {
    return mType;
  }

  /**
   * @return the XML file of the item
   */
  protected VirtualFile getXmlFile() {
    return mXmlFile;
  }

  /**
   * The timestamp of the item.
   * @return 0, file items carry no timestamp
   */
  public long getTimestamp() {
    return 0;
  }

  /**
   * Sends the content of the file with the loader command of the item's type.
   * @param pSession the acquire session
   * @return {@link AcquireSessionStatus#EDone}
   * @throws AdapterException if the file cannot be read or the command fails
   */
  public AcquireSessionStatus acquireCustomizations(AcquireSession pSession) throws AdapterException {
    LoaderCommand command = createCommand();
    command.getSpecificSearchEngineRequest().setFileContent(getXmlAsString());

    LoaderCommandResponse response = pSession.processCommand(command);
    if (response.getResponseCode() != LoaderCommandResponseCode.EDone) {
      throw new AdapterException("Command " + command + " failed for file item '" + getId() + "'");
    }
    return AcquireSessionStatus.EDone;
  }

  /**
   * Makes the loader command of the item's type, without its content.
   * @return the command
   * @throws AdapterException if the command cannot be made from the file
   */
  protected abstract LoaderCommand createCommand() throws AdapterException;

  /**
   * @return the content of the file, read in the item's character set
   * @throws AdapterException if the file cannot be read
   */
  protected String getXmlAsString() throws AdapterException {
    try {
      InputStream in = getXmlFile().getInputStream();
      try {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
          out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), getCharset());
      } finally {
        in.close();
      }
    } catch (IOException e) {
      throw new AdapterException("Cannot read customization file '" + getId() + "'", e);
    }
  }
}
