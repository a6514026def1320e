/*
 * Finds XML customization files at the root of each configured virtual file system, and in
 * subdirectories if enabled. It detects each file's type from its root element name through the
 * static root-name map and returns ids of the form VFS name, comma, virtual path.
 * getCustomizationItem reverses this: it splits the id, finds the VFS with that name and wraps the
 * file in the File*Item class for the requested type using the configured charset. With the
 * auto-apply flag set, the two plain enumerations return an empty list and only the auto-apply one
 * returns ids; with it clear, the reverse.
 */
package atg.searchadmin.adapter.customization;

import atg.search.adapter.customization.CustomizationDataAdapterImpl;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.CustomizationItemNotFoundException;
import atg.vfs.ExtensionFilenameFilter;
import atg.vfs.VirtualFile;
import atg.vfs.VirtualFileSystem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * <code>CustomizationDataAdapter</code> implementation accessing {@link atg.vfs.VirtualFile}s
 * under the roots of its virtual file systems.
 * 
 * 
 */
public class FileCustomizationAdapter extends CustomizationDataAdapterImpl {
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/FileCustomizationAdapter.java#2 $$Change: 651448 $";

	/** 
	 * Display name of this adapter.
	 */
	private String mDisplayName;
	public String getDisplayName() {
		return mDisplayName;
	}
	public void setDisplayName(String pDisplayName) {
		this.mDisplayName = pDisplayName;
	}
	
	/**
	 * virtual file systems whose root directories are checked for the xml files
	 */
	private VirtualFileSystem[] mVirtualFileSystems;
	
	/**
	 * Must be non-null before enumeration or lookup; the array order sets the order of enumerated
	 * ids and, for lookup, which same-named VFS is searched.
	 */
	public VirtualFileSystem[] getVirtualFileSystems() {
		return mVirtualFileSystems;
	}

	public void setVirtualFileSystems(VirtualFileSystem[] pVirtualFileSystems) {
		this.mVirtualFileSystems = pVirtualFileSystems;
	}

	/**
	 * name of the character encoding for the returned content
	 */
	private String mCharacterSetEncoding = "UTF-8";
	/**
	 * Passed to Charset.forName for each item built, so a name the JVM does not support makes
	 * getCustomizationItem throw an unchecked charset exception.
	 */
	public String getCharacterSetEncoding() {
		return mCharacterSetEncoding;
	}

	public void setCharacterSetEncoding(String pCharacterSetEncoding) {
		this.mCharacterSetEncoding = pCharacterSetEncoding;
	}
	
	/**
	 * Name of the customization types -- those items are formatted as CustomizationType.toString()
	 */
	private String[] mCustomizationTypes;
	
	/**
	 * Holds type names compared against CustomizationType.toString(); getCustomizationItem rejects
	 * any type not listed, and getSupportedCustomizationTypes drops names it cannot resolve.
	 */
	public String[] getCustomizationTypes() {
		return mCustomizationTypes;
	}

	public void setCustomizationTypes(String[] pCustomizationTypes) {
		this.mCustomizationTypes = pCustomizationTypes;
	}

	/**
	 * The potential extensions on xml files processed by this adapter.  
	 * Defaults to '.xml'
	 * 
	 */
	private String[] mXmlFileExtensions = new String[] { ".xml" };

	
	/**
	 * Only files whose names pass an ExtensionFilenameFilter built from these are parsed for type
	 * detection.
	 */
	public String[] getXmlFileExtensions() {
		return mXmlFileExtensions;
	}

	public void setXmlFileExtensions(String[] pXmlFileExtensions) {
		this.mXmlFileExtensions = pXmlFileExtensions;
	}

	/**
	 * if a root is a directory, whether to only only look immediately in that directory or
	 * to traverse sub-directories.  Defaults to false
	 */
	private boolean mIncludeSubDirs = false;

	/**
	 * Read at each directory level; when true, the walk recurses depth-first into every
	 * subdirectory, and when false, only the VFS root is listed.
	 */
	public boolean isIncludeSubDirs() {
		return mIncludeSubDirs;
	}

	public void setIncludeSubDirs(boolean pIncludeSubDirs) {
		this.mIncludeSubDirs = pIncludeSubDirs;
	}
	
