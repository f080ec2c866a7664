// Stand-in for AndroidSVG's SVGParser (com.caverock:androidsvg), under a plain name.
package unnamed;

import org.xml.sax.Attributes;

/**
 * Handlers do nothing here, while AndroidSVG's parser builds the SVG tree.
 */
public class XmlDocumentBuilder {
    public void onStartDocument() {
    }

    public void onStartElement(String namespaceURI, String localName, String qName, Attributes attributes) {
    }

    public void onEndElement(String namespaceURI, String localName, String qName) {
    }

    public void onText(String text) {
    }

    public static void parseProcessingData(StringScanner scanner) {
    }
}
