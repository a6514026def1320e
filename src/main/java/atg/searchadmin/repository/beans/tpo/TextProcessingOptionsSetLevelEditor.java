/*
 * Property editor for the level: getTags offers the three tag strings as choices, and setAsText
 * turns text into a level by passing it, together with the by-tag map, to RJSupport.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.repository.tojava.runtime.RJSupport;

import java.beans.PropertyEditorSupport;

/**
 * 
 * Property editor for the level of a text processing options set
 *
 */
public class TextProcessingOptionsSetLevelEditor
  extends PropertyEditorSupport
{
  /** ===================================
   * getTags
   * @return String[]
   */
  public String[] getTags()
  {
    return TextProcessingOptionsSetLevel.sTags;
  }


  /** ===================================
   * setAsText
   * @param text
   */
  public void setAsText(String text)
  {
    // Relies on TextProcessingOptionsSetLevel.initialize having filled sInstanceByTag.
    setValue
      ( RJSupport.getEnumerationByValue
         ( text,
           TextProcessingOptionsSetLevel.sInstanceByTag,
           "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel",
           "level",
           "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet"
         )
      );
  }

} // end of TextProcessingOptionsSetLevelEditor
