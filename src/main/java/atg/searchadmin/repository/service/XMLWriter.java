package atg.searchadmin.repository.service;

import atg.repository.search.indexing.XMLWriterException;

import java.io.IOException;
import java.util.EmptyStackException;

/** XML writer class
 *
 * <p>This class is used to write XML.  Sub-class of
 * atg.repository.search.indexing.XMLWriter, created to add functionality for
 * writing tags without indentation and closing tags without indentation.  It is used in the process
 * as part of exporting text processing options, so as not to erroneouslly insert newline characters
 * into the user-defined values.
 * <P>Utility work to make XML manipulation a little smoother, this class will
 * check to make sure tags are being well-formed and will complain if things
 * happen out of order.
 *
 */
public class XMLWriter extends atg.repository.search.indexing.XMLWriter {
  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/XMLWriter.java#2 $$Change: 651448 $";

  /**
   * Write the opening stuff for this tag without any indentation for the whitespace.
   * If pEndTag is true, will write the tag structure as
   * <MY_TAG/> instead of <MY_TAG>
   * When creating new XML content, it is up to whoever is doing the XML creation to
   * consider carefully the implications on which tag is the open vs 'end' tag
   *
   * @param pEndTag the flag used to specify if the tag is one that ends on its own
   * @throws XMLWriterException
   * @throws IOException
   */
  public void writeOpenTagCloseWithoutIdentation(boolean pEndTag)
    throws XMLWriterException,
           IOException
    {
    if(!isInTag())
      throw new XMLWriterException("Can't close tag, no current tag");

    if(pEndTag){
      getTagStack().pop();
      setIsInTag(false);
      getWriter().write("/>");
    }else{
      getWriter().write(">");
    }
    setIsInTag(false);
  }

  /**
   * Writes the closing of a tag, to be used after all its children, if any, have been opened/closed.
   * Does not add the default newline character.
   * @throws XMLWriterException
   * @throws IOException
   */
  public void writeCloseTagWithoutIdentation() throws XMLWriterException, IOException {
    if(isInTag()) throw new XMLWriterException("Haven't closed opening tag for: " + getCurrentTagName());

    try{
      String tagName = getTagStack().pop();
      getWriter().write("</" + tagName + ">\n");
    }catch(EmptyStackException ese){
      throw new XMLWriterException("Can't close tag, no current tag", ese);
    }
  }

  /**
   * used to write the close tag of an opening tag currently being appended to with attributes.  No
   * newline character.
   * @throws IOException
   * @throws XMLWriterException
   */
  public void writeOpenTagCloseWithoutIdentation()
    throws IOException,
           XMLWriterException
  {
    writeOpenTagCloseWithoutIdentation(false);
  }
}