	/**
	 * Read on every enumeration call, so changing it immediately switches which enumeration
	 * methods return ids.
	 */
	boolean mAutoApplyAll;
	/**
	 * If set to true, this AdapterCustomizationSource plugs in autoApply configuration for the ConfigCustomizationSink
	 *
	 * @param pAutoApplyAll
	 */
	public void setAutoApplyAll(boolean pAutoApplyAll) {
		this.mAutoApplyAll = pAutoApplyAll;
	}

	/**
	* Returns a flag which indicates whether autoApply should be configured for all customization types
	* 
	* @return flag for potential autoApply
	*/
	public boolean isAutoApplyAll() {
		return mAutoApplyAll;
	}


	private static Map getXmlRootToCustomizationTypeMap() {
		return sXmlRootToCustomizationTypeMap;
	}

	/** 
	 * Mapping that allows for auto-detection of the recognized customization type
	 * for a given XML file.  
	 * 
	 */
	private static Map sXmlRootToCustomizationTypeMap = new HashMap(10);
	
	static {
		// Matching is by exact root element name, and several names share a type, such as
		// active_answers and queryMgr for query rules. No name maps to
		// CONTENT_SET_TEXT_PROCESSING_OPTIONS, so files are never detected as that type.
		sXmlRootToCustomizationTypeMap.put("active_answers", CustomizationType.QUERY_RULES);
		sXmlRootToCustomizationTypeMap.put("queryMgr", CustomizationType.QUERY_RULES);
		sXmlRootToCustomizationTypeMap.put("refineConfig", CustomizationType.REFINEMENT_CONFIGURATION);
		sXmlRootToCustomizationTypeMap.put("termWeights", CustomizationType.TERM_WEIGHTS);		
		sXmlRootToCustomizationTypeMap.put("terms", CustomizationType.DICTIONARY);		
		sXmlRootToCustomizationTypeMap.put("env", CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS);		
		sXmlRootToCustomizationTypeMap.put("queryReport", CustomizationType.AUXILIARY_DATA);
		sXmlRootToCustomizationTypeMap.put("typeAhead", CustomizationType.AUXILIARY_DATA);
		sXmlRootToCustomizationTypeMap.put("autoFacet", CustomizationType.AUXILIARY_DATA);
		sXmlRootToCustomizationTypeMap.put("rankConfig", CustomizationType.RANK_CONFIG);
	}
	
	/**
	 * Filters by getSupportedCustomizationTypes, so only configured and resolvable types are
	 * listed.
	 */
	public List enumerateCustomizationItems() {
		if (isAutoApplyAll()){
			return Collections.EMPTY_LIST;
		}
		Collection supportedTypes = getSupportedCustomizationTypes();
		List customizationItemIds = new ArrayList(20);
		return enumerateCustomizationItems(supportedTypes, customizationItemIds);
	}
	
	/**
	 * Unlike the no-argument form, this does not check the requested type against the configured
	 * types, so any type reachable from the root-name map can be listed.
	 */
	public List enumerateCustomizationItemsByType(CustomizationType pCustomizationType) {
		if (isAutoApplyAll()){
			return Collections.EMPTY_LIST;
		}
		Collection types = null;
		types = new ArrayList(1);
		types.add(pCustomizationType);
		List customizationItemIds = new ArrayList(20);
		return enumerateCustomizationItems(types, customizationItemIds);
	}

	/**
	* @param pCustomizationType - customization type
	* @param pProjectId - project
	* @return List<String> - customization items idenification id
	* @throws CustomizationItemNotFoundException
	*/
	public List enumerateAutoApplyCustomizationItemsByTypeAndProject(
			CustomizationType pCustomizationType, 
			String pProjectId) throws CustomizationItemNotFoundException {
		// Returns ids only in auto-apply mode; the listing itself is the same scan as the plain
		// by-type enumeration.
		if (!isAutoApplyAll()){
			return Collections.EMPTY_LIST;
		}
		
		Collection types = new ArrayList(1);
		types.add(pCustomizationType);
		List customizationItemIds = new ArrayList(20);
		return enumerateCustomizationItems(types, customizationItemIds);
	}
	

	private List enumerateCustomizationItems(Collection pTypes, List pCustomizationItemIds) {

		// Results from each VFS are appended in array order to one list, and an empty array gives
		// an empty list.
		for(int i = 0; i < getVirtualFileSystems().length; i++) {
			VirtualFileSystem vfs = getVirtualFileSystems()[i];
			
			VirtualFile directory = vfs.getFile("/");

			pCustomizationItemIds = 
				enumerateCustomizationItemsInDirectory(pTypes, vfs, directory, pCustomizationItemIds);
		}
		
		return pCustomizationItemIds;
	}


