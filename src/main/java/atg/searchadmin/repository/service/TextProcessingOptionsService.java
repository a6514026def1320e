package atg.searchadmin.repository.service;

import atg.dtm.TransactionDemarcationException;
import atg.nucleus.Service;
import atg.repository.search.indexing.XMLWriterException;
import atg.search.routing.command.IncompleteCommandException;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.vfs.VirtualFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/**
 * This interface provides the set of the service methods defined for managing
 * the text processing options of the query.
 *
 */
public interface TextProcessingOptionsService extends Service {

	public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TextProcessingOptionsService.java#2 $$Change: 651448 $";

	/**
	 * Returns all TPO options from the system
	 *
	 * @return a list containing all TPO options from the system
	 */
	public List getOptions();

	/**
	 * Gets a map containing all TPO options found within the system in which
	 * the keys are the option names
	 *
	 * @return a Map containing all TPO options found within the system in which
	 * the keys are the option names
	 */
	public Map getOptionsByName();

	/**
	 * Gets a list containing all the option categories
	 *
	 * @return a List instance containing all the option categories
	 */
	public List getCategories();

	/**
	 * This method returns the name of the Category which holds all the basic TPO options
	 *
	 * @return  the name of the Category which holds all the basic TPO options
	 */
	public String getBasicCategoryName();

	/**
	 * This method returns the name of the Category which holds all the queries TPO options
	 *
	 * @return  the name of the Category which holds all the queries TPO options
	 */
	public String getQueryCategoryName();

	public List<String> getLanguageOptionNames();

	public List<String> getSpecialLanguageValues();

	public List<String> getRequiredOptions();

	/**
	 * Finds a TPO Option Set based on a given id.
	 *
	 * @param pId the id of the TPO Option Set to be found
	 *
	 * @return the TPO Option Set corresponding to the given id
	 *
	 * @throws ItemNotFoundException when there isn't a TPO Option Set
	 *           repository item corresponding to the given id
	 */
	public TextProcessingOptionsSet findTPOById(String pId) throws ItemNotFoundException;

	/**
	 * Returns a collection containing the TPO Option Sets having the given
	 * customization level
	 *
	 * @param pLevel - the customization level
	 *
	 * @return a collection containing the TPO Option Sets having the given
	 *         customization level
	 */
	public Collection findTPOSetsByLevel(String pLevel);

	/**
	 * Creates a new TPO option and adds it to a given set
	 *
	 * @param pOptionsSet the TPO options set having which the newly created
	 *            TPO option will be added
	 * @param pOptionName the name of the TPO option that will be created
	 *
	 * @return a TextProcessingOptionBase instance
	 *
	 * @throws CreateException
	 */
	public TextProcessingOptionBase createOption(
			TextProcessingOptionsSet pOptionsSet, String pOptionName)
	throws CreateException;

	/**
	 * Checks if a set of customizations at a given level already contains a
	 * TextProcessingOptionsSet having the specified language option value
	 *
	 * @param pName the new customization name
	 * @param pLevel the customization level
	 *
	 * @return <code>true</code> if a set of customization for the present level
	 *         already contains a TextProcessingOptionsSet having the specified
	 *         language option value
	 */
	public boolean checkDuplicate(String pId, String pName, String pLevel, String pProjectId);

	/**
	 * Imports a TextProcessingOptionSet from a given XML stream
	 *
	 * @param pInputStream - the stream of the file to be imported
	 * @param pFileName - the name of the file to be imported
	 * @param pTpoSetName - the name of the TPO set that will be created for
	 *            this import
	 * @param pTpoSetLevel - the level of the new TPO set that will be created
	 *            for this import
	 *
	 * @return the instance of TextProcessingOptionsSet that will be created
	 *
	 * @throws XMLWriterException
	 * @throws DuplicateItemNameException
	 * @throws ImportFileFormatException
	 * @throws TransactionDemarcationException
	 */
	TextProcessingOptionsSet importTextProcessingOptionSet(InputStream pInputStream, String pFileName, String pTpoSetName, int pTpoSetLevel) 
		throws XMLWriterException, DuplicateItemNameException, ImportFileFormatException, TransactionDemarcationException, ImportFilePathException;
	
