/*
 * The customization items kept in XML files, one class per customization type, each sending the
 * file's content with the loader command of its type. Term weight files also carry their
 * language, read from the language attribute of their root element.
 */
package atg.searchadmin.adapter.customization;

import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.command.AddRefinement;
import atg.search.adapter.loader.command.LoadAuxiliaryData;
import atg.search.adapter.loader.command.LoadQueryRule;
import atg.search.adapter.loader.command.LoadRankConfig;
import atg.search.adapter.loader.command.LoadStopWords;
import atg.search.adapter.loader.command.LoadTerms;
import atg.search.adapter.loader.command.LoaderCommand;
import atg.search.adapter.loader.command.SetTextProcessingOptions;
import atg.search.routing.utils.Language;
import atg.searchadmin.repository.service.TermWeightsConstants;
import atg.vfs.VirtualFile;
import atg.xml.XMLFileEntityResolver;

import java.io.IOException;
import java.io.InputStream;

import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;

/**
 * Holder of the XML file customization items by type.
 */
public class XmlCustomizationItems {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Auxiliary data (query reports, type-ahead, auto facets), sent with LoadAuxiliaryData.
   */
  public static class AuxillaryDataXmlCustomizationItem extends XmlCustomizationItem {
    /**
     * @param pId the item id
     * @param pXmlFile the XML file
     */
    public AuxillaryDataXmlCustomizationItem(String pId, VirtualFile pXmlFile) {
      super(pId, pXmlFile, CustomizationType.AUXILIARY_DATA);
    }

    /** {@inheritDoc} */
    protected LoaderCommand createCommand() {
      return new LoadAuxiliaryData();
    }
  }

  /**
   * A term dictionary, sent with LoadTerms.
   */
  public static class TermDictionaryXmlCustomizationItem extends XmlCustomizationItem {
    /**
     * @param pId the item id
     * @param pXmlFile the XML file
     */
    public TermDictionaryXmlCustomizationItem(String pId, VirtualFile pXmlFile) {
      super(pId, pXmlFile, CustomizationType.DICTIONARY);
    }

    /** {@inheritDoc} */
    protected LoaderCommand createCommand() {
      return new LoadTerms();
    }
  }

  /**
   * A query rule set, sent with LoadQueryRule.
   */
  public static class QueryRuleXmlCustomizationItem extends XmlCustomizationItem {
    /**
     * @param pId the item id
     * @param pXmlFile the XML file
     */
    public QueryRuleXmlCustomizationItem(String pId, VirtualFile pXmlFile) {
      super(pId, pXmlFile, CustomizationType.QUERY_RULES);
    }

    /** {@inheritDoc} */
    protected LoaderCommand createCommand() {
      return new LoadQueryRule();
    }
  }

  /**
   * A ranking configuration, sent with LoadRankConfig.
   */
  public static class RankConfigXmlCustomizationItem extends XmlCustomizationItem {
    /**
     * @param pId the item id
     * @param pXmlFile the XML file
     */
    public RankConfigXmlCustomizationItem(String pId, VirtualFile pXmlFile) {
      super(pId, pXmlFile, CustomizationType.RANK_CONFIG);
    }

    /** {@inheritDoc} */
    protected LoaderCommand createCommand() {
      return new LoadRankConfig();
    }
  }

  /**
   * A facet set, sent with AddRefinement.
   */
  public static class RefinementXmlCustomizationItem extends XmlCustomizationItem {
    /**
     * @param pId the item id
     * @param pXmlFile the XML file
     */
    public RefinementXmlCustomizationItem(String pId, VirtualFile pXmlFile) {
      super(pId, pXmlFile, CustomizationType.REFINEMENT_CONFIGURATION);
    }

    /** {@inheritDoc} */
    protected LoaderCommand createCommand() {
      return new AddRefinement();
    }
  }

  /**
   * Project text processing options, sent with SetTextProcessingOptions at project level.
   */
  public static class ProjectTPOXmlCustomizationItem extends XmlCustomizationItem {
    /**
     * @param pId the item id
     * @param pXmlFile the XML file
     */
    public ProjectTPOXmlCustomizationItem(String pId, VirtualFile pXmlFile) {
      super(pId, pXmlFile, CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS);
    }

    /** {@inheritDoc} */
    protected LoaderCommand createCommand() {
      return new SetTextProcessingOptions();
    }
  }

  /**
   * A term weight set, sent with LoadStopWords and the language of the file.
   */
  public static class TermWeightsXmlCustomizationItem extends XmlCustomizationItem {
    /**
     * @param pId the item id
     * @param pXmlFile the XML file
     */
    public TermWeightsXmlCustomizationItem(String pId, VirtualFile pXmlFile) {
      super(pId, pXmlFile, CustomizationType.TERM_WEIGHTS);
    }

    /** {@inheritDoc} */
    protected LoaderCommand createCommand() throws AdapterException {
      LoadStopWords command = new LoadStopWords();
      command.getSpecificSearchEngineRequest().setLanguage(determineLanguage());
      return command;
    }

    /**
     * Reads the language of the term weight set from the language attribute of the root element.
     * @return the language
     * @throws AdapterException if the file cannot be parsed or names no known language
     */
    protected Language determineLanguage() throws AdapterException {
      String language;
      try {
        InputStream in = getXmlFile().getInputStream();
        try {
          SAXReader reader = new SAXReader();
          reader.setEntityResolver(new XMLFileEntityResolver());
          language = reader.read(in).getRootElement().attributeValue(TermWeightsConstants.SET_TAG_ATTRIBUTE_LANGUAGE);
        } finally {
          in.close();
        }
      } catch (DocumentException e) {
        throw new AdapterException("Cannot read the language of term weights file '" + getId() + "'", e);
      } catch (IOException e) {
        throw new AdapterException("Cannot read the language of term weights file '" + getId() + "'", e);
      }
      Language lang = (Language) ConversionUtils.convertStringValue(language, Language.class, this);
      if (lang == null) {
        throw new AdapterException("Unknown language '" + language + "' in term weights file '" + getId() + "'");
      }
      return lang;
    }
  }
}
