package atg.searchadmin.adapter.customization;

import atg.search.adapter.customization.CustomizationDataAdapterImpl;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.CustomizationItemNotFoundException;
import atg.searchadmin.atgsearchengine.LanguageConfigurationService;
import atg.searchadmin.repository.beans.TopicSet;
import atg.searchadmin.repository.beans.dictionary.TermDictionary;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;
import atg.searchadmin.repository.service.QueryRuleService;
import atg.searchadmin.repository.service.RefinementConfigService;
import atg.searchadmin.repository.service.TermDictionaryService;
import atg.searchadmin.repository.service.TermWeightsService;
import atg.searchadmin.repository.service.TextProcessingOptionsService;
import atg.searchadmin.repository.service.TopicService;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetIdNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * LocalCustomizationDataAdapter collects data from admin repository that will
 * customize the search engine. The following data is currently acquired:
 * </p>
 * <ul>
 * <li>Enabled languages
 * <li>Local content term dictionaries
 * <li>Local content query rules
 * <li>Local content faceted search sets
 * <li>Local content search term weights
 * <li>Project search text processing options
 * <li>Content set search text processing options
 * <li>Local topic sets
 * </ul>
 */
public class LocalCustomizationDataAdapter extends CustomizationDataAdapterImpl {

	public static final String CLASS_VERSION =
	    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter.java#2 $$Change: 651448 $";

	/** The display name of this adapter */
	private String mDisplayName;

	/** The topic service */
	private TopicService mTopicService;

	/** The query rule service */
	private QueryRuleService mQueryRuleService;

	/** The term dictionary service */
	private TermDictionaryService mTermDictionaryService;

	/** The term weights service */
	private TermWeightsService mTermWeightsService;
	private TextProcessingOptionsService mTextProcessingOptionsService;
	private RefinementConfigService mRefinementConfigService;
	private LanguageConfigurationService mLanguageService;

	/** Local map used to lookup local data handlers */
	private static Map<CustomizationType, LocalType> localTypes = new HashMap<CustomizationType, LocalType>();

	// Static initialization of localTypes providers
	static {
		registerLocalType(new LanguageType());
		registerLocalType(new DictionaryType());
		registerLocalType(new QueryRulesType());
		registerLocalType(new FacetsType());
		registerLocalType(new TermWeightsType());
		registerLocalType(new ProjectTPOType());
		registerLocalType(new ContentTPOType());
		registerLocalType(new TopicsType());
	}

	/**
	 * Gets the topic service
	 * 
	 * @return the topic service
	 */
	public TopicService getTopicService() {
		return mTopicService;
	}

	/**
	 * Sets the topic service
	 * 
	 * @param pTopicService
	 *            the topic service
	 */
	public void setTopicService(TopicService pTopicService) {
		mTopicService = pTopicService;
	}

	/**
	 * Gets display name
	 * 
	 * @return the display name
	 */
	public String getDisplayName() {
		return mDisplayName;
	}

	/**
	 * Sets a display name
	 * 
	 * @param pDisplayName
	 *            the display name
	 */
	public void setDisplayName(String pDisplayName) {
		mDisplayName = pDisplayName;
	}

	/**
	 * Gets text processing options service
	 * 
	 * @return the text processing options service
	 */
	public TextProcessingOptionsService getTextProcessingOptionsService() {
		return mTextProcessingOptionsService;
	}

	/**
	 * Sets text processing options service
	 * 
	 * @param pTextProcessingOptionsService
	 *            the text processing options service
	 */
	public void setTextProcessingOptionsService(TextProcessingOptionsService pTextProcessingOptionsService) {
		mTextProcessingOptionsService = pTextProcessingOptionsService;
	}

	/**
	 * Gets term weights service
	 * 
	 * @return the term weights service
	 */
	public TermWeightsService getTermWeightsService() {
		return mTermWeightsService;
	}

	/**
	 * Sets term weights service
	 * 
	 * @param pTermWeightsService
	 *            the term weights service
	 */
	public void setTermWeightsService(TermWeightsService pTermWeightsService) {
		mTermWeightsService = pTermWeightsService;
	}

	/**
	 * Gets term dictionary service
	 * 
	 * @return the term dictionary service
	 */
	public TermDictionaryService getTermDictionaryService() {
		return mTermDictionaryService;
	}

	/**
	 * Sets term dictionary service
	 * 
	 * @param pTermDictionaryService
	 *            the term dictionary service
	 */
	public void setTermDictionaryService(TermDictionaryService pTermDictionaryService) {
		mTermDictionaryService = pTermDictionaryService;
	}

