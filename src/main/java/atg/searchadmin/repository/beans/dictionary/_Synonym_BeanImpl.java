/*
 * Holds a synonym's properties entirely in instance fields, with plain getters and setters and no
 * repository access. The weight carries a separate presence flag, kept in step by its two setters.
 * Write and remove hooks do nothing. Its home is the bean-based synonym home in
 * TermDictionaryRepositoryHomes, and it can also reach the repository-based one.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _Synonym_BeanImpl extends _Synonym_Impl implements RJBeanObject {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    String mId;
    String mLanguage;
    String mName;
    String mNormalizedName;
    Term mParentTerm;
    String mPhraseType;
    String mRelationship;
    String mSpeechPart;
    short mWeight;

    public String getId () {
        return mId;
    }

    public void setId (String value) {
        mId = value;
    }

    public String getLanguage () {
        return mLanguage;
    }

    public void setLanguage (String value) {
        mLanguage = value;
    }

    public String getName () {
        return mName;
    }

    public void setName (String value) {
        mName = value;
    }

    public String getNormalizedName () {
        return mNormalizedName;
    }

    public void setNormalizedName (String value) {
        mNormalizedName = value;
    }

    public Term getParentTerm () {
        return mParentTerm;
    }

    public void setParentTerm (Term value) {
        mParentTerm = value;
    }

    public String getPhraseType () {
        return mPhraseType;
    }

    public void setPhraseType (String value) {
        mPhraseType = value;
    }

    public String getRelationship () {
        return mRelationship;
    }

    public void setRelationship (String value) {
        mRelationship = value;
    }

    public String getSpeechPart () {
        return mSpeechPart;
    }

    public void setSpeechPart (String value) {
        mSpeechPart = value;
    }

    /**
     * Starts true, so a new bean reports its default weight of 0 as set until setHasWeight(false)
     * is called.
     */
    boolean mHasWeight = true;
    public short getWeight () {
        return mWeight;
    }

    public boolean getHasWeight () throws EJBException {
        return mHasWeight;
    }

    /**
     * Any weight, including 0, marks the weight as present again.
     */
    public void setWeight (short value) {
        mWeight = value;
        mHasWeight = true;
    }

    public void setHasWeight (boolean value) throws EJBException {
        mHasWeight = value;
        // Clearing the flag also resets the weight to 0; copyTo checks getHasWeight so that an
        // unset weight stays unset in the copy.
        if (! value) {
            mWeight = 0;
        }
    }

    /**
     * Both write hooks are empty because these field values are not stored anywhere.
     */
    public void writeInstance () throws EJBException {
    }

    public void prepareInstanceForWrite () throws EJBException {
    }

    public boolean _isMutable () {
        return true;
    }

    public EJBLocalHome getEJBLocalHome () {
        return TermDictionaryRepositoryHomes.beanImpl.mSynonymHome;
    }

    /**
     * Unlike getEJBLocalHome, this returns the repository-based synonym home.
     */
    public EJBLocalHome _getRepositoryHome () {
        return TermDictionaryRepositoryHomes.reposImpl.mSynonymHome;
    }

    public Object getPrimaryKey () throws EJBException {
        return RJSupport.cantCallGetPrimaryKeyOnBean();
    }

    /**
     * Compares by reference, so two beans with equal fields are not identical.
     */
    public boolean isIdentical (EJBLocalObject obj) {
        return (obj == this);
    }

    public void remove ()
        throws RemoveException {
    }
}
