package atg.searchadmin.repository.service;

import atg.dtm.TransactionDemarcation;
import atg.dtm.TransactionDemarcationException;
import atg.nucleus.ServiceException;
import atg.repository.search.indexing.XMLWriterException;
import atg.search.adapter.customization.CustomizationType;
import atg.search.exception.ObjectNotFoundException;
import atg.search.routing.command.IncompleteCommandException;
import atg.searchadmin.adapter.customization.TPOSetsHelper;
import atg.searchadmin.atgsearchengine.LanguageConfigurationService;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelection;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsRepositoryHomes;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.exception.PersistenceException;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;
import atg.searchadmin.repository.service.tpo.TextProcessingOption;
import atg.searchadmin.repository.service.tpo.TextProcessingOptionsParser;
import atg.vfs.VirtualFile;
import atg.xml.XMLFile;
import atg.xml.XMLFileEntityResolver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.transaction.TransactionManager;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * <p>
 * Service to manage TextProcessingOptionsSet/TextProcessingOptions items.
 * Lists the options configured in the definition file, and
 * corresponding ItemDescriptors.
 * </p>
 * 
 */
public class TextProcessingOptionsServiceImpl
                      extends BaseCustomizationRepositoryService
                      implements TextProcessingOptionsService {

  public static final String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TextProcessingOptionsServiceImpl.java#2 $$Change: 651448 $";

  /**
   * The service knows about all options, here in a list.
   */
  private List<TextProcessingOption> mOptions = new ArrayList<TextProcessingOption>();

  /**
   * The service knows about all options, here in a Hash map by name.
   */
  private Map<String,TextProcessingOption> mOptionsByName = new HashMap<String,TextProcessingOption>();

  /**
   * List of categories to display options under.
   */
  private List mCategories;

  /**
   * Category name used to flag basic level.
   */
  private String mBasicCategoryName;

  /**
   * Category name used to flag query level.
   */
  private String mQueryCategoryName;

  /**
   * TransactionManager.
   */
  private TransactionManager mTransactionManager;

  /** Contains and provides access to all the defaults that Search Admin supports. */
  private XMLFile mDefinitionFile;


  /** Used to get the enabled languages. */
  private LanguageConfigurationService mLanguageConfigurationService;

  /**
   * List of the names of all the options whose values depend on the enabled languages.
   */
  private List<String> mLanguageOptionNames;

  /**
   * List of the languages that have special meaning (like *).
   */
  private List<String> mSpecialLanguageValues;

  /**
   * The list of top level ITPOS that cannot be altered.
   */
  private List<String> mRequiredOptions;

  /**
   * The service that performs actions on the content item.
   */
  private ContentService mContentService;

  /**
   * Returns the content service.
   *
   * @return the contentService
   */
  public ContentService getContentService() {
    return mContentService;
  }

  /**
   * Sets the content service.
   * @param pContentService the contentService to set
   */
  public void setContentService(ContentService pContentService) {
    mContentService = pContentService;
  }


  /**
   * Returns the definitionFile.
   *
   * @return the definitionFile.
   */
  public XMLFile getDefinitionFile() {
    return mDefinitionFile;
  }

  /**
   * Sets the definitionFile.
   * @param pDefinitionFile the definitionFile used.
   */
  public void setDefinitionFile(XMLFile pDefinitionFile) {
    mDefinitionFile = pDefinitionFile;
  }


  /**
   * Getter for list of all options, listed in the definition file.
   * @return List of options as TextProcessingOption objects
   */
  public List getOptions() {
    return mOptions;
  }

  /**
   * Adds an option and indexes it by name.
   * @param pOption the option to add
   */
  public void addOption(TextProcessingOption pOption) {
    mOptions.add(pOption);
    mOptionsByName.put(pOption.getName(), pOption);
  }

  public Map getOptionsByName() {
    return mOptionsByName;
  }

  /**
   * List of all categories for various option levels: basic/advanced/all/query.
   * @return List of category names
   */
  public List getCategories() {
    return mCategories;
  }

  /**
   * List of all categories for various option levels: basic, advanced, all, query.
   * @param pCategories List of categories.
   */
  public void setCategories(List pCategories) {
    mCategories = pCategories;
  }

  /**
   * Getter for the category name for the basic level.
   * @return Category name for basic option level.
   */
  public String getBasicCategoryName() {
    return mBasicCategoryName;
  }

  /**
   * Sets the category name for the basic level.
   * @param pBasicCategoryName Category name for the basic level.
   */
  public void setBasicCategoryName(String pBasicCategoryName) {
    mBasicCategoryName = pBasicCategoryName;
  }

  /**
   * Getter for the category name for the query level.
   * @return Category name for query option level.
   */
  public String getQueryCategoryName() {
    return mQueryCategoryName;
  }

  /**
   * Sets the category name for the query level.
   * @param pQueryCategoryName Category name for the query level.
   */
  public void setQueryCategoryName(String pQueryCategoryName) {
    mQueryCategoryName = pQueryCategoryName;
  }

  /**
   * @return the languageConfigurationService
   */
  public LanguageConfigurationService getLanguageConfigurationService() {
    return mLanguageConfigurationService;
  }

  /**
   * @param pLanguageConfigurationService The languageConfigurationService to set.
   */
  public void setLanguageConfigurationService(LanguageConfigurationService pLanguageConfigurationService) {
    mLanguageConfigurationService = pLanguageConfigurationService;
  }

  /**
   * @return the list of the names of all the options whose values depend on the enabled languages
   */
  public List<String> getLanguageOptionNames() {
    return mLanguageOptionNames;
  }

  /**
   * @param pLanguageOptionNames a comma-separated list of names of all the options whose values depend on the enabled languages
   */
  public void setLanguageOptionNames(List<String> pLanguageOptionNames) {
    mLanguageOptionNames = Collections.unmodifiableList(pLanguageOptionNames);
  }

  /**
   * @return a list of the languages that have special meaning (like *)
   */
  public List<String> getSpecialLanguageValues() {
    return mSpecialLanguageValues;
  }

  /**
   * @param pSpecialLanguageValues a comma-separated list of the languages that have special meaning (like *)
   */
  public void setSpecialLanguageValues(List<String> pSpecialLanguageValues) {
    List<String> languages = new ArrayList<String>(pSpecialLanguageValues);
    for (String l : pSpecialLanguageValues) {
      String ll = l.toLowerCase();
      if (!l.equals(ll)) {
        languages.add(ll);
      }
    }
    mSpecialLanguageValues = Collections.unmodifiableList(languages);
  }

  public List<String> getRequiredOptions() {
    return mRequiredOptions;
  }

  /**
   * @param pRequiredOptions the list of  top level ITPOS that cannot be altered.
   */
  public void setRequiredOptions(List<String> pRequiredOptions) {
    mRequiredOptions = pRequiredOptions;
  }


  /**
   * Overridden to parse the option definitions for the enabled languages.
   */
  @Override
  public void doStartService ()
      throws ServiceException
  {
    super.doStartService();

    String[] languages = mLanguageConfigurationService.getEnabledLanguages();
    List enabledLanguages = (languages == null) ? Collections.EMPTY_LIST : Arrays.asList(languages);
    if (isLoggingDebug()) {
      logDebug("Starting TextProcessingOptionsService with the following enabled languages: " + Arrays.toString(languages));
    }
    TextProcessingOptionsParser parser =
      new TextProcessingOptionsParser(this, enabledLanguages);

    // The parse method will add the option definitions from the definition file
    parser.parse(getDefinitionFile());
  }

  /**
   * {@inheritDoc}
   */
  public TextProcessingOptionsRepositoryHomes getRepositoryHomes() {
    return (TextProcessingOptionsRepositoryHomes)this.getBaseRepositoryHomes();
  }

  /**
   * Locates the TextProcessingOptionsSet with the given id.
   * @param pTPOId The id to use for the search.
   * @return The located TPO
   * @throws ItemNotFoundException Thrown if the TPO cannot be located.
   */
  public TextProcessingOptionsSet findTPOById(String pTPOId) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getTextProcessingOptionsSetHome().findByPrimaryKey(pTPOId);
    } catch (FinderException e) {
      throw new ItemNotFoundException(pTPOId, RepositoryItemType.TPOSet, e);
    }
  }

  /**
   * Locates the TPOSets associated with the given level.
   * @param pLevel The level to search for.
   * @return The located set or null if unable to locate any.
   */
  public Collection findTPOSetsByLevel(String pLevel) {
    Collection textProcessingOptionsSets = null;
    try {
      textProcessingOptionsSets = getRepositoryHomes().getTextProcessingOptionsSetHome().findByLevel(pLevel);
    } catch (FinderException e) {
      logError(e);
    }
    return textProcessingOptionsSets;
  }

  /**
   * Creates an option base, associated with a set, with the passed in name.
   * Note that the definition of the option is not populated, those should be
   * retrieved from the CompositeTextProcessingOptionBase from
   * the service through the name.
   * @param pTPOSet set the option base belongs to
   * @param pName unique name for the option
   * @return new option
   * @throws CreateException
   */
  public TextProcessingOptionBase createOption(final TextProcessingOptionsSet pTPOSet,
                                               final String pName)
                                    throws CreateException {
    TextProcessingOptionBase option =
      getRepositoryHomes().getTextProcessingOptionBaseHome().create();
    option.setTPOSet(pTPOSet);
    option.setName(pName);
    return option;
  }

  /**
   * Checks that no TPOSet with the same name but with different id exists. This method
   * looks for duplicates within the same level.
   *
   * @param pId Id for the TPOSet for which the name is being checked.
   * Can be null.
   * @param pName The name to check for. Can not be null.
   * @param pLevel The level based on which a search for the items of a given level needs to be
   * performed.
   * @param pProjectId Id of the project for which to search content sets in case the level is
   * Content Sets Only. If the value is null, a global search is done. Can be null.
   * @return <code>true</code> if there is a TPOSet with the same name as the given one and a
   * different id; <code>false</code> otherwise.
   */
  public boolean checkDuplicate(String pId, String pName, String pLevel, String pProjectId) {
    try {
      Collection<TextProcessingOptionsSet> allSets = null;

      // null project indicates a global search in the case of Content Sets only level
      if (pProjectId != null) {
        allSets = getRepositoryHomes().getTextProcessingOptionsSetHome().findSaoByProject(pProjectId);
      } else {
        allSets = getRepositoryHomes().getTextProcessingOptionsSetHome().findByLevel(pLevel);
      }

      for (Iterator i = allSets.iterator(); i.hasNext();) {
        TextProcessingOptionsSet currentTPOSet = (TextProcessingOptionsSet)i.next();

        if (currentTPOSet.getName().equals(pName)) { // A TPO with the same name was found
          if (currentTPOSet.getId().equals(pId)) {
            continue; // Do not compare against the TPO being edited
          } else {
            return true;
          }
        } // TPO name does not match the name to be checked
      }
    } catch (FinderException e) { // Just log the exception and error on the safe side; our method has to return something
      logError(e);
      return true; // Error out on the safe side.
    }
    return false;
  }
  /**
   * {@inheritDoc}
   */
  public TransactionManager getTransactionManager() {
    return mTransactionManager;
  }

  /**
   * {@inheritDoc}
   */
  public void setTransactionManager(TransactionManager pTransactionManager) {
    mTransactionManager = pTransactionManager;
  }

  /**
   * Creates a blank set.
   * @return unsaved TPO set instance
   * @throws CreateException from the repository TPO Set Home
   */
  public TextProcessingOptionsSet createSet() throws CreateException {
    return getRepositoryHomes().getTextProcessingOptionsSetHome().create();
  }

  /**
   * Saves a TPO Set. This may be a new set as well as already existing one.
   * @param pTPOSet set to save
   * @exception DuplicateItemNameException thrown if there is an existing TPO Set with the
   * same name and level as the one being saved.
   */
  public void saveTPOSet(TextProcessingOptionsSet pTPOSet)
                  throws DuplicateItemNameException
  {
    String itemId = pTPOSet.getId();
    String name   = pTPOSet.getName();
    try{
      pTPOSet.writeInstance();
    } catch (EJBException ex) {
    // See if we caused it by trying to give the set an existing name
      DuplicateExceptionHelper.checkException(ex, RepositoryItemType.TPOSet, itemId, name);
    }
  }

  /**
   * Imports the passed in file as an TextProcessingOptionsSet.
   * @param pFile File to import as Text Processing Options Set.
   * @param pTPOSetName Name for the newly created TPOSet.
   * @param pLevel Level for the imported TPO set
   * @return the imported TPOSet
   * @throws XMLWriterException if the TPOSet's XML represenation cannot be written
   * @throws DuplicateItemNameException if there is an existing TPOSet with the same name and level as the
   * one being imported.
   * @throws ImportFileFormatException if there's a format issue when parsing the file contents.
   * @throws TransactionDemarcationException if error begining/commiting/rolling back a DTM transactions.
   * @throws ImportFilePathException if problems accessing the import file.
   */
  public TextProcessingOptionsSet importTextProcessingOptionSet(VirtualFile pFile, String pTPOSetName, int pLevel)
                  throws XMLWriterException,
                         DuplicateItemNameException,
                         ImportFileFormatException,
                         TransactionDemarcationException,
                         ImportFilePathException {
    try {
      InputStream str = pFile.getInputStream();
      try {
        return importTextProcessingOptionSet(str, pFile.getName(), pTPOSetName, pLevel);
      } finally {
        str.close();
      }
    } catch(IOException ex) {
      throw new ImportFilePathException(null, RepositoryItemType.TPOSet, ex, pFile.getName());
    }
  }

  /**
   * Imports the passed in file as an TextProcessingOptionsSet.
   * @param pFileName Full path to file to import as Text Processing Options Set.
   * @param pTPOSetName Name for the newly created TPO set.
   * @param pLevel Level for the imported TPO set
   * @return the imported TPOSet
   * @throws XMLWriterException if the TPOSet's XML represenation cannot be written
   * @throws DuplicateItemNameException if there is an existing TPOSet with the same name and level as the
   * one being imported.
   * @throws ImportFileFormatException if there's a format issue when parsing the file contents.
   * @throws TransactionDemarcationException if error begining/commiting/rolling back a DTM transactions.
   * @throws ImportFilePathException if problems accessing the import file.
   */
  public TextProcessingOptionsSet importTextProcessingOptionSet(String pFileName, String pTPOSetName, int pLevel)
                  throws XMLWriterException,
                         DuplicateItemNameException,
                         ImportFileFormatException,
                         TransactionDemarcationException,
                         ImportFilePathException {
    try {
      InputStream str = new FileInputStream(pFileName);
      try {
        return importTextProcessingOptionSet(str, pFileName, pTPOSetName, pLevel);
      } finally {
        str.close();
      }
    } catch(IOException ex) {
      throw new ImportFilePathException(null, RepositoryItemType.TPOSet, ex, pFileName);
    }
  }

  /**
   * Imports the passed in file as an TextProcessingOptionsSet.
   * @param pInputStream InputStream for the file.
   * @param pFileName Name for the file to create XMLFile with and file path.
   * @param pTPOSetName Name for the TPO set.
   * @param pLevel Level for the TPO set: 0 for index, anything else for content
   * @return Created TPO Set.
   * @throws XMLWriterException
   * @throws DuplicateItemNameException
   * @throws ImportFileFormatException
   * @throws TransactionDemarcationException
   * @throws ImportFilePathException
   */
  public TextProcessingOptionsSet importTextProcessingOptionSet(final InputStream pInputStream,
                                                         String pFileName,
                                                         final String pTPOSetName,
                                                         final int pLevel)
                  throws XMLWriterException,
                  DuplicateItemNameException,
                  ImportFileFormatException,
                  TransactionDemarcationException,
                  ImportFilePathException
  {
    TextProcessingOptionsSetLevel level = pLevel == 0 ?
                               TextProcessingOptionsSetLevel.getIndex() :
                               TextProcessingOptionsSetLevel.getContent();

    if(checkDuplicate(null, pTPOSetName, level.toString(), null)){
      throw new DuplicateItemNameException(null, pTPOSetName, RepositoryItemType.TPOSet, null);
    }


    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;

    try {
      td.begin(getTransactionManager());

      TextProcessingOptionsSet importedTextProcessingOptionSet;
      importedTextProcessingOptionSet = createSet();

      importedTextProcessingOptionSet.setCreated(new Date());
      importedTextProcessingOptionSet.setName(pTPOSetName);
      importedTextProcessingOptionSet.setLevel(level);

      final TPOImportParser parser = new TPOImportParser(this, importedTextProcessingOptionSet);

      XMLReader xr = XMLReaderFactory.createXMLReader();
      // Do not expand external general or parameter entities from the imported file
      xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
      xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      xr.setEntityResolver(new XMLFileEntityResolver());
      xr.setContentHandler(parser);
      xr.setErrorHandler(parser);
      xr.parse(new InputSource(pInputStream));

      importedTextProcessingOptionSet.setLastModified(new Date());
      saveTPOSet(importedTextProcessingOptionSet);

      rollback = false;

      return importedTextProcessingOptionSet;

    } catch (SAXException e) {
      if (e.getException() != null) {
        if (e.getException() instanceof DuplicateItemNameException)
          throw (DuplicateItemNameException)e.getException();
        if (e.getException() instanceof WrongXMLFormatException)
          throw new ImportFileFormatException(null, RepositoryItemType.TPOSet, e, pFileName);
        if (e.getException() instanceof TransactionDemarcationException)
          throw (TransactionDemarcationException)e.getException();
        if (e.getException() instanceof CreateException) {
          logError(e);
          throw new RuntimeException(e.getException());
        }
        throw new RuntimeException(e.getException());
      }
      throw new RuntimeException(e);
    } catch (IOException e) {
      throw new ImportFilePathException(null, RepositoryItemType.TPOSet, e, pFileName);
    } catch (CreateException e) {
      logError(e);
      throw new RuntimeException(e);
    } finally { // In any case, make sure to end the transaction
        td.end(rollback);
    }
  }


  /**
   * Exports a TextProcessingOptionsSet to an XML file.
   *
   * @param pXMLFileName - the name of the new XML file where TextProcessingOptionsSet will be written.
   * @param pTextProcessingOptionsSetId - the Id of the TextProcessingOptionsSet that will be written to the file.
   * @param pIncludeDefaultValues - true to export all TPO settings, default values included; false to export
   * only the settings that differ from the defaults.
   * @param pMergeSettings - determines if when exporting an option change, an option is new (not found in the
   * active project tpo) or already existed in that tpo
   * @param pActiveProjectTPO - the currently active project tpo, must be provided if the pMergeSettings
   * flag is passed in as true (Reset to default values for search engine X project comparison).
   * @param pIncludeXmlDeclaration flag indicating whether to include the xml declaration in the exported
   * options string.
   * @throws ItemNotFoundException - if the TextProcessingOptionsSet could not be located, based upon
   * the passed in Id.
   * @throws XMLWriterException - if error occurs writing to the file. (Only used by the XMLWriter utility
   * class created for SearchAdmin.
   * @throws IncompleteCommandException
   * @throws IOException - if error occurs writting to the file.
   */
  public void exportTPOSetToXmlFile(String pXMLFileName,
                             String pTextProcessingOptionsSetId,
                             boolean pIncludeDefaultValues,
                             boolean pMergeSettings,
                             TextProcessingOptionsSet pActiveProjectTPO,
                             boolean pIncludeXmlDeclaration)
                      throws IOException,
                             ItemNotFoundException,
                             XMLWriterException,
                             IncompleteCommandException {

    String optionsAsXML = this.exportTPOSetToXmlString(pTextProcessingOptionsSetId,
        pIncludeDefaultValues, pMergeSettings, pActiveProjectTPO, pIncludeXmlDeclaration);

    Writer writer = null;

    try {
      File file = new File(pXMLFileName);
      // If the file doesn't exist - create it.
      if (!file.exists())
        file.createNewFile();

      writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
      XMLWriter xw = new XMLWriter();
      xw.setWriter(writer);

      // Turn off pretty printing.
      xw.setPrettyPrint(false);

      // Write out the xml file tag.
      xw.writeXMLDeclaration();

      // Write out xml content for options
      writer.write(optionsAsXML);

    } finally {
      if (writer != null)
        writer.close();
    }

  }

  /**
   * Exports a TextProcessingOptionsSet to an XML string.
   *
   * @param pTextProcessingOptionsSetId - the Id of the TextProcessingOptionsSet that will be written to the file.
   * @param pIncludeDefaultValues - true to export all TPO settings, default values included; false to export
   * only the settings that differ from the defaults.
   * @param pMergeSettings - determines if when exporting an option change, an option is new (not found in the
   * active project tpo) or already existed in that tpo
   * @param pActiveProjectTPO - the currently active project tpo, must be provided if the pMergeSettings
   * flag is passed in as true (Reset to default values for search engine X project comparison).
   * @param pIncludeXmlDeclaration flag indicating whether to include the xml declaration in the returned
   * string.
   * @return string containing the XML encoding for the text processing options
   * @throws ItemNotFoundException - if the TextProcessingOptionsSet could not be located, based upon
   * the passed in Id.
   * @throws XMLWriterException - if error occurs writing the XML. (Only used by the XMLWriter utility
   * class created for SearchAdmin.
   * @throws IncompleteCommandException
   * @throws IOException - if error occurs writting the XML.
   */
  public String exportTPOSetToXmlString(String pTextProcessingOptionsSetId,
      boolean pIncludeDefaultValues, boolean pMergeSettings,
      TextProcessingOptionsSet pActiveProjectTPO, boolean pIncludeXmlDeclaration)
                      throws ItemNotFoundException,
                             XMLWriterException,
                             IOException,
                             IncompleteCommandException {


    Writer writer = new StringWriter(64);

  /* set the textProcessingOptionsSet
   * null is passed in on the import of the default values.  Since merging of profiles and comparing
   * non default options between different profiles is not allowed (the setting of defaults based
   * on item info is not done), the isDefaultOption method should not blow up with the null object. */
    TextProcessingOptionsSet textProcessingOptionsSet = null;

    if (pTextProcessingOptionsSetId != null)
      textProcessingOptionsSet = this.findTPOById(pTextProcessingOptionsSetId);

    try {
     // Instantiate a new helper that will handle all the work for creating the options xml
     TPOSetsHelper tpoSetsHelper =
       new TPOSetsHelper(textProcessingOptionsSet, pActiveProjectTPO,
                         this.getRequiredOptions());
     String optionsXML;
     if (pIncludeDefaultValues) { // Exporting all settings, default values included
       optionsXML = tpoSetsHelper.getOptionsXML(this);
     } else { // Exporting only the settings that differ from the defaults
       optionsXML = tpoSetsHelper.getDefaultOptionsXML(this, mOptionsByName);
     }

     // Write out the representation of the new options to the passed in writer

     XMLWriter xw = new XMLWriter();
     xw.setWriter(writer);

     // Activate pretty printing, so that it is indented properly.
     xw.setPrettyPrint(true);

     // Write out the xml file tag.
     if (pIncludeXmlDeclaration) {
      xw.writeXMLDeclaration();
     }

     // Write out xml content for options
     return xw.getWriter().toString() + optionsXML;

   } finally {
      writer.close();
   }
 }

  /**
   * Deletes the TPO Set with the given id.
   * @param pTPOSetId the id of the TPOitem that is to be deleted
   * @throws RemoveException Thrown if the TPOSet cannot be deleted.
   * @throws ItemNotFoundException Thrown if the TPOSet cannot be located.
   * @throws TransactionDemarcationException Thrown if error occurred starting/committing transaction.
   */
  public void deleteTPOSet(String pTPOSetId)
    throws RemoveException, ItemNotFoundException, TransactionDemarcationException
  {
    // Set up transaction demarcation to make it a single/atomic operation
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback=true; // Start assuming we're rolling back.. only turn off if commit succeeds.
    try {
      td.begin(getTransactionManager());
      TextProcessingOptionsSet tpoSet = findTPOById(pTPOSetId);

      // Tell all the project customization data selection items to delete their reference to this tpo set
      try {
        Collection<ProjectCustomizationDataSelection> projectSelections =
          getContentService().findProjectCustomizationDataSelectionForLocalCustomization
            (CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS, pTPOSetId);
        for (ProjectCustomizationDataSelection selection : projectSelections) {
          // Remove the reference to the tpo
          selection.getMembers().remove(pTPOSetId);

          // write out the change  (will remove the member)
          selection.writeInstance();

          // Are there still members
          if(selection.getMembers().size() == 0) {
            // delete the project selection that went to 0 references
            try {
              getContentService().deleteProjectCustomizationDataSelection
                (selection.getId());
            } catch (ObjectNotFoundException e) {
              if (isLoggingError()) {
                logError("Error locating the project customization selections that " +
                    "defined which projects use TextProcessingOptionsSet '" +
                    pTPOSetId + "Can not be found by Id.");
              }
            } catch (PersistenceException e) {
              if (isLoggingError()) {
                logError("Error locating the project customization selections that " +
                    "defined which projects use TextProcessingOptionsSet '" +
                    pTPOSetId + "Error during deletion.");
              }
            }
          }
        }
      } catch (FinderException ex) {
        if (isLoggingError()) {
          logError("Error locating the project customization selections that define " +
              "which projects use TextProcessingOptionsSet '"+pTPOSetId+
              "'.  Projects will not be diassociated from this deleted TPO set");
        }
      }

      // Tell all the content source set customization selection items to delete their reference to this tpo set
      try {
        Collection<ContentSourceSetCustomizationDataSelection> cssSelections =
          getContentService().findContentSourceSetCustomizationDataSelectionForLocalCustomization
            (CustomizationType.CONTENT_SET_TEXT_PROCESSING_OPTIONS, pTPOSetId);
        for (ContentSourceSetCustomizationDataSelection selection : cssSelections) {
          // Remove the reference to the tpo
          selection.getMembers().remove(pTPOSetId);

          // write out the change (will remove the member)
          selection.writeInstance();
        }
      } catch (FinderException ex) {
        if (isLoggingError()) {
          logError("Error locating the content source set customization selections that define " +
              "which content sets use TextProcessingOptionsSet '"+pTPOSetId+
              "'.  Content source set will not be diassociated from this deleted TPO set");
        }
      }

      // Delete the actual tpo item from the tpo repository
      tpoSet.remove();
      rollback = false;

    } finally {
      // If we get here and rollback is still true, roll back
      td.end(rollback);
    }

  }

  /**
   * Copies option base from one TPO to another.
   * @param pSrcTPOSet
   * @param pDestTPOSet
   */
  public void copyTPOSet(TextProcessingOptionsSet pSrcTPOSet,
                         TextProcessingOptionsSet pDestTPOSet) {

    Map<String, TextProcessingOptionBase> srcOptions = pSrcTPOSet.getOptions();
    // Note that the dest tpo set will create a default option with default values
    // for any option name and values passed into it as it runs through it's options
    // map and creates option items.
    Map<String, TextProcessingOptionBase> destOptions = pDestTPOSet.getOptions();
    for (TextProcessingOptionBase optionBase : srcOptions.values()) {
      try {
        TextProcessingOptionBase destOption =
          createOption(pDestTPOSet, optionBase.getName());
        String[] values = new String[optionBase.getValues().length];
        for (int i = 0; i < optionBase.getValues().length; i++) {
          values[i] = optionBase.getValues()[i];
        }
        destOption.setValues(values);
        destOptions.put(optionBase.getName(), destOption);
      } catch (CreateException ex) {
        logError(ex);
      }
    }
  }

  /**
   * Used to resolve an asset from an id.
   *
   * @param pTPOSetId the id to resolve the asset with
   * @return the TPO set for the given id
   * @throws ItemNotFoundException thrown if the given id could not be resolved to a item
   */
  public TextProcessingOptionsSet findTPOSetById(String pTPOSetId) throws ItemNotFoundException
  {
    try
    {
      return getRepositoryHomes ().getTextProcessingOptionsSetHome()
                                  .findByPrimaryKey(pTPOSetId);
    }
    catch (FinderException e)
    {
      throw new ItemNotFoundException (pTPOSetId,
                                       null,
                                       RepositoryItemType.TPOSet,
                                       e);
    }
  }
}