	/**
	 * Gets query rule service
	 * 
	 * @return the query rule service
	 */
	public QueryRuleService getQueryRuleService() {
		return mQueryRuleService;
	}

	/**
	 * Sets query rule service
	 * 
	 * @param pQueryRuleService
	 *            the query rule service
	 */
	public void setQueryRuleService(QueryRuleService pQueryRuleService) {
		mQueryRuleService = pQueryRuleService;
	}

	public RefinementConfigService getRefinementConfigService() {
		return mRefinementConfigService;
	}

	public void setRefinementConfigService(RefinementConfigService pRefinementConfigService) {
		mRefinementConfigService = pRefinementConfigService;
	}

	public LanguageConfigurationService getLanguageService() {
		return mLanguageService;
	}

	public void setLanguageService(LanguageConfigurationService pLanguageService) {
		mLanguageService = pLanguageService;
	}

	/**
	 * Enumerate customization items collects, from the admin repository, the ids
	 * of data that customize the search engine. Each returned string can later
	 * be used as an id argument to the getCustomizationItem() method.
	 * 
	 * @return the customization items.
	 */
	public List enumerateCustomizationItems() {
		List<String> itemIds = new ArrayList<String>(100);

		for (LocalType type : localTypes.values()) {
			type.addIds(this, itemIds);
		}

		return itemIds;
	}

	/**
	 * Enumerate customization items by type collects, from the admin repository,
	 * the ids of data of the given type that customize the search engine. Each
	 * returned string can later be used as an id argument to the
	 * getCustomizationItem() method. An unsupported type yields an empty list.
	 * 
	 * @param pCustomizationType
	 *            The type of customization to be enumerated
	 * 
	 * @return the customization items of the given type.
	 */
	public List enumerateCustomizationItemsByType(CustomizationType pCustomizationType) {
		List<String> ids = new ArrayList<String>();

		if (localTypes.containsKey(pCustomizationType)) {
			LocalType localType = localTypes.get(pCustomizationType);
			localType.addIds(this, ids);
		}

		return ids;
	}

	/**
	 * Gets customization item is called for a single object representing the
	 * customization type and an ID string that was retrieved from a call to the
	 * enumerateCustomizationItems() or
	 * enumerateCustomizationItemsByType() functions.
	 * 
	 * @param pCustomizationType
	 *            the customization type
	 * @param pCustomizationItemId
	 *            the customization item id
	 * 
	 * @return the requested customization item.
	 * @throws CustomizationItemNotFoundException
	 *             if the type is not supported or the corresponding item cannot be found.
	 */
	public CustomizationItem getCustomizationItem(CustomizationType pCustomizationType, String pCustomizationItemId)
	    throws CustomizationItemNotFoundException {
		if (localTypes.containsKey(pCustomizationType)) {
			LocalType localType = localTypes.get(pCustomizationType);
			return localType.getItemById(this, pCustomizationItemId);
		} else {
			throw new CustomizationItemNotFoundException("The customization type '" + pCustomizationType
			    + "' is not supported by the LocalCustomizationDataAdapter currently", null, pCustomizationItemId);
		}
	}

	/**
	 * <p>
	 * Gets supported customization types currently handled by this adapter. Each
	 * customization type has one handler which is responsible for providing an
	 * appropriate implementation of a CustomizationItem.
	 * </p>
	 * 
	 * @return The list of supported customization types
	 */
	public Collection getSupportedCustomizationTypes() {
		return localTypes.keySet();
	}

	private static void registerLocalType(LocalType type) {
		localTypes.put(type.getType(), type);
	}

	private static interface LocalType {

		/**
		 * Gets type
		 * 
		 * @return the customization type instance
		 */
		public CustomizationType getType();

		/**
		 * <p>
		 * Adds to pIds a list of string identifiers for each corresponding
		 * CustomizationItem that can later be obtained via a call to get item
		 * by id.
		 * </p>
		 * 
		 * @param pAdapter
		 *            the local customization data adapter
		 * @param pIds
		 *            the string identifiers
		 */
		public void addIds(LocalCustomizationDataAdapter pAdapter, List<String> pIds);

		/**
		 * <p>
		 * Gets customization item by id is called for a single object
		 * representing the customization type and an ID string that was
		 * retrieved from a call to the enumerateCustomizationItems() or
		 * enumerateCustomizationItemsByType() functions.
		 * </p>
		 * 
		 * @param pAdapter
		 *            the local customization data adapter
		 * @param pId
		 *            the id string identifying a single customization item
		 * @return The requested CustomizationItem instance
		 * @throws CustomizationItemNotFoundException
		 *             if the corresponding item cannot be found.
		 */
		public CustomizationItem getItemById(LocalCustomizationDataAdapter pAdapter, String pId)
		    throws CustomizationItemNotFoundException;
	};

