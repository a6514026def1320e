package atg.searchadmin.adapter.customization;

import atg.nucleus.logging.LoggingFormatter;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.AcquireSession;
import atg.search.adapter.loader.AcquireSessionStatus;
import atg.search.adapter.loader.LoaderCommandResponse;
import atg.search.adapter.loader.LoaderCommandResponseCode;
import atg.search.adapter.loader.command.LoadLanguage;
import atg.searchadmin.atgsearchengine.LanguageConfigurationService;
import atg.searchadmin.repository.beans.ExtraConfig;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.service.ContentService;
import atg.searchadmin.repository.service.ServiceFactory;
import atg.searchadmin.utils.ExtraConfigUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.FinderException;

/**
 * This item defines the language selection and dictionary entries for a project,
 * used to generate a language configuration for that project.
 */
public class LocalLanguageItem
  extends LoggingFormatter
  implements CustomizationItem
{

  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalLanguageItem.java#2 $$Change: 651448 $";


  // id used in the ProjectSearchResource object
  private String mId;

  /**
   * one parameter constructor of the CustomizationItem
   * @param pId string, the language for the customization item
   */
  public LocalLanguageItem(String pId)
  {
    mId = pId;
  }

  /**
   * {@inheritDoc}
   */
  public String getId()
  {
    return mId;
  }

  /**
   * Sets the id of this item.
   */
  public void setId(String pId)
  {
    mId = pId;
  }

  /**
   * This method grabs the language selection data that has been defined in
   * the project as custom configuration(s) of the "local customizations"
   * adapter.  The project search resource contains the list of selected languages
   * and dictionaries for the project. We need to extract this data and use it to
   * build a LoadLanguage command and execute it.
   *
   * @param pSession
   *          the acquire session through which the customizations are to be
   *          acquired
   *
   * @return an instance of {@link AcquireSessionStatus
   *         AcquireSessionStatus.EDone}
   * @throws AdapterException
   *           if an error occurs
   */
  public AcquireSessionStatus acquireCustomizations(AcquireSession pSession)
    throws AdapterException
  {
    if (isLoggingDebug()) logDebug("acquireCustomizations for language configuration '"+getId()+"'");
    ContentService contentService = ServiceFactory.getInstance().getContentService();
    LanguageConfigurationService languageService = ServiceFactory.getInstance().getLanguageConfigurationService();
    
    String localCustomizationAdapterId = contentService.getLocalCustomizationAdapterId();
                
    Map selectedLanguagesAndAdapters = new HashMap(10);
    
    // Find the language config action plugin data selection for the current project.
    ProjectCustomizationDataSelection languageSelection = null;
    try
    {
      languageSelection = contentService.findProjectCustomizationDataSelection(
          localCustomizationAdapterId,
          pSession.getProjectId(),
          CustomizationType.LANGUAGE_CONFIGURATION);
    }
    catch (FinderException ex)
    {
      throw new AdapterException("Unable to locate project language configuration selection", ex);
    }
    
    // If the project has any custom configs, then we are going to iterate over
    // them and extract the language and dictionary information.
    ExtraConfig extraConfig = languageSelection.getExtraConfig();
    if ((extraConfig != null) && (extraConfig.getConfiguration() != null))
    {
      // extract the configuration properties
      Properties extraConfigValue = ExtraConfigUtils.propertiesFromString(extraConfig.getConfiguration());
        
      // iterate over the set of selected languages
      Enumeration languageNames = extraConfigValue.propertyNames();
      while (languageNames.hasMoreElements())
      {
        String languageName = (String)languageNames.nextElement();
                  
        // and decode the list of dictionaries
        String dictionaryAdapterNamesStr = extraConfigValue.getProperty(languageName);
        String[] dictionaryArray = dictionaryAdapterNamesStr.split(",");
        List dictionaryNames = new ArrayList(dictionaryArray.length);
        for (int i=0; i<dictionaryArray.length; i++)
        {
          String dictionaryName = dictionaryArray[i].trim();
          dictionaryNames.add(dictionaryName);
        }
          
        selectedLanguagesAndAdapters.put(languageName,dictionaryNames);
        if (isLoggingDebug()) logDebug("Adding language selection '"+languageName+"' with dictionaries: "+dictionaryNames);
      }           
    }
    
    // with the data extracted from the config, or an empty map of selected
    // languages, we hand off to the language configuration service to get the
    // load-language command.
    try
    {
      LoadLanguage command = languageService.generateLanguageLoadConfig(selectedLanguagesAndAdapters);
      LoaderCommandResponse response = pSession.processCommand(command);
      if (response.getResponseCode() != LoaderCommandResponseCode.EDone)
      {
        throw new AdapterException("Command "+command+" failed");
      }
    }
    catch (Exception ex)
    {
      throw new AdapterException("Error generating or processing language load command", ex);
    }

    return AcquireSessionStatus.EDone;
  }

  /**
   * {@inheritDoc}
   */
  public String getDisplayName()
  {
    // the display name is the language name
    return getId();
  }

  /**
   * {@inheritDoc}
   */
  public String getLanguage()
  {
    // return the language as the ID
    return getId();
  }

  /**
   * {@inheritDoc}
   */
  public CustomizationType getCustomizationType()
  {
    return CustomizationType.LANGUAGE_CONFIGURATION;
  }

  /**
   * {@inheritDoc}
   */
  public long getTimestamp()
  {
    // the customization item does not have one.
    return 0L;
  }

  /**
   * Overrides the basic toString() for easier identification in logs.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer("LocalLanguageItem [id,");
    buf.append(getId()).append("][displayName,");
    buf.append(getDisplayName()).append("]");

    return buf.toString();
  }
     
}
