/*
 * A SAX handler that forwards document start, element start and end, and text to an
 * XmlDocumentBuilder. Processing-instruction data is parsed through the builder's static helper,
 * and the end of the document needs no action.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
   public final XmlDocumentBuilder builder;

   public XmlContentHandler(XmlDocumentBuilder builder) {
      super();
      this.builder = builder;
   }

   @Override
   public final void characters(char[] ch, int start, int length) throws ResultException {
      // Each call copies only the given slice into a String. SAX may split one text run across
      // several calls, so the builder can receive it as several onText calls.
      String str = new String(ch, start, length);
      this.builder.onText(str);
   }

   @Override
   public final void endDocument() {
   }

   @Override
   public final void endElement(String namespaceURI, String localName, String qName) {
      this.builder.onEndElement(namespaceURI, localName, qName);
   }

   @Override
   public final void processingInstruction(String target, String data) {
      // The instruction data is parsed on every call, whatever its target.
      XmlDocumentBuilder.parseProcessingData(new StringScanner(data));
      if (target.equals("xml-stylesheet")) {
      }
   }

   @Override
   public final void startDocument() {
      this.builder.onStartDocument();
   }

   @Override
   public final void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws ResultException {
      this.builder.onStartElement(namespaceURI, localName, qName, atts);
   }
}