	private List enumerateCustomizationItemsInDirectory(Collection pTypes,
			VirtualFileSystem pVFS, VirtualFile pDirectory, List pCustomizationItemIds) {
		
		// list the xml files in the directory specified
		ExtensionFilenameFilter extFilter = new ExtensionFilenameFilter(getXmlFileExtensions());
		
		// Files are handled in the order the directory lists them, and each one that passes the
		// extension filter is parsed in full just to read its root element.
		String[] xmlFileNames = pDirectory.list(extFilter);
		for(int j = 0; j < xmlFileNames.length;j++) {
			String fileName = xmlFileNames[j];
			VirtualFile aFile = pDirectory.getChild(fileName);
			
			CustomizationType type = determineCustomizationType(aFile);
			
			if(type != null) {
				
				// A file whose detected type was not requested is skipped without logging; only
				// undetected files reach the debug branch below.
				if(pTypes.contains(type)) {
					// A file /rules/a.xml in a VFS named custom yields the id
					// "custom,/rules/a.xml", which getCustomizationItem later splits at its first
					// comma.
					pCustomizationItemIds.add(pVFS.getVFSName() + "," + 
							aFile.getVirtualPath());
				} 
			} else {
				if(isLoggingDebug()) {
					logDebug("Customization file '" + xmlFileNames[j] 
					                                               + " of type '" + type + " isn't one of the supported types " + 
					                                               pTypes + " - SKIPPING");
				}
			}
		}
		
		// Subdirectories are visited after all files of this directory, so a directory's own ids
		// always come before those of its subdirectories.
		String[] allFileNames = pDirectory.list();
		for(int j = 0; j < allFileNames.length; j++) {
			String fileName = allFileNames[j];
			VirtualFile aFile = pDirectory.getChild(fileName);
			
			if(aFile.isDirectory()) {
				if(isIncludeSubDirs()) {
					pCustomizationItemIds = 
						this.enumerateCustomizationItemsInDirectory(pTypes, pVFS, aFile, pCustomizationItemIds);
				}
			}
		}
		return pCustomizationItemIds;
	}

	
	/**
	 * 
	 * 
	 * @param pCustomizationType the specific type of customization object
	 * @param pCustomizationItemId opaque identifier for the specific customization item + type
	 */

