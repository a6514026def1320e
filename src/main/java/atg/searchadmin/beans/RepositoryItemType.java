/*
 * Models a repository item's type as a closed set of named constants, in the style of an enum.
 * Each constant wraps a fixed string label that matches its field name. The constructor is
 * private, so the 26 constants declared here are the only instances that code outside the class
 * can obtain. Callers can therefore compare types by reference and read the label through
 * toString.
 */
package atg.searchadmin.beans;

/**
 * <p>Represents the type of a repository item as a fixed set of constants,
 * used like an enum.</p>
 */
public class RepositoryItemType {

    public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/beans/RepositoryItemType.java#2 $$Change: 651448 $";

    /**
     * Each constant is built once when the class is initialized. Because no other instances can be
     * created from outside, equals is not overridden and identity comparison with == is enough to
     * tell types apart.
     */
    public static final RepositoryItemType TermDictionary  = new RepositoryItemType("TermDictionary");
    public static final RepositoryItemType TermParentNode  = new RepositoryItemType("TermParentNode");
    public static final RepositoryItemType Term            = new RepositoryItemType("Term");
    public static final RepositoryItemType Synonym         = new RepositoryItemType("Synonym");
    public static final RepositoryItemType TermWeightSet   = new RepositoryItemType("TermWeightSet");
    public static final RepositoryItemType TermWeight      = new RepositoryItemType("TermWeight");
    public static final RepositoryItemType QueryRuleSet    = new RepositoryItemType("QueryRuleSet");
    public static final RepositoryItemType QueryRuleGroup  = new RepositoryItemType("QueryRuleGroup");
    public static final RepositoryItemType QueryRule       = new RepositoryItemType("QueryRule");
    public static final RepositoryItemType QueryRulePattern= new RepositoryItemType("QueryRulePattern");
    public static final RepositoryItemType QueryRuleAction = new RepositoryItemType("QueryRuleAction");
    public static final RepositoryItemType QueryRuleMacro  = new RepositoryItemType("QueryRuleMacro");
    public static final RepositoryItemType QueryParentNode = new RepositoryItemType("QueryParentNode");
    public static final RepositoryItemType FacetSet        = new RepositoryItemType("FacetSet");
    public static final RepositoryItemType Facet           = new RepositoryItemType("Facet");
    public static final RepositoryItemType BaseFacetNode   = new RepositoryItemType("BaseFacetNode");
    public static final RepositoryItemType TPOSet          = new RepositoryItemType("TPOSet");
    public static final RepositoryItemType TopicSet        = new RepositoryItemType("TopicSet");
    public static final RepositoryItemType Topic           = new RepositoryItemType("Topic");
    public static final RepositoryItemType TopicPattern    = new RepositoryItemType("TopicPattern");
    public static final RepositoryItemType TopicMacros     = new RepositoryItemType("TopicMacros");
    public static final RepositoryItemType SearchProject   = new RepositoryItemType("SearchProject");
    public static final RepositoryItemType ContentSet      = new RepositoryItemType("ContentSet");
    public static final RepositoryItemType SyncHistory     = new RepositoryItemType("SyncHistory");
    public static final RepositoryItemType SyncRule        = new RepositoryItemType("SyncRule");
    public static final RepositoryItemType QueuedTask      = new RepositoryItemType("QueuedTask");

  
    /**
     * Holds the label given at construction; being final, it cannot change after that, so a
     * constant's text stays stable for as long as the class is loaded.
     */
    private final String mType;

    /**
     * Being private means only the static fields above can create instances, which keeps the set
     * of types closed.
     */
    private RepositoryItemType(final String pType) {
        mType = pType;
    }

    /**
     * Returns the type represented by this object as a string.
     * @return The type represented by this object as a string.
     */
	public String toString() {
        // Returns the label passed to the constructor unchanged, so Term.toString() yields "Term"
        // and QueuedTask.toString() yields "QueuedTask".
        return mType;
    }

}
