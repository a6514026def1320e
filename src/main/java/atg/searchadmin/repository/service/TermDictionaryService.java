package atg.searchadmin.repository.service;

import atg.nucleus.Service;
import atg.repository.search.indexing.XMLWriterException;
import atg.searchadmin.repository.beans.dictionary.Synonym;
import atg.searchadmin.repository.beans.dictionary.Term;
import atg.searchadmin.repository.beans.dictionary.TermDictionary;
import atg.searchadmin.repository.beans.dictionary.TermParentNode;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ExportFilePathException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/** 
 * This is the interface for term dictionary service.
 * Term dictionary is a set of terms or synonyms.
 * A term is a word or string of words that is of relevance to an end user.
 * A synonym is a related term, one that has a similar or equivalent meaning as another term.
 * 
 * @see Term
 * @see Synonym
 * @see TermDictionary
 */
public interface TermDictionaryService extends Service {
  public static final String CLASS_VERSION =
      "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermDictionaryService.java#2 $$Change: 651448 $";

  /**
   * Returns all term dictionaries
   * 
   * @return Collection of all term dictionaries
   */
  Collection getAllTermDictionaries();

  /**
   * Returns TermDictionary by dictionary id
   * 
   * @param dictionaryId is id of TermDictionary
   * @return TermDictionary with id dictionaryId
   * @exception ItemNotFoundException if the item is not found
   */
  TermDictionary findTermDictionaryById(String dictionaryId) throws ItemNotFoundException;

  /**
   * This method create new TermDictionary.
   * 
   * @param name is name of new TermDictionary
   * @param description is description of new TermDictionary
   * @param language is language of new TermDictionary
   * @param maxTermExpansion is max count of terms in new TermDictionary
   * @param loadMode is loadModa of new TermDictionary
   * @param adapterName is adapterName of new TermDictionary
   * @return new TermDictionary
   * @throws CreateException if exception in creating term dictionary object
   * @throws DuplicateItemNameException when term dictionary exists
   */
  TermDictionary createTermDictionary(String name, String description, String language,
      int maxTermExpansion, String loadMode, String adapterName) throws CreateException, DuplicateItemNameException;

  /**
   * Update state of term. Update TermParentNode attributes
   * 
   * @param termId is id of updated Term
   * @param termName is name of updated Term
   * @param normalizedName is normalized name of updated Term
   * @param termPOS is POS (speech part) of updated Term
   * @param termPhraseType is phrase type of updated Term
   * @param weightsExists is array of flags if the synonyms have a weight
   * @param synonymsWeights is array of weights of synonyms 
   * @param oldSynonymsIds is array of ids of synonyms that updated
   * @param synonymNames is array of names of synonyms that updated
   * @param synonymRelationships is array of relationship of synonyms that updated
   * @param synonymSpeechParts is array of speech parts of synonyms that updated 
   * @param synonymPhraseTypes is array of phrase types of synonyms that updated
   * @param synonymLanguages is array of languages of synonyms that updated
   * @param propagateTerm is property term to subtree or not
   * @param isTermHasWeight is property term has weight or not
   * @param readOnly is property term readonly or not
   * @param termWeight is weight of Term
   * @param readOnlySynonyms is property synonyms readonly or not
   *
   * @return updated Term
   * @throws CreateException exception
   * @throws ItemNotFoundException
   * @throws RemoveException
   * @throws DuplicateItemNameException
   */
  Term updateTerm(String termId, String termName, String normalizedName, String termPOS, String termPhraseType,
      boolean[] weightsExists, Object[] synonymsWeights, String[] oldSynonymsIds, String[] synonymNames,
      String[] synonymRelationships, String[] synonymSpeechParts,
      String[] synonymPhraseTypes, String[] synonymLanguages,
      boolean propagateTerm, boolean isTermHasWeight,
      boolean readOnly, int termWeight, boolean readOnlySynonyms)
      throws CreateException, ItemNotFoundException, RemoveException, DuplicateItemNameException;
  
