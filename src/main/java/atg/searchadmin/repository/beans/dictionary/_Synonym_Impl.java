package atg.searchadmin.repository.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.pv.Synonym_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

/**
 * This abstract base class contains the implementations
 * of the _Synonym_PV interface.
 */
public abstract class _Synonym_Impl
    implements Synonym_PV, Serializable {

    /**
     * <noinhibit/>
     * This method is for internal use only.
     *
     * Bean or repository-based instances are never removed, so
     * this method always returns false.
     */
    public  boolean isRemoved () throws EJBException
    {
        return false;
    }

    /**
     * <noinhibit/>
     * Returns the name of the item-descriptor associated with instances
     * of Synonym.
     */
    public String _getItemDescriptorName () {
        return "synonym";
    }

    /**
     * <noinhibit/>
     * Returns the Class object for the interface associated with
     * Synonym.
     */
    public Class _getObjectInterfaceClass () {
        return Synonym.class;
    }

    /**
     * Copies every property except the id to the given Synonym,
     * keeping an unset weight unset.
     */
    public void copyTo (Synonym destination)
        throws EJBException {
        destination.setLanguage(getLanguage ());
        destination.setName(getName ());
        destination.setNormalizedName(getNormalizedName ());
        destination.setParentTerm(getParentTerm ());
        destination.setPhraseType(getPhraseType ());
        destination.setRelationship(getRelationship ());
        destination.setSpeechPart(getSpeechPart ());
        if (! getHasWeight()) {
            destination.setHasWeight(false);
        }
        else {
            destination.setWeight(getWeight());
        }
    }
}
