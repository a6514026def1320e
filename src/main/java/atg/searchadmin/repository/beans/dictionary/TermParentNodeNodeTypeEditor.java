package atg.searchadmin.repository.beans.dictionary;

import atg.repository.tojava.runtime.RJSupport;

import java.beans.PropertyEditorSupport;

/**
 * This PropertyEditor provides a list of strings
 * to GUIs and similar clients.
 */
public class TermParentNodeNodeTypeEditor extends PropertyEditorSupport {
    /**
     * <noinhibit/>
     * Returns all possible values of termParentNode's
     * nodeType property.
     */
    public String[] getTags () {
        return TermParentNodeNodeType.sTags;
    }

    /**
     * <noinhibit/>
     * Sets the object's value as text, using the
     * passed text as a tag value.
     */
    public void setAsText (String text) {
        setValue(RJSupport.getEnumerationByValue(text, TermParentNodeNodeType.sInstanceByTag, "atg.searchadmin.repository.beans.dictionary.TermParentNodeNodeType", "nodeType", "atg.searchadmin.repository.beans.dictionary.Term"));
    }
}
