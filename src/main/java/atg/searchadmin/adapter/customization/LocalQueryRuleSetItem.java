/*
 * Wraps one stored query rule set as a customization item. Its acquireCustomizations exports the
 * set to XML through QueryRuleService and loads that text with a LoadQueryRule command.
 * getXmlAsString does the export and turns each checked failure into either AdapterException or
 * the unchecked ContainerRuntimeException. acquireCustomizations treats any response code other
 * than EDone as failure. The id, name and description are read from the wrapped set on each call,
 * and the timestamp is always zero.
 */
package atg.searchadmin.adapter.customization;

import atg.core.exception.ContainerRuntimeException;
import atg.dtm.TransactionDemarcationException;
import atg.repository.search.indexing.XMLWriterException;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.AcquireSession;
import atg.search.adapter.loader.AcquireSessionStatus;
import atg.search.adapter.loader.LoaderCommandResponse;
import atg.search.adapter.loader.LoaderCommandResponseCode;
import atg.search.adapter.loader.command.LoadQueryRule;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;
import atg.searchadmin.repository.service.QueryRuleService;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;

import java.io.IOException;

/**
 * This customization item wraps a {@link QueryRuleSet} object and provides
 * methods necessary to publish it to the index.
 */
public class LocalQueryRuleSetItem
    implements CustomizationItem
{
  
  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalQueryRuleSetItem.java#2 $$Change: 651448 $";
   
  // -------------------------------------
  // ATTRIBUTES
  // -------------------------------------
  
  
  private QueryRuleSet mQueryRuleSet;

  /**
   * The wrapped set whose id drives the XML export and whose id, name and description identify
   * this item.
   */
  public QueryRuleSet getQueryRuleSet()
  {
    return mQueryRuleSet;
  }

  public void setQueryRuleSet( QueryRuleSet pValue )
  {
    mQueryRuleSet = pValue;
  }
  
  
  /**
   * Performs the export to XML; it must be set before acquireCustomizations runs whenever a rule
   * set is present.
   */
  private QueryRuleService mQueryRuleService;

  public QueryRuleService getQueryRuleService()
  {
    return mQueryRuleService;
  }

  public void setQueryRuleService( QueryRuleService pValue )
  {
    mQueryRuleService = pValue;
  }
  
  
  // -------------------------------------
  // CONSTRUCTORS
  // -------------------------------------
  
  public LocalQueryRuleSetItem( QueryRuleSet pQueryRuleSet, QueryRuleService pQueryRuleService )
  {
    // Values are stored as given, with no null checks.
    setQueryRuleSet(pQueryRuleSet);
    setQueryRuleService(pQueryRuleService);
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
    // Load the item into the search engine loader using the LoadQueryRule
    // command
    LoadQueryRule command = new LoadQueryRule();
    // The whole rule set travels as one XML string in the request's file content; if no set is
    // wrapped, getXmlAsString returns null and that null is what gets set.
    command.getSpecificSearchEngineRequest().setFileContent(getXmlAsString());
    
    LoaderCommandResponse response = pSession.processCommand(command);
    // Any code other than EDone becomes an AdapterException whose message names the command.
    if (response.getResponseCode() != LoaderCommandResponseCode.EDone)
    {
      throw new AdapterException("Command "+command+" failed");
    }
    
    return AcquireSessionStatus.EDone;    
  }
  
  
  /**
   * Get the XML representation of this item as a string
   */
  protected String getXmlAsString() 
    throws AdapterException
  {
    String xml = null;
    
    // With no set, the export is skipped and the method returns null instead of throwing.
    if (getQueryRuleSet() != null)
    {
      try 
      {
        // Exports by set id with the flags false and true, so the XML covers exactly the set this
        // item wraps.
        xml = getQueryRuleService().exportQueryRuleSetToString(getQueryRuleSet().getId(), false, true);       
      }
      catch (TransactionDemarcationException e)
      {
        // Transaction and lookup failures are rethrown unchecked, so they escape even where a
        // caller only handles AdapterException.
        throw new ContainerRuntimeException(e);
      }
      catch (ItemNotFoundException e)
      {
        throw new ContainerRuntimeException(e);
      }
      catch (XMLWriterException e)
      {
        // XML writing and I/O failures stay within the declared AdapterException; the I/O case
        // also copies the original message.
        throw new AdapterException(e);
      }
      catch (IOException e)
      {
        throw new AdapterException(e.getMessage(), e);
      }
    }
    
    return xml;
  }  
  

  
  /**
   * Return string representation
   */
  public String toString()
  {
    // Builds a line such as "LocalQueryRuleSetItem [id,X][displayName,Y]"; it calls getId and
    // getDisplayName, so it needs the set to be present.
    StringBuffer buf = new StringBuffer("LocalQueryRuleSetItem [id,");
    buf.append(getId()).append("][displayName,");
    buf.append(getDisplayName()).append("]");
    
    return buf.toString();
  }  
  

  // ----------------------------------------------
  // CUSTOMIZATION ITEM METHODS
  // ----------------------------------------------



  /**
   * Query rule set ID 
   */
  public String getId() 
  {
    // Reads the id from the wrapped set on each call, so a later setQueryRuleSet changes the id
    // this item reports.
    return getQueryRuleSet().getId();
  }
  

  public String getDisplayName()
  {
    return getQueryRuleSet().getName();
  }
  
  
  public String getDescription()
  {
    return getQueryRuleSet().getDescription();
  }

  
  public CustomizationType getCustomizationType()
  {
    return CustomizationType.QUERY_RULES;
  }
  
  
  /**
   * @return Returns zero; this item carries no timestamp.
   */
  public long getTimestamp() 
  {
    return 0;
  }  
  

}
