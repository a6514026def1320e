/*
 * Stand-in for the host platform: the entity resolver set on the parsers of imported files. It
 * resolves every external entity and DTD to empty input, so nothing outside the document is
 * ever read.
 */
package atg.xml;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves every entity to empty input.
 */
public class XMLFileEntityResolver
  implements EntityResolver
{
  /**
   * Returns empty input for any entity.
   *
   * @param pPublicId the public id, or null
   * @param pSystemId the system id, or null
   * @return an empty input source
   */
  public InputSource resolveEntity(String pPublicId, String pSystemId)
  {
    InputSource source = new InputSource(new StringReader(""));
    source.setPublicId(pPublicId);
    source.setSystemId(pSystemId);
    return source;
  }
}