	TextProcessingOptionsSet importTextProcessingOptionSet(VirtualFile pFile, String pTpoSetName, int pTpoSetLevel) 
		throws XMLWriterException, DuplicateItemNameException, ImportFileFormatException, TransactionDemarcationException, ImportFilePathException;
	
	TextProcessingOptionsSet importTextProcessingOptionSet(String pFileName, String pTpoSetName, int pTpoSetLevel) 
		throws XMLWriterException, DuplicateItemNameException, ImportFileFormatException, TransactionDemarcationException, ImportFilePathException;
	
	/**
	 * Creates a new TPO Option Set
	 *
	 * @return a TextProcessingOptionsSet instance
	 *
	 * @throws CreateException
	 */
	public TextProcessingOptionsSet createSet() throws CreateException;
	/**
	 * Exports the textProcessingOptionsSet whose id is given into a XML file
	 *
	 * @param pXMLFileName - the name of the file where the TextProcessingOptionsSet will be exported.
	 * @param pTextProcessingOptionsSetId - the id of the TextProcessingOptionsSet
	 * @param pIncludeDefaultValues
	 * @param pMergeSettings
	 * @param pActiveProjectTPO
	 * @param pIncludeXmlDeclaration
	 *
	 * @throws IOException
	 * @throws XMLWriterException
	 * @throws IncompleteCommandException
	 */
	void exportTPOSetToXmlFile(String pXMLFileName, String pTextProcessingOptionsSetId, boolean pIncludeDefaultValues, boolean pMergeSettings, TextProcessingOptionsSet pActiveProjectTPO, boolean pIncludeXmlDeclaration)
		throws IOException, ItemNotFoundException, XMLWriterException, IncompleteCommandException;

	/**
	 * Exports a TextProcessingOptionsSet into a String
	 *
	 * @param pTextProcessingOptionsSetId - the id of the TextProcessingOptionsSet
	 * @param pIncludeDefaultValues
	 * @param pMergeSettings
	 * @param pActiveProjectTPO
	 * @param pIncludeXmlDeclaration
	 *
	 * @return a String representation of the XML corresponding to the
	 *         TextProcessingOptionsSet having the given id
	 * @throws IncompleteCommandException 
	 */
	public String exportTPOSetToXmlString(String pTextProcessingOptionsSetId, boolean pIncludeDefaultValues, boolean pMergeSettings, TextProcessingOptionsSet pActiveProjectTPO, boolean pIncludeXmlDeclaration)
		throws ItemNotFoundException, XMLWriterException, IOException, IncompleteCommandException;

	/**
	 * Deletes the given TextProcessingOptionsSet from the repository
	 *
	 * @param pId - the id of the TextProcessingOptionsSet to delete
	 *
	 * @throws RemoveException
	 * @throws ItemNotFoundException
	 * @throws TransactionDemarcationException 
	 */
	void deleteTPOSet(String pId) throws RemoveException,
	ItemNotFoundException, TransactionDemarcationException;

	/**
	 * This method copies the filled values from one TextProcessingOptionsSet to another
	 *
	 * @param pSource - the source TextProcessingOptionsSet
	 * @param pTarget - the TextProcessingOptionsSet to which the values will be copied
	 */
	public void copyTPOSet(TextProcessingOptionsSet pSource, TextProcessingOptionsSet pTarget);

	/**
	 * Saves a TextProcessingOptionsSet to the repository
	 *
	 * @param pTpoSet - the TextProcessingOptionsSet that will be added to the repository
	 *
	 * @throws DuplicateItemNameException
	 */
	public void saveTPOSet(TextProcessingOptionsSet pTpoSet) throws DuplicateItemNameException;

	/**
	 * Finds a TPO Option Set based on a given project id.
	 *
	 * @param pTPOSetId the id of the TPO Option Set to be found
	 *
	 * @return a TextProcessingOptionsSet instance for the given project id
	 *
	 * @throws ItemNotFoundException when there isn't a TPO Option Set
	 *           repository item corresponding to the given project id
	 */
	public TextProcessingOptionsSet findTPOSetById(String pTPOSetId) throws ItemNotFoundException;
}
