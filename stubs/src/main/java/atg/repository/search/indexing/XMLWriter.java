/*
 * Stand-in for the host platform: writes XML straight to the caller's Writer, with a stack of
 * the open element names, escaping of text and attribute values, and optional pretty printing
 * (one tag a line, indented by two spaces a nesting level). It keeps no buffer and no state
 * besides the stack and the in-tag flag, and it derives the indentation from the stack size, so
 * a subclass may pop the stack and write to getWriter() itself.
 */
package atg.repository.search.indexing;

import java.io.IOException;
import java.io.Writer;
import java.util.EmptyStackException;
import java.util.Stack;

/**
 * Writes well-formed XML a piece at a time and complains when the pieces come out of order.
 * An opening tag is written in three steps: writeOpenTagOpen (the name), writeTagAttribute
 * (any number of times) and writeOpenTagClose; writeCloseTag ends the element.
 */
public class XMLWriter
{
  /** The text written for one nesting level when pretty printing. */
  private static final String sIndent = "  ";

  /** The Writer that receives the XML. */
  private Writer mWriter;

  /** Whether to put tags on lines of their own, indented. */
  private boolean mPrettyPrint;

  /** Whether an opening tag has been started and not yet closed with '>'. */
  private boolean mInTag;

  /** The names of the open elements, innermost on top. */
  private final Stack<String> mTagStack = new Stack<String>();

  //-------------------------------------
  // Properties

  /**
   * Sets the Writer that receives the XML; it is written to directly, without buffering.
   *
   * @param pWriter the Writer
   */
  public void setWriter(Writer pWriter)
  {
    mWriter = pWriter;
  }

  /**
   * Returns the Writer given to setWriter.
   *
   * @return the Writer
   */
  public Writer getWriter()
  {
    return mWriter;
  }

  /**
   * Sets whether tags go on lines of their own, indented by nesting level.
   *
   * @param pPrettyPrint true to pretty print
   */
  public void setPrettyPrint(boolean pPrettyPrint)
  {
    mPrettyPrint = pPrettyPrint;
  }

  /**
   * Returns whether an opening tag is started and not yet closed.
   *
   * @return true inside an opening tag
   */
  public boolean isInTag()
  {
    return mInTag;
  }

  /**
   * Sets whether an opening tag is started and not yet closed.
   *
   * @param pInTag true inside an opening tag
   */
  public void setIsInTag(boolean pInTag)
  {
    mInTag = pInTag;
  }

  /**
   * Returns the stack of open element names, innermost on top. Changes to it change the writer.
   *
   * @return the tag stack
   */
  public Stack<String> getTagStack()
  {
    return mTagStack;
  }

  /**
   * Returns the name of the innermost open element.
   *
   * @return the element name, or null if none is open
   */
  public String getCurrentTagName()
  {
    return mTagStack.isEmpty() ? null : mTagStack.peek();
  }

  //-------------------------------------
  // Writing

  /**
   * Writes the XML declaration and a newline.
   *
   * @throws IOException if the Writer fails
   * @throws XMLWriterException if no Writer is set
   */
  public void writeXMLDeclaration()
    throws IOException, XMLWriterException
  {
    write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
  }

  /**
   * Starts an opening tag: writes the indentation (when pretty printing) and "&lt;name", and
   * pushes the name.
   *
   * @param pTagName the element name
   * @throws IOException if the Writer fails
   * @throws XMLWriterException if the previous opening tag is not closed
   */
  public void writeOpenTagOpen(String pTagName)
    throws IOException, XMLWriterException
  {
    if (isInTag())
      throw new XMLWriterException("Can't open tag " + pTagName + ", opening tag not closed for: " + getCurrentTagName());
    write(indentation() + "<" + pTagName);
    mTagStack.push(pTagName);
    setIsInTag(true);
  }

  /**
   * Writes an attribute of the opening tag being written, with its value escaped. A null value
   * writes nothing.
   *
   * @param pName the attribute name
   * @param pValue the attribute value
   * @throws IOException if the Writer fails
   * @throws XMLWriterException if no opening tag is being written
   */
  public void writeTagAttribute(String pName, String pValue)
    throws IOException, XMLWriterException
  {
    if (!isInTag())
      throw new XMLWriterException("Can't write attribute " + pName + ", no opening tag");
    if (pValue == null)
      return;
    write(" " + pName + "=\"" + escape(pValue, true) + "\"");
  }

  /**
   * Ends the opening tag being written with "&gt;" (and a newline when pretty printing).
   *
   * @throws IOException if the Writer fails
   * @throws XMLWriterException if no opening tag is being written
   */
  public void writeOpenTagClose()
    throws IOException, XMLWriterException
  {
    if (!isInTag())
      throw new XMLWriterException("Can't close tag, no current tag");
    write(mPrettyPrint ? ">\n" : ">");
    setIsInTag(false);
  }

  /**
   * Writes text with the characters &amp; &lt; &gt; " and ' escaped. A null text writes nothing.
   *
   * @param pText the text
   * @throws IOException if the Writer fails
   * @throws XMLWriterException if an opening tag is still being written
   */
  public void writeEscapedXML(String pText)
    throws IOException, XMLWriterException
  {
    if (isInTag())
      throw new XMLWriterException("Haven't closed opening tag for: " + getCurrentTagName());
    if (pText != null)
      write(escape(pText, false));
  }

  /**
   * Ends the innermost open element: pops its name and writes the indentation (when pretty
   * printing), "&lt;/name&gt;" and a newline (when pretty printing).
   *
   * @throws IOException if the Writer fails
   * @throws XMLWriterException if an opening tag is still being written or no element is open
   */
  public void writeCloseTag()
    throws IOException, XMLWriterException
  {
    if (isInTag())
      throw new XMLWriterException("Haven't closed opening tag for: " + getCurrentTagName());
    String tagName;
    try {
      tagName = mTagStack.pop();
    }
    catch (EmptyStackException e) {
      throw new XMLWriterException("Can't close tag, no current tag", e);
    }
    write(indentation() + "</" + tagName + ">" + (mPrettyPrint ? "\n" : ""));
  }

  //-------------------------------------
  // Helpers

  /**
   * Writes text to the Writer.
   */
  private void write(String pText)
    throws IOException, XMLWriterException
  {
    if (mWriter == null)
      throw new XMLWriterException("No writer set");
    mWriter.write(pText);
  }

  /**
   * Returns the indentation for the current stack size, or "" when not pretty printing.
   */
  private String indentation()
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; mPrettyPrint && i < mTagStack.size(); i++)
      sb.append(sIndent);
    return sb.toString();
  }

  /**
   * Escapes the XML markup characters; in attribute values also tab, newline and carriage
   * return, which a parser would otherwise turn into spaces.
   */
  private static String escape(String pText, boolean pAttribute)
  {
    StringBuilder sb = new StringBuilder(pText.length() + 16);
    for (int i = 0; i < pText.length(); i++) {
      char c = pText.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        case '\t': sb.append(pAttribute ? "&#9;" : "\t"); break;
        case '\n': sb.append(pAttribute ? "&#10;" : "\n"); break;
        case '\r': sb.append(pAttribute ? "&#13;" : "\r"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
