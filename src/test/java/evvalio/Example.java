/*
 * Parses the XML file named by the first argument with namespaces on, then logs its root element's
 * canonical text, that text's Base64 digest under the second argument's algorithm, and the
 * provider named by the third.
 */
package evvalio;

import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import evvalio.provider.Generator;

public class Example {

	public static void main(String[] args) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(args[0]);
		byte[] canonical = Canonicalizer.node(doc.getDocumentElement());
		Logger.log(new String(canonical, "UTF-8"));
		Logger.log(Base64.getEncoder().encodeToString(Digest.calculate(args[1], canonical)));
		Logger.log(Generator.getInstance(args[2]));
		Logger.maxHeadSize();
	}
}
