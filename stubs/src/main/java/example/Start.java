/*
 * The start. It plays the host's part and no more: it builds the global Nucleus with the
 * repositories, sets up the data model, makes every component at its path with the properties it
 * needs (a transaction manager on the repositories for those that take one) and starts each one
 * in order. main then reports what it registered.
 */
package example;

import atg.dtm.MemoryTransactionManager;
import atg.nucleus.GenericService;
import atg.nucleus.Nucleus;
import atg.nucleus.ServiceMap;
import atg.repository.MemoryRepository;
import atg.repository.Repository;
import atg.search.adapter.customization.CustomizationAdapterRegistry;
import atg.search.adapter.customization.CustomizationDataAdapter;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.loader.RecordingAcquireSession;
import atg.search.adapter.loader.command.LoaderCommand;
import atg.search.adapter.loader.command.SetTextProcessingOptions;
import atg.searchadmin.adapter.customization.CustomizationAdapterTypeRegistry;
import atg.searchadmin.adapter.customization.FileCustomizationAdapter;
import atg.searchadmin.adapter.customization.LocalCustomizationDataAdapter;
import atg.searchadmin.adapter.customization.RepositoryCustomizationDataAdapter;
import atg.searchadmin.atgsearchengine.LanguageConfigurationService;
import atg.searchadmin.repository.beans.dictionary.InitializeDataModelTermDictionary;
import atg.searchadmin.repository.beans.facets.InitializeDataModelRefinementConfig;
import atg.searchadmin.repository.beans.queryrule.InitializeDataModelQueryRule;
import atg.searchadmin.repository.beans.termweights.InitializeDataModelTermWeights;
import atg.searchadmin.repository.beans.tpo.InitializeDataModelTextProcessingOptions;
import atg.searchadmin.repository.service.BaseCustomizationRepositoryService;
import atg.searchadmin.repository.service.ContentServiceImpl;
import atg.searchadmin.repository.service.CustomTopicServiceImpl;
import atg.searchadmin.repository.service.QueryRuleServiceImpl;
import atg.searchadmin.repository.service.RefinementConfigServiceImpl;
import atg.searchadmin.repository.service.SearchAnalysisOptionsServiceImpl;
import atg.searchadmin.repository.service.SearchProjectService;
import atg.searchadmin.repository.service.SearchProjectServiceImpl;
import atg.searchadmin.repository.service.ServiceFactory;
import atg.searchadmin.repository.service.TermDictionaryServiceImpl;
import atg.searchadmin.repository.service.TermWeightsServiceImpl;
import atg.searchadmin.repository.service.TextProcessingOptionsServiceImpl;
import atg.searchadmin.repository.service.TopicServiceFactory;
import atg.searchadmin.repository.service.TopicServiceImpl;
import atg.searchadmin.utils.LoggingUtil;
import atg.vfs.LocalFileSystem;
import atg.vfs.VirtualFileSystem;
import atg.xml.XMLFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.transaction.TransactionManager;

/**
 * Builds and starts the components of the back end.
 */
public class Start
{
  /** The repositories, each at /atg/searchadmin/&lt;Name&gt; with the definition file &lt;Name&gt;.xml. */
  static final String[] REPOSITORIES = {
    "TermDictionaryRepository", "TermWeightsRepository", "QueryRuleRepository",
    "RefinementConfigRepository", "TextProcessingOptionsRepository", "SearchAdminRepository" };

  static final String SERVICE = "/atg/searchadmin/repository/service/";
  static final String ADAPTER = "/atg/searchadmin/adapter/customization/";