  /**
   * Update state of term dictionary.
   *  
   * @param dictionaryId is id of pDictionary
   * @param pName is name of pDictionary
   * @param pDescription is description of pDictionary
   * @param pLanguage is language of pDictionary
   * @param pMaxTermExpansion is maxTermExpansion of pDictionary
   * @param pLoadMode is loadMode of pDictionary
   * @param pAdapterName is adapterName of pDictionary
   * @param pReadOnly is property pDictionary readonly or not
   * @return updated TermDictionary
   * @throws CreateException    is exception when item is not created
   * @throws DuplicateItemNameException when term dictionary exists
   * @throws ItemNotFoundException if the dictionary is not found
   */
  TermDictionary updateTermDictionary( String dictionaryId, String pName, String pDescription,
      String pLanguage, int pMaxTermExpansion, String pLoadMode, String pAdapterName,
      boolean pReadOnly) throws CreateException, DuplicateItemNameException,  ItemNotFoundException;
      
      

  /**
   * Returns Term by id of term
   * 
   * @param id is id of Term
   * @return Term with id id
   * @exception ItemNotFoundException if the term is not found
   */
  Term findTermById( String id ) throws ItemNotFoundException;

  /**
   * This method create (but not save) new Term.
   * 
   * @return Term
   * @throws CreateException   exception
   */
  Term createTerm() throws CreateException;

  /**
   * This method create (but not save) new Term and create new Synonyms set for it.
   * 
   * @param pPropagateTerm true if the term is to be propagated into subtree to avoid
   * duplicate terms. false means "Do not propagate".
   * @param pIsTermReadOnly if true the term is read only.
   * @param pWeightExist is array of flags if the synonyms have a weight
   * @param pSynonymsIds is array of synonym's id
   * @param pSynonymsNames is array of synonym's value
   * @param pSynonymsRelationships is array of synonym's relationships
   * @param pSynonymsPos is array of synonym's pos
   * @param pSynonymsPt is array of synonym's phrase type
   * @param pSynonymsLanguages is array of synonym's language
   * @param pSynonymsWeights is array of synonym's weights
   * @param pIsTermHasWeight is property term has weight or not
   * @param pTermWeight is weight of Term
   * @return new Term
   * @throws CreateException            exception
   * @throws ItemNotFoundException
   * @throws RemoveException 
   * @throws DuplicateItemNameException
   */
  Term createTerm(String pTermId, String pTermName, String pTermNormalizedName, String pSpeechPart, String pPhaseType,
      boolean[] pWeightExist, Object[] pSynonymsWeights, String[] pSynonymsIds,
      String[] pSynonymsNames, String[] pSynonymsRelationships,
      String[] pSynonymsPos, String[] pSynonymsPt, String[] pSynonymsLanguages,
      boolean pPropagateTerm, boolean pIsTermHasWeight,
      boolean pIsTermReadOnly, int pTermWeight) throws CreateException, ItemNotFoundException, RemoveException, DuplicateItemNameException;

  /**
   * This method move Term to another Term Dictionary
   * 
   * @param pSourceId is id of Term
   * @param pTargetDictionaryId is id of Term Dictionary where term will moved
   * @param pWeight is weight of Term
   * @return moved Term
   * @throws CreateException            exception
   * @throws RemoveException 
   * @throws ItemNotFoundException
   * @throws DuplicateItemNameException
   */
  public Term transferTerm(String pSourceId, String pTargetDictionaryId, int pWeight) throws CreateException, RemoveException,  ItemNotFoundException, DuplicateItemNameException;
  
  /**
   * This method create (but not save) new Synonym.
   * 
   * @return Synonym New Synonym
   * @throws CreateException exception
   */
  Synonym createSynonym() throws CreateException;

  /**
   * Get name of dictionary for term with id pId. Delete term from tree.
   * 
   * @param id is id of delete Term
   * @return name of TermDictionary that contains pId term
   */
  String deleteTerm( String id );

  /**
   * Get name of dictionary pDictionary. Delete term dictionary from tree.
   * 
   * @param dictionaryId is id of TermDictionary for delete
   * @return name of deleted TermDictionary
   * @throws RemoveException if remove not succeeded
   */
  String deleteTermDictionary( String dictionaryId ) throws RemoveException;