	public CustomizationItem getCustomizationItem(
			CustomizationType pCustomizationType, String pCustomizationItemId)
			throws CustomizationItemNotFoundException {

		// Compared by string form, so getCustomizationTypes must be non-null and list the type's
		// toString exactly.
		List supportedCustomizationTypes = Arrays.asList(getCustomizationTypes());
		if(!supportedCustomizationTypes.contains(pCustomizationType.toString())) {
			throw new CustomizationItemNotFoundException("Unexpected customization type '" + pCustomizationType + "' requested.  Not one of " +
					"the supported types for this adapter: " + supportedCustomizationTypes);
		}
		
		// A limit of 2 splits only at the first comma, so "custom,/a,b.xml" gives the VFS name
		// custom and the path /a,b.xml; an id with no comma yields one part and is rejected.
		String[] itemParts = pCustomizationItemId.split(",", 2);

		if(itemParts.length != 2) {
			throw new CustomizationItemNotFoundException("Expected file customization item to be defined as VFS name,file path.  " +
					"Customization id is '" + pCustomizationItemId + "'");
		}
		
		for(int i = 0; i < getVirtualFileSystems().length; i++) {
			VirtualFileSystem vfs = getVirtualFileSystems()[i];
			
			// The first VFS with a matching name decides the result: if the file is missing there,
			// the method throws at once, and later VFSs with the same name are not searched. If no
			// VFS name matches, control reaches the final throw.
			if(vfs.getVFSName().equals(itemParts[0])) {
				VirtualFile file = vfs.getFile(itemParts[1]);
				
				if(file == null || !file.exists()) {
					throw new CustomizationItemNotFoundException("No customization item found for '" + pCustomizationItemId + 
							"' in virtual file system '" + vfs.getVFSName() + "'");
				} else {
					
					Charset cs = Charset.forName(getCharacterSetEncoding());

					CustomizationItem item;
					// The class is chosen from the requested type, not by parsing the file again,
					// so the file's root element is not checked against that type here.
					if(CustomizationType.AUXILIARY_DATA.equals(pCustomizationType)) {
						item = new FileAuxiliaryDataSetItem(pCustomizationItemId, file, cs);
					} else if(CustomizationType.DICTIONARY.equals(pCustomizationType)) {
						item = new FileDictionaryItem(pCustomizationItemId, file, cs);
					} else if(CustomizationType.QUERY_RULES.equals(pCustomizationType)) {
						item = new FileQueryRuleSetItem(pCustomizationItemId, file, cs);
					} else if(CustomizationType.RANK_CONFIG.equals(pCustomizationType)) {
						item = new FileRankConfigItem(pCustomizationItemId, file, cs);
					} else if(CustomizationType.REFINEMENT_CONFIGURATION.equals(pCustomizationType)) {
						item = new FileFacetSetItem(pCustomizationItemId, file, cs);
					} else if(CustomizationType.TERM_WEIGHTS.equals(pCustomizationType)) {
						item = new FileTermWeightSetItem(pCustomizationItemId, file, cs);
					} else if(CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS.equals(pCustomizationType)) {
						item = new FileProjectTPOSetItem(pCustomizationItemId, file, cs);
					} else if(CustomizationType.CONTENT_SET_TEXT_PROCESSING_OPTIONS.equals(pCustomizationType)) {
						item = new FileContentSetTPOSetItem(pCustomizationItemId, file, cs);
					} else {
						throw new CustomizationItemNotFoundException("Unsupported reference customization type '" + pCustomizationType + 
								"' for customization item '" + pCustomizationItemId + "'");
					}
					
					((XmlCustomizationItem) item).setDisplayName(file.getVirtualPath().toString());
					return item;
				}
			}
		}
		
		throw new CustomizationItemNotFoundException("Unable to locate VFS '" + itemParts[0] + "'");
	}

	/**
	 * Keeps the configured order; any name getEnumFromString cannot resolve is logged and left
	 * out, so the result can be shorter than the array or empty.
	 */
	public Collection getSupportedCustomizationTypes() {
		Collection supportedTypes = new ArrayList();
		for(int i = 0; i < getCustomizationTypes().length; i++) {
			CustomizationType type = CustomizationType.getEnumFromString(getCustomizationTypes()[i]);
			if(type == null) {
				if(isLoggingError()) {
					logError("Unable to lookup customization type '" + getCustomizationTypes()[i] + "' - " +
					"omitting from enumerated customization types");
				}
			} else {
				supportedTypes.add(type);
			}
		}
		
		return supportedTypes;
	}
	
	
	public CustomizationType determineCustomizationType(VirtualFile pFile) {
		CustomizationType type = null;
		
		try {
			SAXReader reader = new SAXReader();
			// only the root element name is needed, so external entities and DTDs are not resolved
			try {
				// If the parser rejects one of these features, the error is only logged at debug
				// level and the file is still parsed with the parser's defaults.
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			} catch (SAXException sx) {
				if(isLoggingDebug()) {
					logDebug("Unable to configure xml parser features: " + sx.getMessage());
				}
			}
			// The stream is closed in the finally block whether or not parsing succeeds; an
			// IOException from opening or closing it is caught below and yields null.
			InputStream in = pFile.getInputStream();
			Document document;
			try {
				document = reader.read(in);
			} finally {
				in.close();
			}

			String rootName = document.getRootElement().getName();

			// Returns null for an unknown root name and, through the catches, for unreadable or
			// malformed files; the directory scan skips any file that yields null.
			type = (CustomizationType) getXmlRootToCustomizationTypeMap().get(rootName);
			if (type == null && isLoggingDebug()){
				logDebug("Xml file '" + pFile.getName() + "' not a recognized customiztaion xml file - SKIPPING");
			}
		} catch (DocumentException dx) {
			if(isLoggingInfo()) {
				logInfo("Cannot xml parse file '" + pFile.getName() + "' " + dx.getMessage() + " - SKIPPING");
			}
		} catch (IOException ix) {
			if(isLoggingInfo()) {
				logInfo("Unable to read file '" + pFile.getName() + "'" +  ix.getMessage() + " - SKIPPING");
			}
		}
		
		return type;
	}
}