  /**
   * Builds the global Nucleus and starts its components; the customization files are read from
   * the folder. The data model is set up once per process, so a second call returns the Nucleus
   * the first one built.
   */
  public static synchronized Nucleus start(File pFolder)
    throws Exception
  {
    Nucleus nucleus = Nucleus.getGlobalNucleus();
    if (nucleus.resolveName("/atg/searchadmin/" + REPOSITORIES[0]) != null)
      return nucleus;
    List<MemoryRepository> repositories = new ArrayList<MemoryRepository>();
    for (String name : REPOSITORIES)
      repositories.add(nucleus.register("/atg/searchadmin/" + name,
          new MemoryRepository(name, "atg/searchadmin/" + name + ".xml")));
    InitializeDataModelTermDictionary.initialize();
    InitializeDataModelTermWeights.initialize();
    InitializeDataModelQueryRule.initialize();
    InitializeDataModelRefinementConfig.initialize();
    InitializeDataModelTextProcessingOptions.initialize();
    Repository adminRepository = (Repository) nucleus.resolveName("/atg/searchadmin/SearchAdminRepository");
    List<GenericService> started = new ArrayList<GenericService>();

    // Shared service pieces
    LanguageConfigurationService languages = register(nucleus, started,
        "/atg/searchadmin/atgsearchengine/LanguageConfigurationService", new LanguageConfigurationService());
    languages.setEnabledLanguages(new String[] { "english", "french", "german" });
    ContentServiceImpl content = register(nucleus, started, SERVICE + "ContentService", new ContentServiceImpl());
    content.setRepository(adminRepository);
    content.setLocalCustomizationAdapterPath(ADAPTER + "LocalCustomizationDataAdapter");
    SearchProjectServiceImpl projects = register(nucleus, started, SERVICE + "SearchProjectService",
        new SearchProjectServiceImpl());
    projects.setRepository(adminRepository);
    ServiceFactory factory = register(nucleus, started, SERVICE + "ServiceFactory", new ServiceFactory());
    factory.setContentService(content);
    factory.setLanguageConfigurationService(languages);
    factory.setSearchProjectService(projects);
    register(nucleus, started, "/atg/searchadmin/utils/LoggingUtil", new LoggingUtil());

    // Term dictionaries and term weights
    TermDictionaryServiceImpl dictionaries = register(nucleus, started, SERVICE + "TermDictionaryService",
        new TermDictionaryServiceImpl());
    setHomesNames(dictionaries, "TermDictionaryRepository");
    dictionaries.setContentService(content);
    TermWeightsServiceImpl weights = register(nucleus, started, SERVICE + "TermWeightsService",
        new TermWeightsServiceImpl());
    setHomesNames(weights, "TermWeightsRepository");
    weights.setContentService(content);

    // Query rules
    QueryRuleServiceImpl queryRules = register(nucleus, started, SERVICE + "QueryRuleService", new QueryRuleServiceImpl());
    setHomesNames(queryRules, "QueryRuleRepository");
    queryRules.setContentService(content);

    // Facet sets
    RefinementConfigServiceImpl refinementConfig = register(nucleus, started, SERVICE + "RefinementConfigService",
        new RefinementConfigServiceImpl());
    setHomesNames(refinementConfig, "RefinementConfigRepository");
    refinementConfig.setContentService(content);

    // Text processing options and search analysis options
    TextProcessingOptionsServiceImpl tpo = register(nucleus, started, SERVICE + "TextProcessingOptionsService",
        new TextProcessingOptionsServiceImpl());
    tpo.setDefinitionFile(new XMLFile("/atg/searchadmin/repository/service/tpo/TextProcessingOptions.xml"));
    tpo.setLanguageConfigurationService(languages);
    tpo.setContentService(content);
    tpo.setLanguageOptionNames(Arrays.asList("language", "queryLanguages", "targetLanguage"));
    tpo.setSpecialLanguageValues(Arrays.asList("*"));
    tpo.setRequiredOptions(Arrays.asList("language"));
    SearchAnalysisOptionsServiceImpl sao = register(nucleus, started, SERVICE + "SearchAnalysisOptionsService",
        new SearchAnalysisOptionsServiceImpl());
    sao.setDefinitionFile(new XMLFile("/atg/searchadmin/repository/service/tpo/SearchAnalysisOptions.xml"));
    sao.setLanguageConfigurationService(languages);
    sao.setTpoService(tpo);
    sao.setBasicCategoryName("basic");
    sao.setAdvancedCategoryName("advanced");
    sao.setSearchParamsCategoryName("searchParams");
    sao.setLanguageOptionName("language");
    sao.setTargetLanguageOptionName("targetLanguage");
    sao.setAdaptorsOptionName("adaptors");
    sao.setInterpretationModeName("interpretationMode");
    sao.setSearchParamsOptionNames(Arrays.asList("maxResults"));
    setHomesNames(tpo, "TextProcessingOptionsRepository");
    setHomesNames(sao, "TextProcessingOptionsRepository");

    // Topic sets
    MemoryRepository topicRepository = nucleus.register("/atg/searchadmin/TopicRepository",
        new MemoryRepository("TopicRepository", "atg/searchadmin/TopicRepository.xml"));
    repositories.add(topicRepository);
    TopicServiceImpl topics = register(nucleus, started, SERVICE + "TopicService", new TopicServiceImpl());
    topics.setRepository(topicRepository);
    TopicServiceFactory topicFactory = register(nucleus, started, SERVICE + "TopicServiceFactory",
        new TopicServiceFactory());
    topicFactory.setTopicService(topics);
    register(nucleus, started, SERVICE + "CustomTopicService", new CustomTopicServiceImpl());

    // Customization adapters
    LocalCustomizationDataAdapter local = register(nucleus, started, ADAPTER + "LocalCustomizationDataAdapter",
        new LocalCustomizationDataAdapter());
    local.setDisplayName("Local customizations");
    local.setLanguageService(languages);
    local.setTermDictionaryService(dictionaries);
    local.setTermWeightsService(weights);
    local.setQueryRuleService(queryRules);
    local.setRefinementConfigService(refinementConfig);
    local.setTextProcessingOptionsService(tpo);
    local.setTopicService(topics);
    FileCustomizationAdapter files = register(nucleus, started, ADAPTER + "FileCustomizationAdapter",
        new FileCustomizationAdapter());
    files.setDisplayName("Customization files");
    files.setVirtualFileSystems(new VirtualFileSystem[] { new LocalFileSystem("customizations", pFolder) });
    files.setCustomizationTypes(new String[] { "DICTIONARY", "TERM_WEIGHTS", "QUERY_RULES", "REFINEMENT_CONFIGURATION",
        "PROJECT_TEXT_PROCESSING_OPTIONS", "AUXILIARY_DATA", "RANK_CONFIG" });
    RepositoryCustomizationDataAdapter repositoryAdapter = register(nucleus, started,
        ADAPTER + "RepositoryCustomizationDataAdapter", new RepositoryCustomizationDataAdapter());
    CustomizationAdapterRegistry registry = register(nucleus, started, ADAPTER + "CustomizationAdapterRegistry",
        new CustomizationAdapterRegistry());
    registry.setNameToNucleusPath(serviceMap("FileCustomizationAdapter", files));
    CustomizationAdapterTypeRegistry types = register(nucleus, started, ADAPTER + "CustomizationAdapterTypeRegistry",
        new CustomizationAdapterTypeRegistry());
    types.setRegistryComponent(registry);
    types.setNameToNucleusPath(serviceMap("LocalCustomizationDataAdapter", local,
        "RepositoryCustomizationDataAdapter", repositoryAdapter));
    types.setContentService(content);

    TransactionManager transactions = new MemoryTransactionManager(repositories);
    for (GenericService service : started)
      if (service instanceof BaseCustomizationRepositoryService)
        ((BaseCustomizationRepositoryService) service).setTransactionManager(transactions);
    for (GenericService service : started)
      service.doStartService();
    return nucleus;
  }

