package atg.searchadmin.repository.beans.dictionary;

/**
 * An abstract representation of the synonym in the TermDictionary.
 */
public interface Synonym extends javax.ejb.EJBLocalObject {
    
    /**
     * Return the id.
     */
    public java.lang.String getId () throws javax.ejb.EJBException;
    
    /**
     * Set the id.
     * @param pId the id
     */
    public void setId (java.lang.String pId) throws javax.ejb.EJBException;
    
    /**
     * Return the language.
     */
    public java.lang.String getLanguage () throws javax.ejb.EJBException;
    
    /**
     * Set the language.
     * @param pLanguage the language
     */
    public void setLanguage (java.lang.String pLanguage) throws javax.ejb.EJBException;
    
    /**
     * Return the name.
     */
    public java.lang.String getName () throws javax.ejb.EJBException;
    
    /**
     * Set the name.
     * @param pName the name
     */
    public void setName (java.lang.String pName) throws javax.ejb.EJBException;
    
    /**
     * Return the normalizedName.
     */
    public java.lang.String getNormalizedName () throws javax.ejb.EJBException;
    
    /**
     * Set the normalizedName.
     * @param pNormalizedName the normalizedName
     */
    public void setNormalizedName (java.lang.String pNormalizedName) throws javax.ejb.EJBException;
    
    /**
     * Return the parentTerm.
     */
    public atg.searchadmin.repository.beans.dictionary.Term getParentTerm () throws javax.ejb.EJBException;
    
    /**
     * Set the parentTerm.
     * @param pParentTerm the parentTerm
     */
    public void setParentTerm (atg.searchadmin.repository.beans.dictionary.Term pParentTerm) throws javax.ejb.EJBException;
    
    /**
     * Return the phraseType.
     */
    public java.lang.String getPhraseType () throws javax.ejb.EJBException;
    
    /**
     * Set the phraseType.
     * @param pPhraseType the phraseType
     */
    public void setPhraseType (java.lang.String pPhraseType) throws javax.ejb.EJBException;
    
    /**
     * Return the relationship.
     */
    public java.lang.String getRelationship () throws javax.ejb.EJBException;
    
    /**
     * Set the relationship.
     * @param pRelationship the relationship
     */
    public void setRelationship (java.lang.String pRelationship) throws javax.ejb.EJBException;
    
    /**
     * Return the speechPart.
     */
    public java.lang.String getSpeechPart () throws javax.ejb.EJBException;
    
    /**
     * Set the speechPart.
     * @param pSpeechPart the speechPart
     */
    public void setSpeechPart (java.lang.String pSpeechPart) throws javax.ejb.EJBException;
    
    /**
     * Return the weight.
     */
    public short getWeight () throws javax.ejb.EJBException;
    
    /**
     * Return the hasWeight.
     */
    public boolean getHasWeight () throws javax.ejb.EJBException;
    
    /**
     * Set the weight.
     * @param pWeight the weight
     */
    public void setWeight (short pWeight) throws javax.ejb.EJBException;
    
    /**
     * Set the hasWeight.
     * @param pHasWeight the hasWeight
     */
    public void setHasWeight (boolean pHasWeight) throws javax.ejb.EJBException;
    
    /**
     * @return Returns the removedFromRepository.
     */
    public boolean isRemoved () throws javax.ejb.EJBException;
    
    /**
     * Copy all the core and atomic values from this into object.
     * @param object the object to write to
     */
    public void copyTo ( atg.searchadmin.repository.beans.dictionary.Synonym object ) throws javax.ejb.EJBException;
    
    /**
     * Set up the object as a persisted object.
     */
    public void writeInstance() throws javax.ejb.EJBException;
    
    /**
     * Clone the object in preparation for being written.  Any object that returns
     * a copy of itself should synchronize this if it feels it desirable.
     */
    public void prepareInstanceForWrite() throws javax.ejb.EJBException;
    
    /**
     * Return true if this object is mutable.  An 
     * immutable object needs to be cloned before it can 
     * written back to its repository.
     */
    public boolean _isMutable();
    
}