	private static class LanguageType implements LocalType {

		public static final String CLASS_VERSION =
		    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter.java#2 $$Change: 651448 $";

		public CustomizationType getType() {
			return CustomizationType.LANGUAGE_CONFIGURATION;
		}

		public void addIds(LocalCustomizationDataAdapter pAdapter, List<String> pIds) {
			String[] languages = pAdapter.getLanguageService().getEnabledLanguages();
			for (String language : languages) {
				pIds.add(language);
			}
		}

		public CustomizationItem getItemById(LocalCustomizationDataAdapter pAdapter, String pId) {
			return new LocalLanguageItem(pId);
		}

	}

	private static class DictionaryType implements LocalType {
		public static final String CLASS_VERSION =
		    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter.java#2 $$Change: 651448 $";

		public CustomizationType getType() {
			return CustomizationType.DICTIONARY;
		}

		public void addIds(LocalCustomizationDataAdapter pAdapter, List<String> pIds) {
			Collection<TermDictionary> termDictionaries = pAdapter.getTermDictionaryService().getAllTermDictionaries();

			for (TermDictionary termDictionary : termDictionaries) {
				pIds.add(termDictionary.getId());
			}
		}

		public CustomizationItem getItemById(LocalCustomizationDataAdapter pAdapter, String pId)
		    throws CustomizationItemNotFoundException {
			try {
				TermDictionary termDic = pAdapter.getTermDictionaryService().findTermDictionaryById(pId);
				return new LocalTermDictionaryItem(termDic, pAdapter.getTermDictionaryService());
			} catch (ItemNotFoundException ex) {
				throw new CustomizationItemNotFoundException("No term dictionary found by the LocalCustomizationDataAdapter",
				    null, pId);
			}
		}
	}

	private static class QueryRulesType implements LocalType {
		public static final String CLASS_VERSION =
		    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter.java#2 $$Change: 651448 $";

		public CustomizationType getType() {
			return CustomizationType.QUERY_RULES;
		}

		public void addIds(LocalCustomizationDataAdapter pAdapter, List<String> pIds) {
			Collection<QueryRuleSet> queryRuleSets = pAdapter.getQueryRuleService().getAllQueryRuleSets();

			for (QueryRuleSet queryRuleSet : queryRuleSets) {
				pIds.add(queryRuleSet.getId());
			}
		}

		public CustomizationItem getItemById(LocalCustomizationDataAdapter pAdapter, String pId)
		    throws CustomizationItemNotFoundException {
			try {
				QueryRuleSet queryRuleSet = pAdapter.getQueryRuleService().findQueryRuleSetById(pId);
				return new LocalQueryRuleSetItem(queryRuleSet, pAdapter.getQueryRuleService());
			} catch (ItemNotFoundException ex) {
				throw new CustomizationItemNotFoundException("No query rule set found by the LocalCustomizationDataAdapter",
				    null, pId);
			}
		}
	}

	private static class FacetsType implements LocalType {
		public static final String CLASS_VERSION =
		    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter.java#2 $$Change: 651448 $";

		public CustomizationType getType() {
			return CustomizationType.REFINEMENT_CONFIGURATION;
		}

		public void addIds(LocalCustomizationDataAdapter pAdapter, List<String> pIds) {
			Collection<FacetSet> facetSets = pAdapter.getRefinementConfigService().getAllFacetSets();

			for (FacetSet facetSet : facetSets) {
				pIds.add(facetSet.getId());
			}
		}

		public CustomizationItem getItemById(LocalCustomizationDataAdapter pAdapter, String pId)
		    throws CustomizationItemNotFoundException {
			try {
				FacetSet facetSet = pAdapter.getRefinementConfigService().findFacetSetById(pId);
				return new LocalFacetSetItem(facetSet, pAdapter.getRefinementConfigService());
			} catch (ItemNotFoundException e) {
				throw new CustomizationItemNotFoundException("No facet set found by the LocalCustomizationDataAdapter",
				    null, pId);
			}
		}
	}

	private static class TermWeightsType implements LocalType {
		public static final String CLASS_VERSION =
		    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter.java#2 $$Change: 651448 $";

		public CustomizationType getType() {
			return CustomizationType.TERM_WEIGHTS;
		}