  /**
   * Registers a component at its path and lists it to be started.
   */
  static <T extends GenericService> T register(Nucleus pNucleus, List<GenericService> pStarted, String pPath,
                                               T pComponent)
  {
    pStarted.add(pComponent);
    return pNucleus.register(pPath, pComponent);
  }

  /**
   * Points a service at the repository and bean Homes of a repository.
   */
  static void setHomesNames(BaseCustomizationRepositoryService pService, String pRepositoryName)
  {
    pService.setRepositoryHomesName(pRepositoryName + "/repository");
    pService.setBeanHomesName(pRepositoryName + "/bean");
  }

  /**
   * Makes a service map from name, component pairs.
   */
  @SuppressWarnings("unchecked")
  static ServiceMap serviceMap(Object... pNamesAndComponents)
  {
    ServiceMap map = new ServiceMap();
    for (int i = 0; i < pNamesAndComponents.length; i += 2)
      map.put(pNamesAndComponents[i], pNamesAndComponents[i + 1]);
    return map;
  }

  /**
   * Starts the back end on the folder given as the first argument and reports what it registered.
   */
  public static void main(String[] pArgs)
    throws Exception
  {
    Nucleus nucleus = start(new File(pArgs.length > 0 ? pArgs[0] : "stubs/example"));
    int count = 0;
    for (String path : nucleus.getPaths()) {
      System.out.println("registered " + path);
      count++;
    }
    System.out.println(count + " components registered");
    playSearchEngine(nucleus);
  }

  /**
   * Plays the search engine once for the shipped search project: acquires every item of every
   * supported type of each customization adapter and prints each command received.
   */
  @SuppressWarnings("unchecked")
  static void playSearchEngine(Nucleus pNucleus)
    throws Exception
  {
    SearchProjectService projects = (SearchProjectService) pNucleus.resolveName(SERVICE + "SearchProjectService");
    RecordingAcquireSession session = new RecordingAcquireSession(projects.getSearchProjects().iterator().next().getId());
    for (String name : new String[] { "LocalCustomizationDataAdapter", "FileCustomizationAdapter",
                                      "RepositoryCustomizationDataAdapter" }) {
      CustomizationDataAdapter adapter = (CustomizationDataAdapter) pNucleus.resolveName(ADAPTER + name);
      Collection<CustomizationType> types = adapter.getSupportedCustomizationTypes();
      if (types == null)
        continue;
      for (CustomizationType type : types) {
        List<String> ids = adapter.enumerateCustomizationItemsByType(type);
        if (ids == null)
          continue;
        for (String id : ids)
          adapter.getCustomizationItem(type, id).acquireCustomizations(session);
      }
    }
    for (LoaderCommand command : session.getCommands())
      System.out.println("acquired " + command + " " + firstLine(command));
    System.out.println(session.getCommands().size() + " commands acquired for project " + session.getProjectId());
  }

  /**
   * Returns the first line of a command's content after any XML declaration, or of its options.
   */
  static String firstLine(LoaderCommand pCommand)
    throws Exception
  {
    String content = pCommand.getSpecificSearchEngineRequest().getFileContent();
    if (content == null && pCommand instanceof SetTextProcessingOptions)
      content = ((SetTextProcessingOptions) pCommand).getOptions().toXML();
    if (content == null)
      return "";
    content = content.replaceFirst("^\\s*<\\?xml[^>]*\\?>", "").trim();
    int end = content.indexOf('\n');
    return end < 0 ? content : content.substring(0, end).trim();
  }
}
