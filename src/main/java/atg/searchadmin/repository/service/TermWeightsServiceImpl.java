package atg.searchadmin.repository.service;

import atg.repository.search.indexing.XMLWriterException;
import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.beans.termweights.TermWeight;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ExportFilePathException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;
import atg.searchadmin.utils.CopyUtil;
import atg.vfs.VirtualFile;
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
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * This is an implementation class for the Term Weights Service
 *
 */

public class TermWeightsServiceImpl extends TermWeightsRepositoryService implements TermWeightsService {

	public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermWeightsServiceImpl.java#2 $$Change: 651448 $";

	public TermWeightsServiceImpl() {}

	/**
	 * Property ContentService; used to find the project selections
	 * that refer to a term weight set.
	 * 
	 * @see #getContentService()
	 * @see #setContentService(ContentService)
	 */
	private ContentService mContentService;
	
	/**
	 * This method returns the value of ContentService.
	 * 
	 * @return ContentService
	 */
	public ContentService getContentService() {
		return mContentService;
	}
	
	/**
	 * This method sets the value of ContentService.
	 * 
	 * @param pContentService
	 */
	public void setContentService(ContentService pContentService) {
		mContentService = pContentService;
	}
	
	/**
	 * This method returns all the TermWeightSets
	 * 
	 * @return all the TermWeightSets, or an empty list when they can't be found
	 */
	public Collection findAllTermWeightSets() {
		try {
			return getRepositoryHomes().getTermWeightSetHome().findAll();
		} catch (FinderException ex) {
		}
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * This method returns a TermWeightSet object based on its name
	 *
	 * @param pName - the weight set name
	 * @return a TermWeightSet instance
	 * @throws ItemNotFoundException when there isn't a weight set with the given name
	 */
	private TermWeightSet findTermWeightSetByName(String pName) throws ItemNotFoundException {
		try {
			return getRepositoryHomes().getTermWeightSetHome().findByName(pName);
		} catch (FinderException ex) {
			throw new ItemNotFoundException(null, pName, RepositoryItemType.TermWeightSet, ex);
		}
	}
	
	/**
	 * This method returns a TermWeightSet object based on its id
	 *
	 * @param pId - the weight set id
	 * @return a TermWeightSet instance
	 * @throws ItemNotFoundException when there isn't a weight set with the given id
	 */
	public TermWeightSet findTermWeightSetById(String pId) throws ItemNotFoundException {
		try {
			return getRepositoryHomes().getTermWeightSetHome().findByPrimaryKey(pId);
		} catch (FinderException ex) {
			throw new ItemNotFoundException(pId, RepositoryItemType.TermWeightSet, ex);
		}
	}
		
	/**
	 * This method returns a new TermWeightSet object
	 *
	 * @return a new TermWeightSet
	 * @throws CreateException
	 */
	private TermWeightSet createTermWeightSet() throws CreateException {
		return getRepositoryHomes().getTermWeightSetHome().create();
	}
	
	/** 
	 * Create a term weights set for a customization
	 */
	public TermWeightSet createTermWeightSet(String pWeightSetName,
			String pWeightSetDescription,
			String pLanguage,
			boolean pReadOnly,
			Object[] pNames,
			Object[] pWeights) throws CreateException, RemoveException, ItemNotFoundException {
		TermWeightSet termWeightSet = createTermWeightSet();
		termWeightSet.setName(pWeightSetName);
		termWeightSet.setDescription(pWeightSetDescription);
		termWeightSet.setLanguage(pLanguage);
		termWeightSet.setReadonly(pReadOnly);
		
		Set<TermWeight> setNewWeights = new HashSet<TermWeight>();
			
		for (int i = 0; i < pNames.length && i < pWeights.length; ++i) {
			setNewWeights.add(createTermWeight((String) pNames[i], termWeightSet, ((Short) pWeights[i]).shortValue()));
		}
		
		updateLastModifiedAndSaveTermWeightSet(termWeightSet, setNewWeights);
		
		return termWeightSet;
	}
	
	/**
	 * Creates the new set with corrections from old set of the given {@link TermWeightSet} object
	 * @param pTermWeightSet
	 * @param pOldSet
	 * @param pNames
	 * @param pWeights
	 * @param pIds
	 * @return updated set
	 */
	private Set createResultSet(TermWeightSet pTermWeightSet, Set<TermWeight> pOldSet, Object[] pNames, Object[] pWeights, Object[] pIds) throws CreateException {
		Set<TermWeight> resultSet = new HashSet<TermWeight>();
		
		String termId = null;
		short weight = 0;
		String name = null;

		TermWeight existentTerm = null;
        boolean newItem = true;
		for (int i = 0; i < pIds.length; ++i) {
			termId = (String) pIds[i];
			weight = ((Short) pWeights[i]).shortValue();
			name = (String) pNames[i];
			
			for (TermWeight termWeightOld : pOldSet) {
				if (termId.equals(termWeightOld.getId()) // matches by id
				    || ! termId.equals(termWeightOld.getId()) && termWeightOld.getName().equals(name) // matches by name
				) {
                    newItem = false;
                    existentTerm = termWeightOld;
                    existentTerm.setName(name);
                    existentTerm.setWeight(weight);
				}
			}
			
			if (newItem) { // for new items
				resultSet.add(createTermWeight(name, pTermWeightSet, weight));
			}
			else { // for existent items
                newItem = true;
				resultSet.add(existentTerm);
			}
		}
		
		return resultSet;
	}
	
	/**
	 * Updates TermWeightSet
	 */
	public TermWeightSet updateTermWeightSet(String pWeightSetId, String pWeightSetName, String pWeightSetDescription,
			String pLanguage, boolean pReadOnly, boolean pRenameOnly, Object[] pNames, Object[] pWeights, Object[] pIds)
	throws CreateException, RemoveException, ItemNotFoundException {
		TermWeightSet termWeightSet = findTermWeightSetById(pWeightSetId);
		
		termWeightSet.setName(pWeightSetName);
		
		if(!pRenameOnly) {
			termWeightSet.setDescription(pWeightSetDescription);
			termWeightSet.setLanguage(pLanguage);
			termWeightSet.setReadonly(pReadOnly);
			
			Set oldSet = termWeightSet.getTermWeights();
			Set setNewWeights = createResultSet(termWeightSet, oldSet, pNames, pWeights, pIds);

			termWeightSet.setTermWeights(setNewWeights);
			
			updateLastModifiedAndSaveTermWeightSet(termWeightSet, setNewWeights);
		}
		else {
			updateLastModifiedAndSaveTermWeightSet(termWeightSet, null);
		}
		
		return termWeightSet;
	}
	
	/**
	 * This method deletes the given TermWeightSet from the repository
	 *
	 * @param pId - the id of the TermWeightSet to delete
	 *
	 * @return the name of the removed TermWeightSet
	 *
	 * @throws RemoveException
	 */
	public String deteleTermWeightSet(String pId) throws RemoveException {
		TermWeightSet termWeightSet = null;
		String name = null;
		try {
			termWeightSet = findTermWeightSetById(pId);
			// save the name of TermWeightSet to
			// return it after removal
			name = termWeightSet.getName();

			//Remove association between TermWeightSet and projects
			Collection<ProjectCustomizationDataSelection> projectSelections =
				getContentService().findProjectCustomizationDataSelectionForLocalCustomization(CustomizationType.TERM_WEIGHTS, pId);

			for (ProjectCustomizationDataSelection selection : projectSelections) {
				selection.getMembers().remove(pId);
				selection.writeInstance();
			}
			termWeightSet.remove();

		} catch (ItemNotFoundException ex) {
			if (isLoggingTrace()) {
				logTrace("Tem Weight Set doesn't exist: " + pId, ex);
			}
			name = "ID: " + pId;

		} catch (FinderException ex) {
			if (isLoggingError()) {
				logError("Error locating the project customization selections that define which projects " +
						"use TermWeightSet '" + pId + "'.  Projects will not be diassociated from this " +
						"deleted term weight set", ex);
			}
			termWeightSet.remove();

		}
		return name;
	}
	
	/**
	 * This method copies a TermWeightSet with a new name.
	 *
	 * @param pTermWeightSetId - the id of TermWeightSet to copy
	 * @param pFirstCopyTemplate - the template used to create the name for
	 *            the first copy of an object
	 * @param pCopyTemplate - the template used to create the name for
	 *            all the copies of an object after the first one.
	 *
	 * @return the new TermWeightSet
	 *
	 * @throws CreateException
	 * @throws ItemNotFoundException
	 */
	public TermWeightSet copyTermWeightSet(String pTermWeightSetId,
			String pFirstCopyTemplate,
			String pCopyTemplate) throws CreateException, ItemNotFoundException {
		String templateName = createWeightSetTemplateName(pTermWeightSetId, pFirstCopyTemplate, pCopyTemplate);
		
		TermWeightSet srcTermWeightSet = findTermWeightSetById(pTermWeightSetId);
		TermWeightSet dstTermWeightSet = createTermWeightSet();
		
		dstTermWeightSet.setDescription(srcTermWeightSet.getDescription());
		dstTermWeightSet.setLanguage(srcTermWeightSet.getLanguage());
		dstTermWeightSet.setReadonly(srcTermWeightSet.isReadonly());
		
		dstTermWeightSet.setName(templateName);
		
		// copy TermWeights
		Set<TermWeight> termWeights = srcTermWeightSet.getTermWeights();
		Set<TermWeight> termWeightsNew = new HashSet<TermWeight>();
		
		for (TermWeight termWeight : termWeights) {
			termWeightsNew.add(copyTermWeight(termWeight.getId(), dstTermWeightSet.getId()));
		}
		
		dstTermWeightSet.setTermWeights(termWeightsNew);
		
		updateLastModifiedAndSaveTermWeightSet(dstTermWeightSet, termWeightsNew);
		
		return dstTermWeightSet;
	}
	
	/**
	 * This method creates a valid name based on a template for the 
	 * copy of weight TermWeightSet with a new name
	 *
	 * @param pWeightSetId - the id of TermWeightSet to copy
	 * @param pFirstCopyTemplate - the template used to create the name for
	 *            the first copy of an object
	 * @param pCopyTemplate - the template used to create the name for
	 *            all the copies of an object after the first one.
	 *
	 * @return a String containing the next copy item name according with the given templates
	 *         that isn't used by another TermWeightSet
	 *
	 * @throws ItemNotFoundException
	 */
	private String createWeightSetTemplateName(String pWeightSetId, String pFirstCopyTemplate, String pCopyTemplate) throws ItemNotFoundException {
		TermWeightSet termWeightSet = findTermWeightSetById(pWeightSetId);
		
		String newName = CopyUtil.getNextCopyItemName(termWeightSet.getName(), pFirstCopyTemplate, pCopyTemplate);

		try {
			while(true) {
				findTermWeightSetByName(newName);
				newName = CopyUtil.getNextCopyItemName(newName, pFirstCopyTemplate, pCopyTemplate);
			}
		}
		catch(ItemNotFoundException ex) {
			return newName;
		}
	}
	
	/**
	 * Exports a term weight set to a file. It uses XMLWriter to write the document.
	 *
	 * @param pFileName The name of the file where the set will be stored
	 * @param pId Id of set to exported
	 */
	public void exportTermWeightSetToFile(String pFileName, String pId) throws XMLWriterException, ItemNotFoundException, ExportFilePathException, IOException {
		TermWeightSet termWeightSet = findTermWeightSetById(pId);
		
		Writer writer = null;

		try {
			File file = new File(pFileName);

			if (!file.exists()) {
				file.createNewFile();
			}

			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
			XMLWriter xw = new  XMLWriter();
			xw.setWriter(writer);
		
			xw.setPrettyPrint(false);

			xw.writeXMLDeclaration();
			writeTermWeightSet(xw, termWeightSet);
		}
		catch (IOException e) {
			throw new ExportFilePathException(null, termWeightSet.getName(), pFileName, RepositoryItemType.TermWeightSet, e);
		}
		finally {
			if (writer!= null) {
				writer.close();
			}
		}
	}
	
	/**
	 * Returns a XML representation of a term weight set. It uses XMLWriter class in order to write the document.
	 *
	 * @param pId Id of set to be converted in an XML string
	 * @return XML representation of term weight set
	 * @throws XMLWriterException
	 */
	public String exportTermWeightSetToString(String pId) throws IOException, XMLWriterException, ItemNotFoundException {
		TermWeightSet termWeightSet = findTermWeightSetById(pId);
		
		Writer writer =  new StringWriter(400);

		try {
			XMLWriter xw = new XMLWriter();
			xw.setWriter(writer);
			xw.setPrettyPrint(true);
			xw.writeXMLDeclaration();
			writeTermWeightSet(xw, termWeightSet);
		}
		finally {
			writer.close();
		}
		
		return writer.toString();
	}
	
	/**
	 * Import a term weight set from the given file
	 *
	 * @param pFile The file from where the term weight set will be imported
	 * @param pTermWeightSetName Name of the new term weight set
	 * @param pDescription Description of the new term weight set
	 * @throws CreateException
	 * @throws DuplicateItemNameException
	 */
	public TermWeightSet importTermWeightSet(VirtualFile pFile, String pTermWeightSetName, String pDescription) throws CreateException, DuplicateItemNameException, ImportFileFormatException, ImportFilePathException {
		try {
			InputStream inputStream = pFile.getInputStream();
			try {
				return importTermWeightSet(inputStream, pFile.getName(), pTermWeightSetName, pDescription);
			} finally {
				inputStream.close();
			}
		} catch (IOException e) {
			throw new ImportFilePathException(null, RepositoryItemType.TermWeightSet, e, pFile.getName());
		}
	}

	/**
	 * Import a term weight set from the file with the given name
	 *
	 * @param pFileName Name of physical file location from where the term weight set will be imported
	 * @param pTermWeightSetName Name of the new term weight set
	 * @param pDescription Description of the new term weight set
	 * @throws CreateException
	 * @throws DuplicateItemNameException
	 */
	public TermWeightSet importTermWeightSet(String pFileName, String pTermWeightSetName, String pDescription) throws CreateException, DuplicateItemNameException, ImportFileFormatException, ImportFilePathException {
		try {
			InputStream inputStream = new FileInputStream(pFileName);
			try {
				return importTermWeightSet(inputStream, pFileName, pTermWeightSetName, pDescription);
			} finally {
				inputStream.close();
			}
		} catch (IOException e) {
			throw new ImportFilePathException(null, RepositoryItemType.TermWeightSet, e, pFileName);
		}
	}

	/**
	 * A common functionality for the importTermWeightSet methods
	 *
	 * @param pInputStream The inputStream to the importing file
	 * @param pFileName Name of the file from where the term weight set will be imported
	 * @param pTermWeightSetName Name of the new term weight set
	 * @param pDescription Description of the new term weight set
	 * @throws CreateException
	 * @throws DuplicateItemNameException
	 */
	public TermWeightSet importTermWeightSet(InputStream pInputStream, String pFileName, String pTermWeightSetName, String pDescription) throws CreateException, DuplicateItemNameException, ImportFileFormatException, ImportFilePathException {
		try {
			findTermWeightSetByName(pTermWeightSetName);
			throw new DuplicateItemNameException(pTermWeightSetName, RepositoryItemType.TermWeightSet);
		}
		catch (ItemNotFoundException ex) {
			try {
				TermWeightSet termWeightSet = createTermWeightSet();
				termWeightSet.setName(pTermWeightSetName);
				termWeightSet.setDescription(pDescription);
				termWeightSet.setLastModified(new Date());

				TermWeightsParser termWeightsParser = new TermWeightsParser(termWeightSet, this);
				XMLReader xr = XMLReaderFactory.createXMLReader();
				// external general and parameter entities of the imported file are never resolved
				xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				xr.setContentHandler(termWeightsParser);
				xr.setEntityResolver(new XMLFileEntityResolver());
				xr.setErrorHandler(termWeightsParser);
				xr.parse(new InputSource(pInputStream));

				termWeightSet.writeInstance();
				return termWeightSet;
			}
			catch (SAXException e) {
				if (e.getException() != null) {
					if (e.getException() instanceof DuplicateItemNameException) {
						throw (DuplicateItemNameException) e.getException();
					} else if (e.getException() instanceof WrongXMLFormatException) {
						throw new ImportFileFormatException(null, RepositoryItemType.TermWeightSet, e, pFileName);
					} else if (e.getException() instanceof CreateException) {
						throw (CreateException) e.getException();
					} else {
						throw new RuntimeException(e.getException());
					}
				}
				else {
					throw new RuntimeException(e);
				}
			}
			catch (IOException e) {
				throw new ImportFilePathException(null, RepositoryItemType.TermWeightSet, e, pFileName);
			}
		}
	}
	
	/**
	 * This method returns a TermWeight object based on its id
	 *
	 * @param pId - the term weight id
	 * @return a TermWeight instance
	 * @throws ItemNotFoundException when there isn't a term weight with the given id
	 */
	public TermWeight findTermWeightById(String pId) throws ItemNotFoundException {
		try {
			return getRepositoryHomes().getTermWeightHome().findByPrimaryKey(pId);
		} catch (FinderException ex) {
			throw new ItemNotFoundException(pId, RepositoryItemType.TermWeight, ex);
		}
	}
		
	/**
	 * This method returns a new TermWeight object
	 *
	 * @return a new TermWeight
	 * @throws CreateException
	 */
	public TermWeight createTermWeight() throws CreateException {
		return getRepositoryHomes().getTermWeightHome().create();
	}
	
	/**
	 * Creates a term weight instance
	 */
	public TermWeight createTermWeight(String pTermWeightName, TermWeightSet pTermWeightSet, short pWeight) throws CreateException {
		TermWeight termWeight = createTermWeight();
		
		termWeight.setName(pTermWeightName);
		termWeight.setWeight(pWeight);

		return termWeight;
	}
	/**
	 * Updates the last modified date of a term weight set, sets its term weights
	 * when given and saves it.
	 *
	 * @param pTermWeightSet the term weight set to save
	 * @param pTermWeightsSet the new term weights, or null to keep the current ones
	 *
	 * @return the saved TermWeightSet
	 */
	public TermWeightSet updateLastModifiedAndSaveTermWeightSet(TermWeightSet pTermWeightSet, Set pTermWeightsSet) {

		pTermWeightSet.setLastModified(new Date());
		if(pTermWeightsSet != null) {
			pTermWeightSet.setTermWeights(pTermWeightsSet);
		}
		pTermWeightSet.writeInstance();

		return pTermWeightSet;
	}
	
	/**
	 * Copies a TermWeight 
	 *
	 * @param pTermWeightId - the id of TermWeight to copy
	 * @param pTermWeightSetId - the id of the TermWeight set
	 *
	 * @throws CreateException
	 * @throws ItemNotFoundException
	 */
	private TermWeight copyTermWeight(String pTermWeightId, String pTermWeightSetId) throws CreateException, ItemNotFoundException {
		TermWeight srcTermWeight = findTermWeightById(pTermWeightId);
		TermWeight dstTermWeight = createTermWeight();
		
		dstTermWeight.setName(srcTermWeight.getName());
		dstTermWeight.setWeight(srcTermWeight.getWeight());
		
		return dstTermWeight;
	}

	/**
	 * Writes the given TermWeightSet and its term weights as XML.
	 * 
	 * @param pXw The XMLWriter used to write the XML
	 * @param pTermWeightSet TermWeightSet whose XML representation is written
	 *
	 */
	private void writeTermWeightSet(XMLWriter pXw, TermWeightSet pTermWeightSet) throws IOException, XMLWriterException {
		pXw.writeOpenTagOpen("termWeights");

		pXw.writeTagAttribute("weightsetid", pTermWeightSet.getName());
		pXw.writeTagAttribute("language", pTermWeightSet.getLanguage());
		pXw.writeTagAttribute("readonly", Boolean.toString(pTermWeightSet.isReadonly()));

		pXw.writeOpenTagClose();

		Set<TermWeight> termWeights = pTermWeightSet.getTermWeights();

		for(TermWeight termWeight : termWeights) {
			writeTermWeight(pXw, termWeight);
		}

		pXw.writeCloseTag();
	}
	
	/**
	 * Write a term weight element
	 *
	 * @param pXw An XMLWriter object used to write the XML
	 * @param pTermWeight TermWeight whose XML representation is written
	 */
	private void writeTermWeight(XMLWriter pXw, TermWeight pTermWeight) throws IOException, XMLWriterException {
		pXw.writeOpenTagOpen("term");

		pXw.writeTagAttribute("weight", Short.toString(pTermWeight.getWeight()));

		pXw.writeOpenTagCloseWithoutIdentation();

		pXw.writeEscapedXML(pTermWeight.getName());

		pXw.writeCloseTagWithoutIdentation();
	}
}
