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
   * @param pDictName is name of new TermDictionary
   * @param pLanguage is language of new TermDictionary
   * @param pLoadMode is loadModa of new TermDictionary
   * @param pTermExpansion is max count of terms in new TermDictionary
   * @param pDescription is description of new TermDictionary
   * @param pAdapterName is adapterName of new TermDictionary
   * @return new TermDictionary
   * @throws CreateException if exception in creating term dictionary object
   * @throws DuplicateItemNameException when term dictionary exists
   */
  TermDictionary createTermDictionary(String pDictName, String pLanguage, String pLoadMode,
      int pTermExpansion, String pDescription, String pAdapterName) throws CreateException, DuplicateItemNameException;

  /**
   * Update state of term. Update TermParentNode attributes
   * 
   * @param pTermId is id of updated Term
   * @param pTermName is name of updated Term
   * @param pPartOfSpeech is POS (speech part) of updated Term
   * @param pPhraseType is phrase type of updated Term
   * @param pWeight is weight of Term
   * @param isChanged is array of flags if the synonyms changed
   * @param pId is array of ids of synonyms that updated
   * @param pSynonymName is array of names of synonyms that updated
   * @param pSynonymRelationship is array of relationship of synonyms that updated
   * @param pSynonymPartSpeech is array of speech parts of synonyms that updated 
   * @param pSynonymPhraseType is array of phrase types of synonyms that updated
   * @param pSynonymLanguages is array of languages of synonyms that updated
   * @param pSynonymWeights is array of weights of synonyms 
   * @param pEnableWeight is property term has weight or not
   * @param pPropagate is property term to subtree or not
   * @param pCreateSynonyms is property synonyms of Term are updated or not
   * @param pIndex is position of Term in its parent, or -1 to keep it in place
   * @param pRenameOnly is property only the name of Term is updated or not
   *
   * @return updated Term
   * @throws CreateException exception
   * @throws ItemNotFoundException
   * @throws RemoveException
   * @throws DuplicateItemNameException
   */
  Term updateTerm(String pTermId, String pTermName, String pPartOfSpeech, String pPhraseType, String pWeight,
      boolean[] isChanged, Object[] pId, String[] pSynonymName, String[] pSynonymRelationship,
      String[] pSynonymPartSpeech, String[] pSynonymPhraseType,
      String[] pSynonymLanguages, String[] pSynonymWeights,
      boolean pEnableWeight, boolean pPropagate,
      boolean pCreateSynonyms, int pIndex, boolean pRenameOnly)
      throws CreateException, ItemNotFoundException, RemoveException, DuplicateItemNameException;
  
  /**
   * Update state of term dictionary.
   *  
   * @param pDictId is id of pDictionary
   * @param pDictName is name of pDictionary
   * @param pLanguage is language of pDictionary
   * @param pLoadMode is loadMode of pDictionary
   * @param pTermExpansion is maxTermExpansion of pDictionary
   * @param pDescription is description of pDictionary
   * @param pAdapterName is adapterName of pDictionary
   * @param pRenameOnly is property only the name of pDictionary is updated or not
   * @return updated TermDictionary
   * @throws CreateException    is exception when item is not created
   * @throws DuplicateItemNameException when term dictionary exists
   * @throws ItemNotFoundException if the dictionary is not found
   */
  TermDictionary updateTermDictionary( String pDictId, String pDictName, String pLanguage,
      String pLoadMode, int pTermExpansion, String pDescription, String pAdapterName,
      boolean pRenameOnly) throws CreateException, DuplicateItemNameException,  ItemNotFoundException;
      
      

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
   * @param pPropagate true if the term is to be propagated into subtree to avoid
   * duplicate terms. false means "Do not propagate".
   * @param pCreateSynonyms if true the synonyms of the term are created.
   * @param isChanged is array of flags if the synonyms changed
   * @param pId is array of synonym's id
   * @param pSynonymName is array of synonym's value
   * @param pSynonymRelationship is array of synonym's relationships
   * @param pSynonymPartSpeech is array of synonym's pos
   * @param pSynonymPhraseType is array of synonym's phrase type
   * @param pSynonymLanguages is array of synonym's language
   * @param pSynonymWeights is array of synonym's weights
   * @param pEnableWeight is property term has weight or not
   * @param pIndex is position of Term in its parent, or -1 to add it at the end
   * @return new Term
   * @throws CreateException            exception
   * @throws ItemNotFoundException
   * @throws RemoveException 
   * @throws DuplicateItemNameException
   */
  Term createTerm(String pParentId, String pTermName, String pPartOfSpeech, String pPhraseType, String pWeight,
      boolean[] isChanged, Object[] pId, String[] pSynonymName,
      String[] pSynonymRelationship, String[] pSynonymPartSpeech,
      String[] pSynonymPhraseType, String[] pSynonymLanguages, String[] pSynonymWeights,
      boolean pEnableWeight, boolean pPropagate,
      boolean pCreateSynonyms, int pIndex) throws CreateException, ItemNotFoundException, RemoveException, DuplicateItemNameException;

  /**
   * This method move Term to another Term Dictionary
   * 
   * @param pTermId is id of Term
   * @param pParentNodeId is id of Term Dictionary where term will moved
   * @param pIndex is position of the term in the pParentNodeId
   * @return moved Term
   * @throws CreateException            exception
   * @throws RemoveException 
   * @throws ItemNotFoundException
   * @throws DuplicateItemNameException
   */
  public Term transferTerm(String pTermId, String pParentNodeId, int pIndex) throws CreateException, RemoveException,  ItemNotFoundException, DuplicateItemNameException;
  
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
   * @param pFileName is the path to save file with TermDictionary
   * @param pId is id of TermDictionary that will export
   * @exception IOException if not write file
   * @exception XMLWriterException if problems with file formatting
   * @throws ItemNotFoundException  
   * @throws ExportFilePathException 
   */
  void exportTermDictionaryToFile( String pFileName, String pId )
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
   * @param pTermId is id of source Term
   * @param pParentNodeId is id of TermDictionary where Term will moved
   * @param pIndex is value that indicates position of the term in the pParentNodeId
   * @param pMove indicates is the Term copy part of a move or not
   * @return copy of the source Term
   * @exception CreateException exception
   * @exception DuplicateItemNameException is exception that term already exists in 
   * @exception ItemNotFoundException the source item is not found
   */
  Term copyTerm(String pTermId, String pParentNodeId, int pIndex, boolean pMove) throws CreateException, ItemNotFoundException, DuplicateItemNameException;

 

  /**
   * This method copy TermDictionary.
   * 
   * @param pTermDictionaryId is id of source TermDictionary
   * @param pFirstCopyTemplate is template of the name of the first copy
   * @param pCopyTemplate is template of the names of the copies after the first
   * @return new TermDictionary
   * @exception DuplicateItemNameException when term dictionary exists
   * @throws CreateException if exception in creating term dictionary object
   * @throws ItemNotFoundException  
   */
  TermDictionary copyTermDictionary( String pTermDictionaryId, String pFirstCopyTemplate, String pCopyTemplate ) throws ItemNotFoundException, CreateException, DuplicateItemNameException;

  /**
   * Imports a TermDictionary from stream. 
   *
   * @param pInputStream is stream of data
   * @param pFileName is name of the imported file
   * @param pDictionaryName is the dictionary name 
   * @param pDescription is description of dictionary
   * @return new TermDictionary
   * @exception CreateException if exception in creating
   * @exception DuplicateItemNameException is exception that term dictionary already exists in 
   * @exception ImportFileFormatException is bad file format exception
   * @exception ImportFilePathException is bad path to file exception
   */
  TermDictionary importDictionary( InputStream pInputStream, String pFileName, String pDictionaryName, String pDescription )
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
   * @param pDictionary is the dictionary to check in
   * @param pTermName is name of the term for check
   * @param pSynonyms is names of the synonyms for check
   * @throws DuplicateItemNameException
   */
  public void checkTermWithSynonyms(TermDictionary pDictionary, String pTermId, String pTermName, String pTermPOS, 
      String[] pSynonyms, String[] pRelationships, String[] pSynonymPOS, 
      String[] pLanguages)  throws DuplicateItemNameException;
    
   }
