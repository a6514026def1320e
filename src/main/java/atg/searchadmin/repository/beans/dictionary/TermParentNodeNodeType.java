package atg.searchadmin.repository.beans.dictionary;

import atg.datamodel.DataModelException;
import atg.repository.tojava.runtime.RJSupport;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Enumerates possible values for nodeType in the
 * termParentNode item-descriptor, and defines constants
 * that can be used to reference those values.
 */
public class TermParentNodeNodeType implements Serializable {

    private static final long serialVersionUID = 1L;
    static String[] sTags = new String[] { "termDictionary", "term" };
    static Map sInstanceByTag;
    static Map sInstanceByValue;
    String mTag;
    transient Object mValue;

    /**
     * <noinhibit/>
     * Creates an instance with the given tag and value.
     */
    public TermParentNodeNodeType (String pTag, Object pValue) {
        mTag = pTag;
        mValue = pValue;
    }

    /**
     * <noinhibit/>
     * Creates an instance with no tag or value.
     */
    public TermParentNodeNodeType () {
    }

    /**
     * <noinhibit/>
     * Returns the unique object in this class whose tag is "termDictionary".
     */
    public static TermParentNodeNodeType getTermDictionary () {
        return sTermDictionary;
    }

    /**
     * The "termDictionary" instance.
     */
    static TermParentNodeNodeType sTermDictionary;

    /**
     * <noinhibit/>
     * Returns the unique object in this class whose tag is "term".
     */
    public static TermParentNodeNodeType getTerm () {
        return sTerm;
    }

    /**
     * The "term" instance.
     */
    static TermParentNodeNodeType sTerm;

    /**
     * <noinhibit/>
     * Returns the tag value of the nodeType.
     */
    public String toString() {
        return mTag;
    }

    /**
     * This method creates the instances of this class and saves
     * them in static variables that will eventually be returned
     * to clients.
     */
    static void initialize() throws DataModelException
    {
        Map m = new HashMap();
        Map m2 = new HashMap();
        TermParentNodeNodeType n;
        n = (sTermDictionary = new TermParentNodeNodeType("termDictionary", new Integer(13160)));
        m.put(n.mTag, n);
        m2.put(n.mValue, n);
        n = (sTerm = new TermParentNodeNodeType("term", new Integer(13161)));
        m.put(n.mTag, n);
        m2.put(n.mValue, n);
        sInstanceByTag = m;
        sInstanceByValue = m2;
    }

    /**
     * <noinhibit/>
     * Replaces a deserialized instance with the canonical instance for its tag.
     */
    Object readResolve() throws ObjectStreamException {
        return RJSupport.resolveEnumerationValue(mTag, sInstanceByTag, "atg.searchadmin.repository.beans.dictionary.TermParentNodeNodeType", "nodeType", "atg.searchadmin.repository.beans.dictionary.Term");
    }
}