		public void addIds(LocalCustomizationDataAdapter pAdapter, List<String> pIds) {
			Collection<TermWeightSet> termWeightSets = pAdapter.getTermWeightsService().findAllTermWeightSets();

			for (TermWeightSet termWeightSet : termWeightSets) {
				pIds.add(termWeightSet.getId());
			}
		}

		public CustomizationItem getItemById(LocalCustomizationDataAdapter pAdapter, String pId)
		    throws CustomizationItemNotFoundException {
			try {
				TermWeightSet termWeightSet = pAdapter.getTermWeightsService().findTermWeightSetById(pId);
				return new LocalTermWeightSetItem(termWeightSet, pAdapter.getTermWeightsService(), pAdapter
				    .getLanguageService());
			} catch (ItemNotFoundException ex) {
				throw new CustomizationItemNotFoundException("No term weight set found by the LocalCustomizationDataAdapter",
				    null, pId);
			}
		}
	}

	private static class ProjectTPOType implements LocalType {
		public static final String CLASS_VERSION =
		    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter.java#2 $$Change: 651448 $";

		public CustomizationType getType() {
			return CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS;
		}

		public void addIds(LocalCustomizationDataAdapter pAdapter, List<String> pIds) {
			Collection<TextProcessingOptionsSet> tpoSets = pAdapter.getTextProcessingOptionsService().findTPOSetsByLevel(
			    TextProcessingOptionsSetLevel.getIndex().toString());

			for (TextProcessingOptionsSet tpoSet : tpoSets) {
				pIds.add(tpoSet.getId());
			}
		}

		public CustomizationItem getItemById(LocalCustomizationDataAdapter pAdapter, String pId)
		    throws CustomizationItemNotFoundException {
			try {
				TextProcessingOptionsSet tpoSet = pAdapter.getTextProcessingOptionsService().findTPOById(pId);

				return new LocalProjectTPOSetItem(tpoSet, pAdapter.getTextProcessingOptionsService());
			} catch (ItemNotFoundException ex) {
				throw new CustomizationItemNotFoundException("No TPO set found by the LocalCustomizationDataAdapter", null,
				    pId);
			}
		}
	}

	private static class ContentTPOType implements LocalType {
		public static final String CLASS_VERSION =
		    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter.java#2 $$Change: 651448 $";

		public CustomizationType getType() {
			return CustomizationType.CONTENT_SET_TEXT_PROCESSING_OPTIONS;
		}

		public void addIds(LocalCustomizationDataAdapter pAdapter, List<String> pIds) {
			Collection<TextProcessingOptionsSet> tpoSets = pAdapter.getTextProcessingOptionsService().findTPOSetsByLevel(
			    TextProcessingOptionsSetLevel.getContent().toString());

			for (TextProcessingOptionsSet tpoSet : tpoSets) {
				pIds.add(tpoSet.getId());
			}
		}

		public CustomizationItem getItemById(LocalCustomizationDataAdapter pAdapter, String pId)
		    throws CustomizationItemNotFoundException {
			try {
				TextProcessingOptionsSet tpoSet = pAdapter.getTextProcessingOptionsService().findTPOById(pId);

				return new LocalContentSetTPOSetItem(tpoSet, pAdapter.getTextProcessingOptionsService());
			} catch (ItemNotFoundException ex) {
				throw new CustomizationItemNotFoundException("No TPO set found by the LocalCustomizationDataAdapter", null,
				    pId);
			}
		}
	}

	private static class TopicsType implements LocalType {
		public static final String CLASS_VERSION =
		    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter.java#2 $$Change: 651448 $";

		public CustomizationType getType() {
			return CustomizationType.TOPIC_SET;
		}

		public void addIds(LocalCustomizationDataAdapter pAdapter, List<String> pIds) {
			Collection<TopicSet> topicSets = pAdapter.getTopicService().getAllTopicSets();

			for (TopicSet topicSet : topicSets) {
				pIds.add(topicSet.getId());
			}
		}

		public CustomizationItem getItemById(LocalCustomizationDataAdapter pAdapter, String pId)
		    throws CustomizationItemNotFoundException {
			try {
				TopicSet topicSet = pAdapter.getTopicService().findTopicSetById(pId);
				return new LocalTopicSetItem(topicSet, pAdapter.getTopicService());
			} catch (TopicSetIdNotFoundException ex) {
				throw new CustomizationItemNotFoundException("No topic set found by the LocalCustomizationDataAdapter",
				    null, pId);
			}
		}
	}

}
