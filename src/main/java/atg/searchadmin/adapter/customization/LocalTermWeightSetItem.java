/*
 * Wraps one stored term weight set as a customization item that also reports its language in short
 * form. acquireCustomizations exports the set to XML through TermWeightsService and puts that text
 * in a LoadStopWords command. It then converts the set's language string into a Language object
 * with the session's help, sends the command and fails on any response other than EDone.
 * getLanguageShortName is the only user of the LanguageConfigurationService and maps the stored
 * language name to its short form. The id, name, description and language are read from the
 * wrapped set on each call.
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
import atg.search.adapter.loader.command.LoadStopWords;
import atg.search.routing.utils.Language;
import atg.searchadmin.atgsearchengine.LanguageConfigurationService;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;
import atg.searchadmin.repository.service.TermWeightsService;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;

import java.io.IOException;

/**
 * Provides an implementation of the <code>CustomizationItem</code> interface
 * for term weight sets stored in the database.
 */
public class LocalTermWeightSetItem
    implements CustomizationItem,
               CustomizationItemLanguageProvider

{

  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalTermWeightSetItem.java#2 $$Change: 651448 $";

  //-------------------------------------
  // ATTRIBUTES
  // -------------------------------------

  private TermWeightSet mTermWeightSet;

  /**
   * The set whose id selects the exported XML and whose language is attached to the load command.
   */
  public TermWeightSet getTermWeightSet()
  {
    return mTermWeightSet;
  }

  public void setTermWeightSet( TermWeightSet pValue )
  {
    mTermWeightSet = pValue;
  }

  /**
   * Exports the set to XML; acquireCustomizations needs it whenever a set is wrapped.
   */
  private TermWeightsService mTermWeightsService;

  public TermWeightsService getTermWeightsService()
  {
    return mTermWeightsService;
  }

  public void setTermWeightsService( TermWeightsService pValue )
  {
    mTermWeightsService = pValue;
  }

  /**
   * Used only by getLanguageShortName; publishing works without it, but that method needs it to be
   * non-null.
   */
  private LanguageConfigurationService mLangService;
  
  public LanguageConfigurationService getLangService()
  {
    return mLangService;
  }

  public void setLangService( LanguageConfigurationService pValue )
  {
    mLangService = pValue;
  }


  //-------------------------------------
  // CONSTRUCTORS
  // -------------------------------------

  public LocalTermWeightSetItem( TermWeightSet pTermWeightSet, TermWeightsService pTermWeightsService,
                                 LanguageConfigurationService pLangService)
  {
    // All three values are stored through the setters with no checks.
    setTermWeightSet(pTermWeightSet);
    setTermWeightsService(pTermWeightsService);
    setLangService(pLangService);
  }


  //-------------------------------------
  // METHODS
  // -------------------------------------

  /**
  * Publish this item to the index
  */
  public AcquireSessionStatus acquireCustomizations( AcquireSession pSession ) throws AdapterException
  {

    // Term weights are loaded with the LoadStopWords command, carrying the set's XML as file
    // content.
    LoadStopWords command = new LoadStopWords();
    command.getSpecificSearchEngineRequest().setFileContent(getXmlAsString());

    // Unlike the dictionary and rule items, this command also needs the language, taken as a
    // string from the set and converted next.
    String language = getTermWeightSet().getLanguage();

    // ConversionUtils turns the stored string into a Language and is given the session as context;
    // the cast assumes it returns that type.
    Language languageObj = (Language)ConversionUtils.convertStringValue(language, Language.class, pSession);
    command.getSpecificSearchEngineRequest().setLanguage(languageObj);

    LoaderCommandResponse response = pSession.processCommand(command);

    // Any code other than EDone becomes an AdapterException naming the command.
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

    // Without a set the export is skipped and null is returned; acquireCustomizations reads the
    // set's language afterwards, so it still needs a set.
    if (getTermWeightSet() != null)
    {
      try
      {
        // Exports by set id; lookup, XML writing and I/O failures each become an AdapterException
        // wrapping the cause.
        xml = getTermWeightsService().exportTermWeightSetToString(getTermWeightSet().getId());
      }
      catch (ItemNotFoundException e)
      {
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

  // -------------------------------------
  // CUSTOMIZATION ITEM METHODS
  // -------------------------------------

  /**
   * Term weight set ID
   */
  public String getId()
  {
    return getTermWeightSet().getId();
  }


  public String getDisplayName()
  {
    return getTermWeightSet().getName();
  }


  public String getDescription()
  {
    return getTermWeightSet().getDescription();
  }


  /**
   * Get the language of the item
   */
  public String getLanguage()
  {
    return getTermWeightSet().getLanguage();
  }

  /**
   * Gets the short name of the item's language.
   */
  public String getLanguageShortName()
  {
    // Treats the set's stored language as a long name and asks the language service for its short
    // form.
    return mLangService.convertLongNameToShort((getTermWeightSet().getLanguage()));
  }

  public CustomizationType getCustomizationType()
  {
    return CustomizationType.TERM_WEIGHTS;
  }


  /**
   * The timestamp of the item. Used to check freshness.
   *
   * @return returns 0, term weight sets carry no timestamp.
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
    // Produces text such as "LocalTermWeightSetItem [id,X][displayName,Y]" and needs the set to be
    // present.
    StringBuffer buf = new StringBuffer("LocalTermWeightSetItem [id,");
    buf.append(getId()).append("][displayName,");
    buf.append(getDisplayName()).append("]");

    return buf.toString();
  }

}
