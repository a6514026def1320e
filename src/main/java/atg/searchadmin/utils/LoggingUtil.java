/*
 * Logging component registered in Nucleus at a fixed path; callers obtain the shared instance
 * through getInstance instead of creating their own.
 */
package atg.searchadmin.utils;

import atg.nucleus.GenericService;
import atg.searchadmin.nucleus.NucleusComponents;

import javax.naming.NamingException;

/** 
 * 
 * This class is the LoggingUtil component
 * 
 * 
 */
public class LoggingUtil extends GenericService {
	
	@SuppressWarnings("unused")
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/utils/LoggingUtil.java#2 $$Change: 651448 $";
	
    /**
     * The path of the nucleus component
     */
    protected final static String NUCLEUS_PATH = "dynamo:/atg/searchadmin/utils/LoggingUtil";
    
    
    /**
     * Look up an instance of this logging util in the nucleus.
     * @return An instance of the component
     * @throws RuntimeException if the lookup fails
     */
    public static LoggingUtil getInstance() {
        // The lookup runs on every call, and no instance is cached here.
        try {
            return (LoggingUtil) NucleusComponents.lookup(NUCLEUS_PATH);
        } catch (NamingException ne) {
            // The NamingException is turned into an unchecked exception whose message names only
            // the path and drops the original cause.
            throw new RuntimeException("Unable to lookup " + NUCLEUS_PATH);
        }
    }
}