  /**
   * Exports a TermDictionary.
   * 
   * @param filePath is the path to save file with TermDictionary
   * @param dictionaryId is id of TermDictionary that will export
   * @exception IOException if not write file
   * @exception XMLWriterException if problems with file formatting
   * @throws ItemNotFoundException  
   * @throws ExportFilePathException 
   */
  void exportTermDictionaryToFile( String dictionaryId, String filePath )
      throws IOException, XMLWriterException, ItemNotFoundException, ExportFilePathException ;

  /**
   * Returns a string with TermDictionary text
   * @param dictionaryId is id of TermDictionary for export
   * @return text with TermDictionary
   * @throws IOException if there is no such file
   * @throws XMLWriterException if file formatting has problems
   * @throws ItemNotFoundException  
   */
  String exportTermDictionaryToString( String dictionaryId ) throws IOException, XMLWriterException,
      ItemNotFoundException;

  /**
   * Copies the Term
   * 
   * @param pSourceId is id of source Term
   * @param pDestinationId is id of TermDictionary where Term will moved
   * @param pPosition is value that indicates position of the term in the pDestination
   * @param pCreateTermNode indicates is a Term copy or Term subtree copy
   * @return copy of the source Term
   * @exception CreateException exception
   * @exception DuplicateItemNameException is exception that term already exists in 
   * @exception ItemNotFoundException the source item is not found
   */
  Term copyTerm(String pSourceId, String pDestinationId, int pPosition, boolean pCreateTermNode) throws CreateException, ItemNotFoundException, DuplicateItemNameException;

 

  /**
   * This method copy TermDictionary.
   * 
   * @param pSourceId is id of source TermDictionary
   * @param pName is name of destination TermDictionary
   * @param pDescription is description of destination TermDictionary
   * @return new TermDictionary
   * @exception DuplicateItemNameException when term dictionary exists
   * @throws CreateException if exception in creating term dictionary object
   * @throws ItemNotFoundException  
   */
  TermDictionary copyTermDictionary( String pSourceId, String pName, String pDescription ) throws ItemNotFoundException, CreateException, DuplicateItemNameException;

  /**
   * Imports a TermDictionary from stream. 
   *
   * @param stream is stream of data
   * @param dictionaryName is the dictionary name 
   * @param description is description of dictionary
   * @param context is context
   * @return new TermDictionary
   * @exception CreateException if exception in creating
   * @exception DuplicateItemNameException is exception that term dictionary already exists in 
   * @exception ImportFileFormatException is bad file format exception
   * @exception ImportFilePathException is bad path to file exception
   */
  TermDictionary importDictionary( InputStream stream, String dictionaryName, String description, String context )
      throws CreateException, DuplicateItemNameException, ImportFileFormatException, ImportFilePathException;

  /**
   * Returns TermParentNode by id. To clarify, both Term and TermDictionary are 
   * TermParentNodes.
   * 
   * @param pId is id of TermParentNode
   * @return TermParentNode with id pId
   * @exception ItemNotFoundException if the term is not found
   */
  TermParentNode findParentNodeById(String pId) throws ItemNotFoundException;
  
  /**
   *  Get the dictionary that contains Term or TermParentNode pParentNode.
   *  
   * @param pParentNode is tree node (Term)
   * @return TermDictionary that contains Term pParentNode
   */
  TermDictionary getTermDictionary(TermParentNode pParentNode);
  
  /** 
   * Returns the normalized name of the dictionary item. 
   * @param name - the name to normalize
   */
  String getNormalizedName(String name);

  /**
   * Checks the term and its synonyms against the items in dictionary.
   * 
   * @param dictionary is the dictionary to check in
   * @param termName is name of the term for check
   * @param synonymsNames is names of the synonyms for check
   * @throws DuplicateItemNameException
   */
  public void checkTermWithSynonyms(TermDictionary dictionary, String termName, String termNormalizedName, String termPos, 
      String[] synonymsNames, String[] synonymsRelationships, String[] synonymsSpeechParts, 
      String[] synonymsLanguages)  throws DuplicateItemNameException;
    
   }
