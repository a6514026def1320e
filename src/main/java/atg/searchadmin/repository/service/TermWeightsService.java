package atg.searchadmin.repository.service;

import atg.nucleus.Service;
import atg.repository.search.indexing.XMLWriterException;
import atg.searchadmin.repository.beans.termweights.TermWeight;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ExportFilePathException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.vfs.VirtualFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public interface TermWeightsService extends  Service {
    
    public static final String CLASS_VERSION = 
        "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermWeightsService.java#2 $$Change: 651448 $";
    
    
    /**
     * Find all TermWeightSet items.
     * 
     * @return items list for all TermWeightSet.
     */
    Collection findAllTermWeightSets();
    
    /**
     * Find a TermWeightSet by its id.
     * 
     * @param pTermWeightSetId is the tearm weight set id.
     * @return a term weight set by its id.
     * @exception ItemNotFoundException if the weight set not found
     */
    
    TermWeightSet findTermWeightSetById( String pTermWeightSetId ) throws ItemNotFoundException;
    
    /**
    * This method create new TermWeightSet.
    * 
    * @param pTermWeightSetName - is name of TermWeightSet
    * @param pLanguage - is language of TermWeightSet
    * @param pTermWeightNames - is list with names of TermWeights, which necessary to add to TermWeightSet
    * @param pTermWeightValues - is list with weights of TermWeights in TermWeightSet
    * @return TermWeightSet - new crated TermWeightSet
    * @throws CreateException exception
    * @throws RemoveException 
    * @throws ItemNotFoundException 
     */
   
   TermWeightSet createTermWeightSet(String pTermWeightSetName, String pTermWeightSetDescription, String pLanguage, 
       boolean pTermWeightSetReadOnly, Object[] pTermWeightNames, Object[] pTermWeightValues) throws CreateException, RemoveException, ItemNotFoundException;
   
   /**
   * This method updates an existing TermWeightSet.
   * 
   * @param pWeightSetId  is id of TermWeightSet updated
   * @param pWeightSetName is name of TermWeightSet updated
   * @param pLanguage is language of TermWeightSet updated
   * @param pNames is list with names of TermWeights, which necessary to add to TermWeightSet, also updated
   * @param pWeights is list with weights of TermWeights in TermWeightSet, also updated
   * @return TermWeightSet updated TermWeightSet
   * @throws CreateException exception
   * @throws RemoveException 
   * @throws ItemNotFoundException 
    */
   TermWeightSet updateTermWeightSet(String pWeightSetId, String pWeightSetName, String pWeightSetDescription, String pLanguage,
                                  boolean pReadOnly, boolean pRenameOnly, Object[] pNames, Object[] pWeights,
                                  Object[] pIds) throws CreateException, RemoveException, ItemNotFoundException;

   TermWeightSet updateLastModifiedAndSaveTermWeightSet(TermWeightSet pTermWeightSet, Set pTermWeightSetWeightToAdd);
   
   /**
    * Delete termWeightSet with id pTermWeightSetId.
    * 
    * @param pTermWeightSetId     -- This is the id of the termWeightSet 
    * @return the name of deleted TermWeightSet 
    * @exception RemoveException if a problem occurs in the removal of the termWeightSet
    */
    String deteleTermWeightSet( String pTermWeightSetId ) throws RemoveException;
    
    /**
     * This method copy TermWeightSet to new TermWeightSet.
     * 
     * @param pTermWeightSetId is id of source TermWeightSet
     * @param pFirstCopyTemplate is template of the name of the first copy
     * @param pCopyTemplate is template of the names of the copies after the first
     * @return new TermWeightSet- new crated TermWeightSet
     * @throws CreateException exception
     * @throws ItemNotFoundException 
      */
    TermWeightSet copyTermWeightSet( String pTermWeightSetId, String pFirstCopyTemplate, String pCopyTemplate)
                                   throws CreateException, ItemNotFoundException;
    
    /**
     *  Exports a TermWeightSet to the file. 
     *
     * @param pFileName name of destination file with TermWeightSet
     * @param pId is TermWeightSet for export
     * @exception IOException if not write file
     * @throws ItemNotFoundException 
     * @throws ExportFilePathException 
     * @throws XMLWriterException 
     */
    void exportTermWeightSetToFile(String pFileName, String pId)
        throws XMLWriterException, ItemNotFoundException, ExportFilePathException, IOException;
    
    /**
     *  Exports a TermWeightSet to the string
     *
     * @param pTermWeightSetId is id of TermWeightSet
     * @return string with TermWeightSet
     * @exception IOException exception
     * @throws ItemNotFoundException 
     * @throws XMLWriterException 
     */
     String exportTermWeightSetToString(String pTermWeightSetId)
        throws IOException, XMLWriterException, ItemNotFoundException;
    
    /**
     * Imports a TermWeightSet from an input stream. 
     * 
     * @param pInputStream     stream for read 
     * @param pFileName is data source 
     * @param pTermWeightSetName is name of TermWeightSet
     * @param pDescription is TermWeightSet description
     * @return TermWeightSet which is created by import operation
     * @exception CreateException if an exception occurs
     * @exception DuplicateItemNameException if duplicate in entities
     * @exception ImportFileFormatException is bad format   
     * @throws ImportFilePathException 
     */
    TermWeightSet importTermWeightSet(InputStream pInputStream, String pFileName, String pTermWeightSetName, String pDescription) 
            throws CreateException, DuplicateItemNameException, ImportFileFormatException, ImportFilePathException;
    
    /**
     * Imports a TermWeightSet from VFS file. 
     * 
     * @param pFile is VFS file
     * @param pTermWeightSetName is name of TermWeightSet
     * @param pTermWeightSetDescription is TermWeightSet description
     * @return TermWeightSet TermWeightSet which is created by import operation
     * @exception CreateException if an exception occurs
     * @exception DuplicateItemNameException if duplicate in entities
     * @exception ImportFileFormatException is bad format
     * @throws ImportFilePathException 
     */
    TermWeightSet importTermWeightSet(VirtualFile pFile, String pTermWeightSetName, String pTermWeightSetDescription) throws CreateException, DuplicateItemNameException, ImportFileFormatException, ImportFilePathException;
    
    /**
     * Imports a TermWeightSet from a path to file. 
     * 
     * @param pPath is path from which a TermWeightSet is imported
     * @param pTermWeightSetName is name of TermWeightSet
     * @param pTermWeightSetDescription is TermWeightSet description
     * @return TermWeightSet TermWeightSet which is created by import operation
     * @exception CreateException if an exception occurs
     * @exception DuplicateItemNameException if duplicate in entities
     * @exception ImportFileFormatException is bad format
     * @throws ImportFilePathException is bad path
     */
    TermWeightSet importTermWeightSet(String pPath, String pTermWeightSetName, String pTermWeightSetDescription) throws CreateException, DuplicateItemNameException, ImportFileFormatException, ImportFilePathException;
    
    /**
     * Creates a new TermWeight.
     * 
     * @return new TermWeight
     * @throws CreateException if the item is not created
     */
    TermWeight createTermWeight() throws CreateException;
    
    /**
     * Creates a new TermWeight.
     * 
     * @param pName is name of the TermWeight
     * @param pWeightSet is TermWeightSet of the TermWeight
     * @param pWeight is weight of the TermWeight
     * @return new TermWeight
     * @throws CreateException if the item is not created
     */
    TermWeight createTermWeight(String pName, TermWeightSet pWeightSet, short pWeight) throws CreateException;
    
    
}
