/*
 * SAXException subclass with no added members.
 */
package unnamed;

import org.xml.sax.SAXException;

public class ResultException extends SAXException {
}
