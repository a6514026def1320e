/*
 * Wraps one stored topic set as a customization item that a loader session can publish.
 * acquireCustomizations gets the set's XML from getXmlAsString, which TopicService exports by set
 * name rather than id. It loads that XML with an AddTopic command. A response other than EDone
 * raises an AdapterException whose message gives the command name, the topic set id, and both the
 * expected and actual response codes. The id, name, language and description come from the wrapped
 * set on each call, and the timestamp is always zero.
 */
package atg.searchadmin.adapter.customization;

import atg.repository.search.indexing.XMLWriterException;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.AcquireSession;
import atg.search.adapter.loader.AcquireSessionStatus;
import atg.search.adapter.loader.LoaderCommandResponse;
import atg.search.adapter.loader.LoaderCommandResponseCode;
import atg.search.adapter.loader.command.AddTopic;
import atg.searchadmin.repository.beans.TopicSet;
import atg.searchadmin.repository.service.TopicService;
import atg.searchadmin.repository.service.exception.TopicSetNotFoundException;

import java.io.IOException;

/**
 * This class provides an implementation of the <code>CustomizationItem</code> interface
 * for topic sets stored in the database.
 */
public class LocalTopicSetItem
    implements CustomizationItem
{


  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalTopicSetItem.java#2 $$Change: 651448 $";
    
  // -------------------------------------
  // ATTRIBUTES
  // -------------------------------------
  
  
  private TopicSet mTopicSet;

  /**
   * The set whose name selects the export and whose fields answer the identity methods.
   */
  public TopicSet getTopicSet()
  {
    return mTopicSet;
  }

  public void setTopicSet( TopicSet pValue )
  {
    mTopicSet = pValue;
  }
  
  
  
  /**
   * Exports the topic set to XML; it must be present when publishing a non-null set.
   */
  private TopicService mTopicService;

  public TopicService getTopicService()
  {
    return mTopicService;
  }

  public void setTopicService( TopicService pValue )
  {
    mTopicService = pValue;
  }  
  
  
  // -------------------------------------
  // CONSTRUCTORS
  // -------------------------------------
  
  public LocalTopicSetItem( TopicSet pTopicSet, TopicService pTopicService )
  {
    // Stored as given through the setters; no argument is checked.
    setTopicSet(pTopicSet);
    setTopicService(pTopicService);
  }
  
  // -------------------------------------
  // METHODS
  // -------------------------------------
  
  /**
   * Publish this item to the index
   */
  public AcquireSessionStatus acquireCustomizations( AcquireSession pSession )
      throws AdapterException
  {    
    // Load the item into the search engine loader using the AddTopic
    // command
    AddTopic command = new AddTopic();      
    // The whole topic set is sent as one XML string in the request's file content; a null from
    // getXmlAsString is passed through as is.
    command.getSpecificSearchEngineRequest().setFileContent(getXmlAsString());
    
    LoaderCommandResponse response = pSession.processCommand(command);
    if (response.getResponseCode() != LoaderCommandResponseCode.EDone)
    {
      // The message carries the actual response code along with the command's full string form, so
      // a failed load can be told apart in logs.
      throw new AdapterException("Command "+command.getCommandName()+
          " did not complete for topic set '"+getId()+"\nExpected response status "+
          LoaderCommandResponseCode.EDone+".  Actual response status was "+
          response.getResponseCode()+"\nCommand: "+command);
    }
    
    return AcquireSessionStatus.EDone;    
  }
  
  
  
  
  /**
   * Get the XML representation of this item as a string
   * for loading into search engine loader
   */
  protected String getXmlAsString() 
    throws AdapterException
  {
    String xml = null;
    
    // With no set, null is returned instead of running the export.
    if (getTopicSet() != null)
    {
      try
      {
        // Exports by name with the flags true and false, so renaming the set changes which stored
        // set is looked up.
        xml = getTopicService().exportTopicSetToXmlString( getTopicSet().getName(),true, false);      
      }
      catch (TopicSetNotFoundException e)
      {
        // Not-found, XML writing and I/O failures all become an AdapterException wrapping the
        // cause.
        throw new AdapterException(e);
      }      
      
      catch (XMLWriterException e)
      {
        throw new AdapterException(e);
      }
      
      catch (IOException e)
      {
        throw new AdapterException(e);
      }
    }
    
    return xml;
  }  

  
   
  // ----------------------------------------------
  // CUSTOMIZATION ITEM METHODS
  // ----------------------------------------------
  
  /**
   * Topic set name
   */
  public String getDisplayName()
  {
    return getTopicSet().getName();
  }
  
  
  public String getLanguage() 
  {
    return getTopicSet().getLanguage();
  }

  /**
   * @return the topic set ID 
   */
  public String getId()
  {
    // The id comes from the wrapped set on each call and appears in the failure message of
    // acquireCustomizations.
    return getTopicSet().getId();
  }

  
  public CustomizationType getCustomizationType()
  {
    return CustomizationType.TOPIC_SET;
  }
  
  
  /**
   * The timestamp of the item. Used to check freshness.
   * 
   * @return returns 0, topic sets carry no timestamp.
   */
  public long getTimestamp() 
  {
    return 0;
  }
  
  
  /**
   * Return string representation
   */
  public String toString()
  {
    // Produces text such as "LocalTopicSetItem [id,X][displayName,Y]" and needs the set to be
    // present.
    StringBuffer buf = new StringBuffer("LocalTopicSetItem [id,");
    buf.append(getId()).append("][displayName,");
    buf.append(getDisplayName()).append("]");    
    return buf.toString();
  }  

  public String getDescription()
  {
    return getTopicSet().getDescription();
  }  
  
}
