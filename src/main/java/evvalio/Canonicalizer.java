/*
 * Serializes a DOM node and its descendants into canonical XML bytes with the Apache XML Security
 * library, using inclusive canonicalization that drops comments.
 */
package evvalio;

import org.apache.xml.security.c14n.CanonicalizationException;
import org.apache.xml.security.c14n.InvalidCanonicalizerException;
import org.w3c.dom.Node;

public class Canonicalizer {

	public static byte[] node(Node node) throws InvalidCanonicalizerException, CanonicalizationException{
		// Init registers the library's algorithms, which getInstance needs before it can find this
		// algorithm.
		org.apache.xml.security.Init.init();
		org.apache.xml.security.c14n.Canonicalizer c = org.apache.xml.security.c14n.Canonicalizer.getInstance(org.apache.xml.security.c14n.Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS);
		return c.canonicalizeSubtree(node);
	}

}
