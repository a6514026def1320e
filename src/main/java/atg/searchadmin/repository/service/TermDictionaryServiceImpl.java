package atg.searchadmin.repository.service;

import atg.core.util.StringUtils;
import atg.nucleus.ServiceException;
import atg.repository.search.indexing.XMLWriterException;
import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.beans.dictionary.Synonym;
import atg.searchadmin.repository.beans.dictionary.Term;
import atg.searchadmin.repository.beans.dictionary.TermDictionary;
import atg.searchadmin.repository.beans.dictionary.TermParentNode;
import atg.searchadmin.repository.beans.dictionary.TermParentNodeNodeType;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ExportFilePathException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;
import atg.searchadmin.utils.CopyUtil;
import atg.xml.XMLFileEntityResolver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class TermDictionaryServiceImpl
  extends TermDictionaryRepositoryService
  implements TermDictionaryService
{
  public static final String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermDictionaryServiceImpl.java#2 $$Change: 651448 $";

  private ContentService mContentService;
  
  /**
   * @return the ContentService property
   */
  public ContentService getContentService() {
    return mContentService;
  }

  /**
   * @param pContentService - a ContentService instance
   */
  public void setContentService(ContentService pContentService) {
    mContentService = pContentService;
  }

  
  // allowImportDuplicates is a property that indicates
  // whether the application should allow the import of term dictionaries
  // that contain terms/synonyms which already have entries in a dictionary.
  private boolean mAllowImportDuplicates = false;
  
  /**
   * @return the AllowImportDuplicates property
   */
  public boolean isAllowImportDuplicates() {
    return mAllowImportDuplicates;
  }

  /**
   * @param pAllowImportDuplicates - a boolean indicating whether or not
   * to allow duplicates.
   */
  public void setAllowImportDuplicates(boolean pAllowImportDuplicates) {
    mAllowImportDuplicates = pAllowImportDuplicates;
  }
  
  
  //----------------------------------------------------------------------------
  // TERM DICTIONARY CRUD METHODS
  // --------------------------------------------------------------------------- 

  public Collection getAllTermDictionaries() {
    try {
      return getRepositoryHomes().getTermDictionaryHome().findAll();
    }
    catch (FinderException e) { return Collections.EMPTY_LIST; }
  }
  
  private TermDictionary findTermDictionaryByName(String pTermDictionaryName) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getTermDictionaryHome().findByName(pTermDictionaryName);
    }
    catch (FinderException e) { throw new ItemNotFoundException(null, pTermDictionaryName, RepositoryItemType.TermDictionary, e); }  
  }
  
  private TermDictionary createTermDictionary() throws CreateException {
    return getRepositoryHomes().getTermDictionaryHome().create();
  }
  
  public TermDictionary createTermDictionary(String pDictName, String pLanguage, String pLoadMode, 
                                             int pTermExpansion, String pDescription, String pAdapterName) throws CreateException, DuplicateItemNameException {
    checkDictionaryName(null, pDictName);
    TermDictionary termDictionary = createTermDictionary();
    termDictionary.setName(pDictName);
    termDictionary.setLanguage(pLanguage);
    termDictionary.setLoadMode(pLoadMode);
    termDictionary.setMaxTermExpansion(pTermExpansion);
    termDictionary.setDescription(pDescription);
    termDictionary.setAdapterName(pAdapterName);
    updateLastModifiedAndSaveTermDictionary(termDictionary);
    return termDictionary;
  }
  
  public TermDictionary updateTermDictionary(String pDictId, String pDictName, String pLanguage, String pLoadMode, 
                                             int pTermExpansion, String pDescription, String pAdapterName, boolean pRenameOnly) throws CreateException, DuplicateItemNameException, ItemNotFoundException {
    TermDictionary termDictionary = findTermDictionaryById(pDictId);
    checkDictionaryName(pDictId, pDictName);
    termDictionary.setName(pDictName);
    if (!pRenameOnly) {
      termDictionary.setLanguage(pLanguage);
      termDictionary.setLoadMode(pLoadMode);
      termDictionary.setMaxTermExpansion(pTermExpansion);
      termDictionary.setDescription(pDescription);
      termDictionary.setAdapterName(pAdapterName);
    }
    updateLastModifiedAndSaveTermDictionary(termDictionary);
    return termDictionary;
  }
  
  /**
   * Updates the last modified date of the passed in TermDictionary to right now,
   * then persists the TermDictionary to the database.
   * 
   * @param pTermDictionary - the TermDictionary to update the last modified date.
   */
  private void updateLastModifiedAndSaveTermDictionary(TermDictionary pTermDictionary) {
    pTermDictionary.setLastModified(new Date());
    pTermDictionary.writeInstance();
}
  
  public TermDictionary findTermDictionaryById(String pTermDictionaryId) throws ItemNotFoundException {
      try {
        return getRepositoryHomes().getTermDictionaryHome().findByPrimaryKey(pTermDictionaryId);
      }
      catch (FinderException e) { throw new ItemNotFoundException(pTermDictionaryId, RepositoryItemType.TermDictionary, e); }
  }
  
  //----------------------------------------------------------------------------
  // TERM CRUD AND HELPER METHODS
  // --------------------------------------------------------------------------- 
    
  public Term findTermById(String pTermId) throws ItemNotFoundException {
    try { 
       return getRepositoryHomes().getTermHome().findByPrimaryKey(pTermId);
    }
    catch (FinderException e) { throw new ItemNotFoundException(pTermId, RepositoryItemType.Term, e); }
  }
  
  public Term createTerm() throws CreateException {
    return getRepositoryHomes().getTermHome().create();
  }
  
  public Term updateTerm(String pTermId, String pTermName, String pPartOfSpeech, String pPhraseType,
                         String pWeight,
                         boolean[] isChanged, 
                         Object[] pId, String[] pSynonymName, String[] pSynonymRelationship, 
                         String[] pSynonymPartSpeech, String[] pSynonymPhraseType, String[] pSynonymLanguages,
                         String[] pSynonymWeights,
                         boolean pEnableWeight, boolean pPropagate, boolean pCreateSynonyms, int pIndex, boolean pRenameOnly) throws CreateException, ItemNotFoundException, RemoveException, DuplicateItemNameException {
    Term term = findTermById(pTermId);
    TermParentNode parentNode = term.getParentNode();

    // do validation
    checkTermWithSynonyms(getTermDictionary(term.getParentNode()), pTermId, pTermName, pPartOfSpeech,
                          pSynonymName, pSynonymRelationship, pSynonymPartSpeech, pSynonymLanguages);
    // set fields to the given term
    setTermFields(term, pTermName, pWeight, pPartOfSpeech, pPhraseType, pEnableWeight, pPropagate, pRenameOnly);
    
    // update synonyms if we need
    if (pCreateSynonyms) {
      term = saveSynonyms(term, pId, pSynonymName, pSynonymRelationship, pSynonymWeights, pSynonymLanguages, pSynonymPartSpeech, pSynonymPhraseType, isChanged, pEnableWeight, false/*not new*/); 
    }
    
    // save the term for all cases
    if (pIndex == -1)
      saveTerm(term, parentNode);
    else
      saveTerm(term, pIndex, parentNode);
    
    term.writeInstance();
    
    updateLastModifiedAndSaveTermDictionary(parentNode);
    
    return term;
  }
  
  public Term createTerm(String pParentId, String pTermName, String pPartOfSpeech, String pPhraseType,
                         String pWeight,
                         boolean[] isChanged, 
                         Object[] pId, String[] pSynonymName, String[] pSynonymRelationship, 
                         String[] pSynonymPartSpeech, String[] pSynonymPhraseType, String[] pSynonymLanguages,
                         String[] pSynonymWeights,
                         boolean pEnableWeight, boolean pPropagate, boolean pCreateSynonyms, int pIndex) throws CreateException, ItemNotFoundException, RemoveException, DuplicateItemNameException {
    TermParentNode parentNode = findParentNodeById(pParentId);
    // do validation
    checkTermWithSynonyms(getTermDictionary(parentNode), null, pTermName, pPartOfSpeech,
                          pSynonymName, pSynonymRelationship, pSynonymPartSpeech, pSynonymLanguages);
        
    Term term = createTerm();
    // set fields to the given term
    setTermFields(term, pTermName, pWeight, pPartOfSpeech, pPhraseType, pEnableWeight, pPropagate, false/*rename only*/);
    
    // update synonyms if we need
    if (pCreateSynonyms) {
      term = saveSynonyms(term, pId, pSynonymName, pSynonymRelationship, pSynonymWeights, pSynonymLanguages, pSynonymPartSpeech, pSynonymPhraseType, isChanged, pEnableWeight, true/*create*/); 
    }
    
    // save the term for all cases
    if (pIndex == -1)
      saveTerm(term, parentNode);
    else
      saveTerm(term, pIndex, parentNode);
    
    updateLastModifiedAndSaveTermDictionary(parentNode);
    
    return term;
  }

  private Term saveSynonyms(Term pTerm, Object[] pId, String[] pSynonymName, String[] pSynonymRelationship, String[] pSynonymWeight, String[] pSynonymLanguage, String[] pSynonymPartOfSpeech, String[] pSynonymPhraseType, boolean[] isChanged, boolean pEnableWeight, boolean pCreateTerm) throws CreateException, ItemNotFoundException, RemoveException {
    Set<Synonym> setSynonyms = new HashSet<Synonym>();
    Synonym synonym = null;
    // the last element of the synonym arrays is empty, just ignore it
    for (int i = 0; i < pSynonymName.length - 1; i++) {
      if (pId[i].equals("")) {
        synonym = createSynonym();
      }
      else {
        synonym = findSynonymById((String)pId[i]);
      }
  
      if (pCreateTerm || isChanged[i])
        synonym = fillAndSaveSynonym(synonym, pTerm, pSynonymName[i], (String)pId[i], pSynonymRelationship[i], pSynonymWeight[i], pSynonymLanguage[i], pSynonymPartOfSpeech[i], pSynonymPhraseType[i], pEnableWeight);
      setSynonyms.add(synonym);      
    }
    
    pTerm.setSynonyms(setSynonyms);

    return pTerm;
  }

  private Synonym fillAndSaveSynonym(Synonym pSynonym, Term pTerm, String pSynonymName, String pId, String pRelationship, String pWeight, String pLanguage, String pPartOfSpeech, String pPhraseType, boolean pEnableWeight) throws RemoveException {
    pSynonym.setName(pSynonymName); 
    pSynonym.setNormalizedName(getNormalizedName(pSynonymName));
    pSynonym.setRelationship(pRelationship);
    pSynonym.setSpeechPart(pPartOfSpeech);
    pSynonym.setPhraseType(pPhraseType);
    pSynonym.setParentTerm(pTerm);
    // if the synonym is not weighted.
    
    if (!pEnableWeight || StringUtils.isEmpty(pWeight))
      pSynonym.setHasWeight(false);
    else
      pSynonym.setWeight(Short.parseShort(pWeight));

    pSynonym.setLanguage(pLanguage);
    
    return pSynonym;
  }

  private void setTermFields(Term pTerm, String pTermName, String pTermWeight,
                             String pPartSpeech, String pPhraseType,
                             boolean pEnableWeight, boolean pPropagate, boolean pOnlyRename) {
    pTerm.setName(pTermName);
    pTerm.setNormalizedName(getNormalizedName(pTermName));
    if (!pOnlyRename) {
      if (!pEnableWeight) /* weight doesn't exist */
        pTerm.setHasWeight(false);
      else
        pTerm.setWeight(StringUtils.isEmpty(pTermWeight) ? Short.MAX_VALUE : Short.parseShort(pTermWeight));
      pTerm.setSpeechPart(pPartSpeech);
      pTerm.setPhraseType(pPhraseType);
      pTerm.setPropagate(pPropagate);
    }
  }
  
  private void saveTerm(Term pTerm, TermParentNode pParentNode) {
    List mutableList = new ArrayList();
    mutableList.addAll(pParentNode.getChildren());
    
    if (mutableList.contains(pTerm)) {
      mutableList.set(mutableList.indexOf(pTerm), pTerm);
    }
    else 
      mutableList.add(pTerm);
    
    pParentNode.setChildren(mutableList);
    
    pParentNode.writeInstance();
  }

  private void checkDictionaryName(String pDictId, String pDictName) throws DuplicateItemNameException {
    Collection<TermDictionary> allDicts = getAllTermDictionaries();
    
    for (TermDictionary currentDict : allDicts) {
      // if we have a dict with the same name
      if (currentDict.getName().equals(pDictName)) {
        // if it's not create opearation and id are not the same - throw exception 
        if (pDictId != null) {
          // if it's a different entry
          if (!currentDict.getId().equals(pDictId)) {
            throw new DuplicateItemNameException(pDictName, RepositoryItemType.TermDictionary);   
          }
        }
        else
          throw new DuplicateItemNameException(pDictName, RepositoryItemType.TermDictionary);
      }
    }
  }

  private void saveTerm(Term pTerm, int pIndex, TermParentNode pParentNode) {
    List<Term> mutableList = new ArrayList<Term>();
    mutableList.addAll(pParentNode.getChildren());
    
    int currentIndex = mutableList.indexOf(pTerm);
    // if a new term - just add to the index
    if (currentIndex == -1) {
      mutableList.add(pIndex, pTerm);
    }
    else {
      Term otherTerm = mutableList.get(pIndex);
      mutableList.set(pIndex, pTerm);
      mutableList.set(currentIndex, otherTerm);
    }
    
    pParentNode.setChildren(mutableList);
    
    pParentNode.writeInstance();
  }
  
  //----------------------------------------------------------------------------
  // SYNONYM CRUD AND HELPER METHODS
  // --------------------------------------------------------------------------- 

  private Synonym findSynonymById(String pSynonymId) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getSynonymHome().findByPrimaryKey(pSynonymId);
    }
    catch (FinderException e) { throw new ItemNotFoundException(pSynonymId, RepositoryItemType.Synonym, e); }
}
  
  public Synonym createSynonym() throws CreateException {
    return getRepositoryHomes().getSynonymHome().create();
  }
  
  public String deleteTerm(String pId) {
    String name = null;
    
    try {
      Term term = findTermById(pId);
      name = term.getName();
      TermParentNode parentNode = term.getParentNode();
      List mutableList = new ArrayList();
      mutableList.addAll(parentNode.getChildren());
      mutableList.remove(term);
      parentNode.setChildren(mutableList);
      parentNode.writeInstance();
      updateLastModifiedAndSaveTermDictionary(parentNode);
    }
    catch (ItemNotFoundException infe) {
      if (isLoggingTrace())
        logTrace("Term doesn't exist: " + pId, infe);
      name = "ID: " + pId;
    }
    
    return name;
  }
  
  public String deleteTermDictionary(String pId) throws RemoveException {
    TermDictionary termDictionary = null;
    String name = null;
    try {
      termDictionary = findTermDictionaryById(pId);
      name = termDictionary.getName();
      
      //before deleting the TermDictionary, retrieve any Project selections that reference this 
      //TermDictionary and remove the TermDictionary from their members
      Collection<ProjectCustomizationDataSelection> projectSelections = 
        getContentService().findProjectCustomizationDataSelectionForLocalCustomization(CustomizationType.DICTIONARY, pId);
      for (ProjectCustomizationDataSelection selection : projectSelections) {
        selection.getMembers().remove(pId);
        selection.writeInstance();
      }
      
      termDictionary.remove();
    } catch (FinderException ex) {
      if (isLoggingError()) {
        logError("Error locating the project customization selections that define which projects use " +
                 "TermDictionary '"+pId+"'.  Projects will not be diassociated from this deleted term dictionary");
      }
      termDictionary.remove();
    }
    catch (ItemNotFoundException infe) {
      if (isLoggingTrace())
        logTrace("Dictionary doesn't exist: " + pId, infe);
      name = "ID: " + pId;
    }
    
    return name;
  }

  public void exportTermDictionaryToFile(String pFileName, String pId) 
    throws XMLWriterException, ItemNotFoundException,
           ExportFilePathException, IOException {
    TermDictionary termDictionary = findTermDictionaryById(pId);
    Writer writer = null;
    try {
      File file = new File(pFileName);
      if (!file.exists())
        file.createNewFile();

      writer =
          new BufferedWriter(
            new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
        
      XMLWriter xw = new XMLWriter();
      xw.setWriter(writer);
      xw.setPrettyPrint(false);
      xw.writeXMLDeclaration();
      writeTermDictionary(xw, termDictionary);
      
    } catch (IOException e) {
      throw new ExportFilePathException(null, termDictionary.getName(), pFileName, RepositoryItemType.TermDictionary, e);
    }
    finally {
      if (writer != null)
        writer.close();
    }   
  }

  public String exportTermDictionaryToString(String pId) 
    throws IOException, XMLWriterException, ItemNotFoundException {
    TermDictionary termDictionary = findTermDictionaryById(pId);
    Writer writer = new StringWriter(400);
    
    try {
      XMLWriter xw = new XMLWriter();
      xw.setWriter(writer);
      xw.setPrettyPrint(true);
      xw.writeXMLDeclaration();
      writeTermDictionary(xw, termDictionary);
    }
    finally {
      writer.close();      
    }

    return writer.toString();
  }

  //----------------------------------------------------------------------------
  // TERMDICTIONARYPARENTNODE CRUD AND HELPER METHODS
  // --------------------------------------------------------------------------- 
  
  private Synonym copySynonym(String pSynonymId, String pParentTermId, String pNewName) throws CreateException, ItemNotFoundException {
    Synonym srcSynonym = findSynonymById(pSynonymId);
    
    Synonym dstSynonym = createSynonym();
    dstSynonym.setName(pNewName);
    dstSynonym.setNormalizedName(getNormalizedName(pNewName));
    dstSynonym.setLanguage(srcSynonym.getLanguage());
    dstSynonym.setRelationship(srcSynonym.getRelationship());
    dstSynonym.setSpeechPart(srcSynonym.getSpeechPart());
    dstSynonym.setPhraseType(srcSynonym.getPhraseType());
    if (srcSynonym.getHasWeight()) {
      dstSynonym.setHasWeight(true);
      dstSynonym.setWeight(srcSynonym.getWeight());
    }
    
    return dstSynonym;
  }
  
  public TermParentNode findParentNodeById(String pId) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getTermParentNodeHome().findByPrimaryKey(pId);
    }
    catch (FinderException e) { throw new ItemNotFoundException(pId, RepositoryItemType.TermParentNode, e); }
  }
  
  private Term copyTerm(String pTermId, TermParentNode pParentNode, TermDictionary pTermDictionary, boolean pMove) throws CreateException, ItemNotFoundException, DuplicateItemNameException {
    Term srcTerm = findTermById(pTermId);
    String newName = srcTerm.getName();
    
    // check that this term with ones' synonyms are unique
    Set<Synonym> synonymSet = srcTerm.getSynonyms();
    int length = synonymSet.size();
    String[] synonymName = new String[length];
    String[] synonymRelationship = new String[length];
    String[] synonymPartSpeech = new String[length];
    String[] synonymLanguages = new String[length];
    
    int i = 0;
    for (Synonym synonym : synonymSet) {
      synonymName[i] = synonym.getName();
      synonymRelationship[i] = synonym.getRelationship();
      synonymPartSpeech[i] = synonym.getSpeechPart();
      synonymLanguages[i] = synonym.getLanguage();
      i++;
    }

    // we allow move term that have at least one duplicated name
    // and it's only if we move within the same dictionary
    if (pMove) {
      try {
        checkTermWithSynonyms(pTermDictionary, null, newName, srcTerm.getSpeechPart(), synonymName, synonymRelationship, synonymPartSpeech, synonymLanguages);
      }
      catch (DuplicateItemNameException e) {
        if (!getTermDictionary(srcTerm.getParentNode()).equals(pTermDictionary))
          throw new DuplicateItemNameException(e.getItemName(), e.getItemType());
      }
    }
    else
      // if it's not a move operation we need to validate it
      checkTermWithSynonyms(pTermDictionary, null, newName, srcTerm.getSpeechPart(), synonymName, synonymRelationship, synonymPartSpeech, synonymLanguages);

    // now create a new Term
    Term dstTerm = createTerm();
    
    // fill all fields from srcTerm excluding children
    fillDstTerm(dstTerm, srcTerm);             
    
    dstTerm = copyChildren(srcTerm, dstTerm, pTermDictionary, pMove);    

    saveTerm(dstTerm, pParentNode);
    
    return dstTerm;
  }  
  
  public Term copyTerm(String pTermId, String pParentNodeId, int pIndex, boolean pMove) throws CreateException, ItemNotFoundException, DuplicateItemNameException { 
    Term srcTerm = findTermById(pTermId);
    Term dstTerm = createTerm();
    
    TermParentNode parentNode = findParentNodeById(pParentNodeId);

    // check that this term with ones' synonyms are unique
    Set<Synonym> synonymSet = srcTerm.getSynonyms();
    int length = synonymSet.size();
    String[] synonymName = new String[length];
    String[] synonymRelationship = new String[length];
    String[] synonymPartSpeech = new String[length];
    String[] synonymLanguages = new String[length];
    
    int i = 0;
    for (Synonym synonym : synonymSet) {
      synonymName[i] = synonym.getName();
      synonymRelationship[i] = synonym.getRelationship();
      synonymPartSpeech[i] = synonym.getSpeechPart();
      synonymLanguages[i] = synonym.getLanguage();
      i++;
    }
    
    // we allow move term that have at least one duplicated name
    // and it's only if we move within the same dictionary
    TermDictionary termDictionary = getTermDictionary(parentNode);
    if (pMove) {
      try {
        checkTermWithSynonyms(termDictionary, null, srcTerm.getName(), srcTerm.getSpeechPart(), synonymName, synonymRelationship, synonymPartSpeech, synonymLanguages);
      }
      catch (DuplicateItemNameException e) {
        if (!getTermDictionary(srcTerm.getParentNode()).equals(termDictionary))
          throw new DuplicateItemNameException(e.getItemName(), e.getItemType());
      }
    }
    else
      checkTermWithSynonyms(termDictionary, null, srcTerm.getName(), srcTerm.getSpeechPart(), synonymName, synonymRelationship, synonymPartSpeech, synonymLanguages);

    // fill all Term fields except children
    fillDstTerm(dstTerm, srcTerm);
    
    dstTerm = copyChildren(srcTerm, dstTerm, termDictionary, pMove);    
    
    saveTerm(dstTerm, pIndex, parentNode);
    updateLastModifiedAndSaveTermDictionary(dstTerm);
    return dstTerm;
  }
  
  
  public Term transferTerm(String pTermId, String pParentNodeId, int pIndex) throws CreateException, RemoveException, ItemNotFoundException, DuplicateItemNameException {
    Term movedTerm = copyTerm(pTermId, pParentNodeId, pIndex, true);
    deleteTerm(pTermId);
    updateLastModifiedAndSaveTermDictionary(movedTerm);
    return movedTerm;
  }

  private String createDictionaryTemplateName(String pDictId, String pFirstCopyTemplate, String pCopyTemplate) throws ItemNotFoundException {
    TermDictionary termDictionary = findTermDictionaryById(pDictId);
    
    String newName = CopyUtil.getNextCopyItemName(termDictionary.getName(), pFirstCopyTemplate, pCopyTemplate);
    
    try {
      while(true) {
        findTermDictionaryByName(newName);
        // if OK then the name has been found and we need to create a new name       
        newName = CopyUtil.getNextCopyItemName(newName, pFirstCopyTemplate, pCopyTemplate);
      }
    }
    catch (ItemNotFoundException e) {
      return newName;
    }
  }
  
  public TermDictionary copyTermDictionary(String pTermDictionaryId, String pFirstCopyTemplate, String pCopyTemplate) throws ItemNotFoundException, CreateException, DuplicateItemNameException {
    String newName = createDictionaryTemplateName(pTermDictionaryId, pFirstCopyTemplate, pCopyTemplate);    
    
    TermDictionary srcTermDictionary = findTermDictionaryById(pTermDictionaryId);
    
    TermDictionary dstTermDictionary = createTermDictionary();
    
    // copy the main fields
    dstTermDictionary.setName(newName);
    dstTermDictionary.setDescription(srcTermDictionary.getDescription());
    dstTermDictionary.setLanguage(srcTermDictionary.getLanguage());
    dstTermDictionary.setLastModified(new Date());
    dstTermDictionary.setLoadMode(srcTermDictionary.getLoadMode());
    dstTermDictionary.setAdapterName(srcTermDictionary.getAdapterName());
    dstTermDictionary.setMaxTermExpansion(srcTermDictionary.getMaxTermExpansion());
    
    // copy all terms
    List<Term> terms = srcTermDictionary.getChildren();
    List<Term> newTerms = new ArrayList<Term>();
    
    for (Term term : terms) {
      newTerms.add(copyTerm(term.getId(), dstTermDictionary, dstTermDictionary,false/*not a move*/));
    }
    
    dstTermDictionary.setChildren(newTerms);
    
    updateLastModifiedAndSaveTermDictionary(dstTermDictionary);
    return dstTermDictionary;
  }
  
  public TermDictionary importDictionary(InputStream pInputStream, String pFileName, String pDictionaryName, String pDescription) throws CreateException, DuplicateItemNameException, ImportFileFormatException, ImportFilePathException {
    try {
      // check if such dictionary exists            
      TermDictionary dictionary = findTermDictionaryByName(pDictionaryName);
      throw new DuplicateItemNameException(dictionary.getId(), pDictionaryName, RepositoryItemType.TermDictionary, null);
    }
    catch(ItemNotFoundException ex) {
      // if not create and fill a new one               
      try {
        TermDictionary termDictionary = createTermDictionary();
        
        termDictionary.setName(pDictionaryName);
        termDictionary.setDescription(pDescription);
        TermDictionaryParser termDictionaryParser = new TermDictionaryParser(this, termDictionary);
        XMLReader xr = XMLReaderFactory.createXMLReader();
        // don't expand external entities from the uploaded file
        try {
          xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
          xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (SAXNotRecognizedException | SAXNotSupportedException fe) {
          // the parser doesn't support these features, go on with its defaults
        }
        xr.setContentHandler(termDictionaryParser);
        xr.setErrorHandler(termDictionaryParser);
        xr.setEntityResolver(new XMLFileEntityResolver());
        xr.parse(new InputSource(pInputStream));
        
        termDictionary.writeInstance();
        
        return termDictionary;
      }
      catch(SAXException e) {
        if (e.getException() != null) {
          if (e.getException() instanceof DuplicateItemNameException)
            throw (DuplicateItemNameException)e.getException();
          else if (e.getException() instanceof WrongXMLFormatException)
            throw new ImportFileFormatException(null, RepositoryItemType.TermDictionary, e, pFileName);
          else if (e.getException() instanceof CreateException)
            throw (CreateException)e.getException();
          else
            throw new RuntimeException(e.getException());
        }
        throw new RuntimeException(e);
      }
      catch(IOException e) {
        throw new ImportFilePathException(null, RepositoryItemType.TermDictionary, e, pFileName);
      }
    }
  }
  
  /**
   * Fill new term fields except children
   */
  private void fillDstTerm(Term pDstTerm, Term pSrcTerm) {
    String newName = pSrcTerm.getName();
    pDstTerm.setName(newName);
    pDstTerm.setNormalizedName(getNormalizedName(newName));
    pDstTerm.setPropagate(pSrcTerm.isPropagate());
    pDstTerm.setSpeechPart(pSrcTerm.getSpeechPart());
    pDstTerm.setPhraseType(pSrcTerm.getPhraseType());
    if (pSrcTerm.getHasWeight())
      pDstTerm.setWeight(pSrcTerm.getWeight());
    else
      pDstTerm.setHasWeight(false);
  }
  
  private Term copyChildren(Term pSrcTerm, Term pDstTerm, TermDictionary pTermDictionary, boolean pMove) throws CreateException, ItemNotFoundException, DuplicateItemNameException {
    // copy all children for the new term
    List<Term> terms = pSrcTerm.getChildren();
    Set<Synonym> synonymSet = new HashSet<Synonym>(); 
    List<Term> newTerms = new ArrayList<Term>();
    
    for (Term childTerm : terms) {
      newTerms.add(copyTerm(childTerm.getId(), findParentNodeById(pDstTerm.getId()), pTermDictionary,pMove));
    }
    pDstTerm.setChildren(newTerms);
    
    // copy all synonyms for the new term
    Set<Synonym> synonyms = pSrcTerm.getSynonyms();
    
    for(Synonym synonym : synonyms) {
      synonym = copySynonym(synonym.getId(), pDstTerm.getId(), synonym.getName());
      synonymSet.add(synonym);
    }
    
    pDstTerm.setSynonyms(synonymSet);
    
    return pDstTerm;
  }
  
  /**
   * Updates the last modified date of the TermDictionary that contains the passed in
   * TermParentNode to right now, then persists that TermDictionary to the database.
   * 
   * @param pParentNode - the TermParentNode whose TermDictionary gets the last modified date.
   */
  private void updateLastModifiedAndSaveTermDictionary(TermParentNode pParentNode) {
    TermDictionary d = getTermDictionary(pParentNode);
    d.setLastModified(new Date());
    d.writeInstance();  
  }
  
  /**
   * Walks up the parents of the passed in TermParentNode to retrieve its TermDictionary
   * 
   * @param pParentNode - the TermParentNode to retrieve the TermDictionary of.
   * @return THe TermDictionary that corresponds to the specified TermParentNode
   */
  public TermDictionary getTermDictionary(TermParentNode pParentNode) {
    while (pParentNode != null && pParentNode.getNodeType().equals(TermParentNodeNodeType.getTerm()))
      pParentNode = ((Term)pParentNode).getParentNode();
    
    return (TermDictionary)pParentNode;
  }
  
  private TermDictionary getTermDictionary(Synonym pSynonym) {
    return getTermDictionary(pSynonym.getParentTerm());    
  }
  

  //----------------------------------------------------------------------------
  // XML EXPORT METHODS
  // --------------------------------------------------------------------------- 

  private void writeTermDictionary(XMLWriter pXw, TermDictionary pTermDictionary ) throws IOException, XMLWriterException {
    pXw.writeOpenTagOpen("terms");
    pXw.writeTagAttribute("language", pTermDictionary.getLanguage());
    pXw.writeTagAttribute("lexiconid", pTermDictionary.getName());
    pXw.writeTagAttribute("loadmode", pTermDictionary.getLoadMode());
    pXw.writeTagAttribute("max", String.valueOf(pTermDictionary.getMaxTermExpansion()));
    if (!StringUtils.isEmpty(pTermDictionary.getAdapterName()))
      pXw.writeTagAttribute("context", pTermDictionary.getAdapterName());
    pXw.writeOpenTagClose();
    for (Term term : (List<Term>) pTermDictionary.getChildren())
      writeTerm(pXw, term, pTermDictionary.getLanguage());
    pXw.writeCloseTag();
  }
  
  private void writeTerm(XMLWriter pXw, Term pTerm, String pDictLanguage) throws IOException, XMLWriterException {
    pXw.writeOpenTagOpen("synset");
    pXw.writeTagAttribute("name", pTerm.getName());
    pXw.writeTagAttribute("pos", pTerm.getSpeechPart());
    if (!"true".equals(pTerm.getPhraseType())) {
      pXw.writeTagAttribute("mtok", pTerm.getPhraseType());
    }
    if (pTerm.getParentNode() instanceof Term)
      pXw.writeTagAttribute("propagate", String.valueOf(pTerm.isPropagate()));
    pXw.writeOpenTagClose();
    writeDefaultSynonym(pXw, pTerm);
    for (Term term : (List<Term>) pTerm.getChildren())
      writeTerm(pXw, term, pDictLanguage);
    
    for (Synonym synonym : (Set<Synonym>) pTerm.getSynonyms())
      writeSynonym(pXw, synonym, pDictLanguage, pTerm.getSpeechPart());
    
    pXw.writeCloseTag();
  }

  /**
   * A synonym can have one of four relationships with its Parent Term:
   *
   * related: the relationship is stated with a <related> tag.
   * normal: the relationship is stated with a <term> tag that has a reciprocal attribute of True.
   * equivalent: the relationship is stated with a <variation> tag.
   * non_reciprocal: it is like the "normal" link but here the reciprocal attribute of the  <term> is False.
   */
  
  private void writeSynonym(XMLWriter pXw, Synonym pSynonym, String pDictLanguage, String pTermPOS) throws IOException, XMLWriterException {
    if (pSynonym.getRelationship().equals("related"))
      writeRelatedSynonym(pXw, pSynonym, pDictLanguage, pTermPOS);
    else if (pSynonym.getRelationship().equals("normal"))
      writeNormalSynonym(pXw, pSynonym, pDictLanguage, Boolean.TRUE.toString(), pTermPOS);
    else if (pSynonym.getRelationship().equals("equivalent"))
      writeEquivalentSynonym(pXw, pSynonym, pDictLanguage);
    else if (pSynonym.getRelationship().equals("non_reciprocal"))
      writeNormalSynonym(pXw, pSynonym, pDictLanguage, Boolean.FALSE.toString(), pTermPOS);
    
    return;
  }
  
  private void writeNormalSynonym(XMLWriter pXw, Synonym pSynonym, String pDictLanguage, String pReciprocal, String pTermPOS) throws IOException, XMLWriterException {
    pXw.writeOpenTagOpen("term");
    pXw.writeTagAttribute("link", "equal");
    pXw.writeTagAttribute("reciprocal", pReciprocal);
    /* the tag POS attribute should always be present for the synonyms,
     * falling back to the term's POS
     */
    pXw.writeTagAttribute("pos", StringUtils.isEmpty(pSynonym.getSpeechPart()) ? pTermPOS : pSynonym.getSpeechPart());
    if (!"true".equals(pSynonym.getPhraseType()))
      pXw.writeTagAttribute("mtok", pSynonym.getPhraseType());
    if ((pSynonym.getLanguage() != null) && (!pDictLanguage.equals(pSynonym.getLanguage())))
      pXw.writeTagAttribute("language", pSynonym.getLanguage());
    if (pSynonym.getHasWeight())
      pXw.writeTagAttribute("weight", String.valueOf(pSynonym.getWeight()));
    pXw.writeOpenTagCloseWithoutIdentation();
    /* write the content of the tag.*/
    pXw.writeEscapedXML(pSynonym.getName());
    pXw.writeCloseTagWithoutIdentation();
  }
  
  private void writeRelatedSynonym(XMLWriter pXw, Synonym pSynonym, String pDictLanguage, String pTermPOS) throws IOException, XMLWriterException {
    pXw.writeOpenTagOpen("related");
    pXw.writeTagAttribute("link", "equal");
    /* the tag POS attribute should always be present for the synonyms,
     * falling back to the term's POS
     */
    pXw.writeTagAttribute("pos", StringUtils.isEmpty(pSynonym.getSpeechPart()) ? pTermPOS : pSynonym.getSpeechPart());
    if (!"true".equals(pSynonym.getPhraseType()))
      pXw.writeTagAttribute("mtok", pSynonym.getPhraseType());
    if ((pSynonym.getLanguage() != null) && (!pDictLanguage.equals(pSynonym.getLanguage())))
      pXw.writeTagAttribute("language", pSynonym.getLanguage());
    if (pSynonym.getHasWeight())
      pXw.writeTagAttribute("weight", String.valueOf(pSynonym.getWeight()));
    pXw.writeOpenTagCloseWithoutIdentation();
    /* write the content of the tag.*/
    pXw.writeEscapedXML(pSynonym.getName());
    pXw.writeCloseTagWithoutIdentation();
  }
    
  private void writeEquivalentSynonym(XMLWriter pXw, Synonym pSynonym, String pDictLanguage) throws IOException, XMLWriterException {
    pXw.writeOpenTagOpen("variation");
    if ((pSynonym.getLanguage() != null) && (!pDictLanguage.equals(pSynonym.getLanguage())))
      pXw.writeTagAttribute("language", pSynonym.getLanguage());
    pXw.writeOpenTagCloseWithoutIdentation();
    /* write the content of the tag.*/
    pXw.writeEscapedXML(pSynonym.getName());
    pXw.writeCloseTagWithoutIdentation();
  }
    
  private void writeDefaultSynonym(XMLWriter pXw, Term pTerm) throws IOException, XMLWriterException {
    pXw.writeOpenTagOpen("term");
    pXw.writeTagAttribute("pos", pTerm.getSpeechPart());
    pXw.writeTagAttribute("link", "equal");
    pXw.writeTagAttribute("reciprocal", Boolean.TRUE.toString());
    if (!"true".equals(pTerm.getPhraseType()))
      pXw.writeTagAttribute("mtok", pTerm.getPhraseType());
    if (pTerm.getHasWeight())
      if (Short.valueOf(String.valueOf(pTerm.getWeight())).shortValue() != Short.MAX_VALUE)
        pXw.writeTagAttribute("weight", String.valueOf(pTerm.getWeight()));
    pXw.writeOpenTagCloseWithoutIdentation();
    pXw.writeEscapedXML(pTerm.getName());
    pXw.writeCloseTagWithoutIdentation();
  }
  
  
  protected static class BaseTermValidatorResources
      implements TermValidatorResources {

    public static final String CLASS_VERSION =
        "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermDictionaryServiceImpl.java#2 $$Change: 651448 $";

    private TermDictionary mDictionary;
    
    private Map<String, Set<String>> mPOSByNormalizedNameAndLanguage =
        new HashMap<String, Set<String>>();
    
    public BaseTermValidatorResources(TermDictionary pDictionary) {
      mDictionary = pDictionary;
    }

    public TermDictionary getDictionary() {
      return mDictionary;
    }

    public String getDictionaryLanguage() {
      return mDictionary.getLanguage();
    }

    public String getNormalizedTermName() {
      return null;
    }

    public String getNormalizedSynonymName(int pIndex) {
      return null;
    }

    public String getSynonymLanguage(int pIndex) {
      return null;
    }

    public String getSynonymName(int pIndex) {
      return null;
    }

    public String getSynonymPOS(int pIndex) {
      return null;
    }

    public String getSynonymRelationship(int pIndex) {
      return null;
    }

    public int getSynonymsSize() {
      return 0;
    }

    public String getTermName() {
      return null;
    }

    public String getTermPOS() {
      return null;
    }

    public boolean check(String pNormalizedName, String pPOS, String pLanguage) {
      String normNameAndLang = pLanguage + ":" +pNormalizedName;
      Set<String> posSet = mPOSByNormalizedNameAndLanguage.get(normNameAndLang);
      boolean hasPOS = false;
      
      if (posSet == null) {
        posSet = new HashSet<String>();
        mPOSByNormalizedNameAndLanguage.put(normNameAndLang, posSet);       
      }
      else {
        hasPOS = (pPOS == null && posSet.size() > 0) ||
          (pPOS != null && (posSet.contains(pPOS) || posSet.contains(null)));
      }
        
      posSet.add(pPOS);

      return hasPOS;
    }
    
  }
        
  /**
   * Implementation of the TermValidatorResources interface that checks
   * against records in the repository.
   */
  private class RepositoryTermValidatorResources 
      extends BaseTermValidatorResources {

    public static final String CLASS_VERSION =
        "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermDictionaryServiceImpl.java#2 $$Change: 651448 $";

    private String mTermId;

    private String mTermName;

    private String mNormalizedTermName;

    private String mTermPOS;

    public RepositoryTermValidatorResources(TermDictionary pDictionary, 
                                            String pTermId, 
                                            String pTermName,
                                            String pTermPOS) {
      super(pDictionary);
      mTermId = pTermId;
      mTermName = pTermName;
      mNormalizedTermName = getNormalizedName(pTermName);
      mTermPOS = pTermPOS;
    }

    @Override
    public String getTermName() {
      return mTermName;
    }

    @Override
    public String getNormalizedTermName() {
      return mNormalizedTermName;
    }
        
    @Override
    public String getTermPOS() {
      return mTermPOS;
    }

    @Override
    public boolean check(String pNormalizedName, String pPOS, String pLanguage) {
      if (super.check(pNormalizedName, pPOS, pLanguage))
        return true;
      
      try {
        // check Term table.
        // terms depend on just POS, but we will do second check for this
        // in a super class and shouldn't be indifferent on language here
        if (getDictionaryLanguage().equals(pLanguage)) {
          Collection<Term> terms = 
            (pPOS == null) 
            ? getRepositoryHomes().getTermHome().findByNormalizedName(pNormalizedName)
            : getRepositoryHomes().getTermHome().findByNormalizedNameAndPOS(pNormalizedName, pPOS);
          if (terms != null && terms.size() > 0) {
            // we've found the list of terms
            for(Term term : terms) {
              // if it's not current term and dictionary is the current 
              if (!term.getId().equals(mTermId) && getTermDictionary(term).getId().equals(getDictionary().getId()))
                return true;
            }
          }
        }
            
        // check all "normal" synonyms.
        Collection<Synonym> normalSynonyms = 
          (pPOS == null)
          ? getRepositoryHomes().getSynonymHome().findByNormalizedNameAndRelationship(pNormalizedName, "normal")
          : getRepositoryHomes().getSynonymHome().findNormalByNormalizedNameAndPOSAndLanguage(pNormalizedName, pPOS, pLanguage);
        if (normalSynonyms != null && normalSynonyms.size() > 0) {
          // we've found the list of normal synonyms
          for(Synonym synonym : normalSynonyms) {
            // if its parent isn't the current term and its dictionary is current
            // and either a POS is given or language is the same
            if (!synonym.getParentTerm().getId().equals(mTermId) 
                && getTermDictionary(synonym).getId().equals(getDictionary().getId())
                && (pPOS != null || getDictionaryLanguage().equals(synonym.getLanguage())))
              return true;                
          }
        }
        
        // check all variation synonyms
        Collection<Synonym> variantSynonyms =
          getRepositoryHomes().getSynonymHome().findByNormalizedNameAndRelationship(pNormalizedName, "equivalent");
        if (variantSynonyms != null && variantSynonyms.size() > 0) {
          // we've found the list of variation synonyms
          for(Synonym synonym : variantSynonyms) {
            // if its parent isn't the current term and its dictionary is current            
            if (!synonym.getParentTerm().getId().equals(mTermId) 
                && getTermDictionary(synonym).getId().equals(getDictionary().getId()))
              return true;                 
          }
        }
        
        return false; // return false anyway
      }
      catch (Exception e) {
        if (isLoggingDebug())
          logDebug(e);
        return false;
      }
    }

    @Override
    public String getSynonymName(int pIndex) {
      return null;
    }

    @Override
    public String getNormalizedSynonymName(int pIndex) {
      return null;
    }

    @Override
    public String getSynonymLanguage(int pIndex) {
      return null;
    }

    @Override
    public String getSynonymPOS(int pIndex) {
      return null;
    }

    @Override
    public String getSynonymRelationship(int pIndex) {
      return null;
    }

    @Override
    public int getSynonymsSize() {
      return 0;
    }
  }

  /**
   * An extension of RepositoryTermValidatorResources that validates synonym 
   * resources in the form of four separate arrays of String. 
   */
  private class RepositorySynonymArraysValidatorResources 
      extends RepositoryTermValidatorResources {

    public static final String CLASS_VERSION =
        "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermDictionaryServiceImpl.java#2 $$Change: 651448 $";

    private String[] mSynonyms; // synonym names

    private String[] mRelationships;

    private String[] mSynonymPOS;

    private String[] mLanguages;
    
    private String[] mNormalizedSynonyms;

    public RepositorySynonymArraysValidatorResources(TermDictionary pDictionary,
                                                     String pTermId, 
                                                     String pTermName,
                                                     String pTermPOS, 
                                                     String[] pSynonyms,
                                                     String[] pRelationships,
                                                     String[] pSynonymPOS,
                                                     String[] pLanguages) {
      super(pDictionary, pTermId, pTermName, pTermPOS);
      mSynonyms = pSynonyms;
      mRelationships = pRelationships;
      mSynonymPOS = pSynonymPOS;
      mLanguages = pLanguages;
      mNormalizedSynonyms = new String[pSynonyms == null ? 0 : pSynonyms.length];
    }

    @Override
    public String getSynonymName(int pIndex) {
      return mSynonyms[pIndex];
    }
    
    @Override
    public String getNormalizedSynonymName(int pIndex) {
      String n = mNormalizedSynonyms[pIndex];
      if (n == null) {
        n = getNormalizedName(mSynonyms[pIndex]);
        mNormalizedSynonyms[pIndex] = n;
      }
      return n;
    }
    
    @Override
    public String getSynonymLanguage(int pIndex) {
      return mLanguages[pIndex];
    }

    @Override
    public String getSynonymPOS(int pIndex) {
      return mSynonymPOS[pIndex];
    }

    @Override
    public String getSynonymRelationship(int pIndex) {
      return mRelationships[pIndex];
    }

    @Override
    public int getSynonymsSize() {
      return mNormalizedSynonyms.length;
    }
  }

  /**
   * An extension of RepositoryTermValidatorResources that validates synonym 
   * resources in the form of an existing Term instance. 
   */
  private class RepositoryTermCopyValidatorResources 
      extends RepositoryTermValidatorResources {

    public static final String CLASS_VERSION =
        "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermDictionaryServiceImpl.java#2 $$Change: 651448 $";

    private List<Synonym> mSynonyms;


    public RepositoryTermCopyValidatorResources(TermDictionary pDictionary,
                                                Term pTerm) {
      // call super constructor with a null term id and
      // the Term's normalized name as the term name
      super(pDictionary, null, pTerm.getNormalizedName(), pTerm.getSpeechPart());
      mSynonyms = new ArrayList<Synonym>(pTerm.getSynonyms());
    }

    @Override
    public String getSynonymName(int pIndex) {
      return mSynonyms.get(pIndex).getName();
    }
    
    @Override
    public String getNormalizedSynonymName(int pIndex) {
      return mSynonyms.get(pIndex).getNormalizedName();
    }
    
    @Override
    public String getSynonymLanguage(int pIndex) {
      return mSynonyms.get(pIndex).getLanguage();
    }

    @Override
    public String getSynonymPOS(int pIndex) {
      return mSynonyms.get(pIndex).getSpeechPart();
    }

    @Override
    public String getSynonymRelationship(int pIndex) {
      return mSynonyms.get(pIndex).getRelationship();
    }

    @Override
    public int getSynonymsSize() {
      return mSynonyms.size();
    }
  }
  
  public void checkTermWithSynonyms(TermDictionary pDictionary,
                                    String pTermId,
                                    String pTermName, 
                                    String pTermPOS, 
                                    String[] pSynonyms, 
                                    String[] pRelationships, 
                                    String[] pSynonymPOS,
                                    String[] pLanguages) throws DuplicateItemNameException {
    TermValidatorResources validator =
        new RepositorySynonymArraysValidatorResources(pDictionary, pTermId,
                                                      pTermName, pTermPOS,
                                                      pSynonyms,
                                                      pRelationships,
                                                      pSynonymPOS, pLanguages);

    // first of all check that there are no duplicates for the term
    if (checkTerm(validator, validator.getNormalizedTermName(), validator.getTermPOS()))
      throw new DuplicateItemNameException(validator.getTermName(), RepositoryItemType.Term);

    for (int i=0; i < validator.getSynonymsSize(); i++) {
      if (checkSynonym(validator, 
                       validator.getNormalizedSynonymName(i),
                       validator.getSynonymRelationship(i),
                       validator.getSynonymPOS(i),
                       validator.getSynonymLanguage(i))) 
        throw new DuplicateItemNameException(validator.getSynonymName(i), RepositoryItemType.Synonym);
    }
  }

  protected boolean checkTerm(TermValidatorResources pValidator,
                              String pNormalizedName, 
                              String pPOS) {
    return pValidator.check(pNormalizedName, pPOS, pValidator.getDictionaryLanguage());
  }

  protected boolean checkSynonym(TermValidatorResources pValidator, 
                                 String pNormalizedName, 
                                 String pRelationship, 
                                 String pPOS, 
                                 String pLanguage) {
    // if it's empty name it's not an error, just ignore it
    if (pNormalizedName.length() == 0) { 
      return false;
    }
    
    if ("normal".equals(pRelationship)) {
      // check on synonyms with normal and non_reciprocal relationship as well as on terms. 
      if (pValidator.check(pNormalizedName, pPOS, pLanguage))
        return true;
    }
    else if ("equivalent".equals(pRelationship)) {
      // check on equivalent synonyms and on terms having the parent term's language 
      if (pValidator.check(pNormalizedName, null, pValidator.getDictionaryLanguage()))
        return true;
    }
    // else any relationship is OK for this case. It could be related one:)  
    return false;
  }
  
  /**
   * @param pName - the Term or Synonym name to get the normalized version of. 
   * @return The normalized version of the Term or Synonym name.
   */
  public String getNormalizedName(String pName) {
    StringBuilder sb = new StringBuilder(pName.length()); // initial capacity is of size pName
    char[] nameAsChars = pName.replace('-', ' ').trim().toLowerCase().toCharArray(); // replace '-' with space, and set the case to lower
    boolean prevIsSpace = false;
    
    for (int i=0; i < nameAsChars.length; i++) {
      char c = nameAsChars[i];
      // Here we ignore any ' ' characters after the prev char was also a ' '.
      if (c == ' ') {
        if (prevIsSpace) 
          continue;
        prevIsSpace = true;
      }
      else {
        prevIsSpace = false;
      }
        
      sb.append(c);
    }
    
    return sb.toString();
  }
  
  /**
   * For the passed in TermParentNode pParentNode, recursively traverses each
   * Term within the node and updates the normalized names of each Term and
   * its Synonyms. If a conflicting Term name or Synonym name is found, a warning
   * is logged.
   * 
   * @param pParentNode - the TermParentNode to convert
   * @param pDictionary - Used only for the warning messages, to name the dictionary
   * the duplicate items came from.
   * @param pValidator - A TermValidatorResources instance that helps to validate the Terms
   * and Synonyms. This instance also keeps track of which Terms and Synonyms have been 
   * checked against up until this point in time.
   */
  private void convertOldTerms(TermParentNode pParentNode, TermDictionary pDictionary,
                               TermValidatorResources pValidator) {
    for (Term t : (List<Term>)pParentNode.getChildren()) {
      t.setNormalizedName(getNormalizedName(t.getName()));
      // do changes to database      
      t.writeInstance();

      if (checkTerm(pValidator, 
                    t.getNormalizedName(), 
                    t.getSpeechPart())) {
        if(isLoggingWarning()) {
          logWarning(
            "The converted dictionary '" + pDictionary.getName() + 
            "' contains Term name " + t.getName() + " which is already in use");      
        }      
      }      

      for (Synonym s : (Set<Synonym>)t.getSynonyms()) {
        s.setNormalizedName(getNormalizedName(s.getName()));
        s.writeInstance();
  
        if (checkSynonym(pValidator,
                         s.getNormalizedName(),
                         s.getRelationship(),
                         s.getSpeechPart(), 
                         s.getLanguage())) {
          if(isLoggingWarning()) {
            logWarning(
              "The converted dictionary '" + pDictionary.getName() + 
              "' contains Synonym name " + s.getName() + " which is already in use");      
          }
        }
      }

      convertOldTerms(t, pDictionary, pValidator);
    }
  }

  public void convertOldTermDictionary(TermDictionary pDictionary) {
    convertOldTerms(pDictionary, pDictionary, new BaseTermValidatorResources(pDictionary));
    
    // save new last modified date
    updateLastModifiedAndSaveTermDictionary(pDictionary);
  }
  
  @Override
  public void doStartService() throws ServiceException {
    super.doStartService();

    // Convert the dictionaries whose Terms don't have normalized names yet.
    // Check only the first Term
    Collection<TermDictionary> dicts = getAllTermDictionaries();
    
    for (TermDictionary d : dicts) {
      if ((d.getChildren() != null) && (d.getChildren().size() > 0)) {
        Term t = (Term)d.getChildren().get(0);
        if (StringUtils.isEmpty(t.getNormalizedName()))
          convertOldTermDictionary(d);
      }    
    }

  }
  
  protected interface TermValidatorResources {
    
    /**
     * @return the current Term name being checked.
     */
    String getTermName();
    
    /**
     * @return the normalized name of getTermName().
     */
    String getNormalizedTermName();
    
    /**
     * @return the current Term's part of speech being checked.
     */
    String getTermPOS();
    
    /**
     * @return the language this Parent Node contains its Terms in.
     */
    String getDictionaryLanguage();

    /**
     * Return the number of Synonyms contained by the current Term.
     * 
     * @return the number of Synonyms contained by the current Term.
     */
    int getSynonymsSize();

    /**
     * @return the name of the synonym at index pIndex.
     */
    String getSynonymName(int pIndex);
    
    /**
     * @return the normalized name of the synonym at index pIndex.
     */
    String getNormalizedSynonymName(int pIndex);
    
    /**
     * @return the relationship contained by the synonym at index pIndex.
     */
    String getSynonymRelationship(int pIndex);

    /**
     * @return the part of speech contained by the synonym at index pIndex.
     */
    String getSynonymPOS(int pIndex);
    
    /**
     * @return the language contained by the synonym at index pIndex.
     */
    String getSynonymLanguage(int pIndex);

    /**
     * Validates the Term or Synonym with the specified normalized name pNormalizedName.
     * @param pNormalizedName - the normalized name of the given Term or Synonym
     * @param pPOS - The part of speech of the given Term or Synonym.
     * @param pLanguage - The language of the given Term or Synonym.
     * @return true if a Term or Synonym with the specified normalized name and part
     * of speech already exists.
     */
    boolean check(String pNormalizedName, String pPOS, String pLanguage);
  }
  
}
