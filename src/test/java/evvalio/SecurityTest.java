/*
 * Unit tests for the evvalio helpers: a known digest and an unknown algorithm, the logger's output
 * format, canonical output for one element, and provider lookup with its error messages.
 */
package evvalio;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

import evvalio.provider.Generator;

public class SecurityTest {

	@Test
	public void digest() throws Exception {
		// The expected value is the Base64 SHA-256 digest of the three UTF-8 bytes of "abc".
		assertEquals("ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=", Base64.getEncoder().encodeToString(Digest.calculate("SHA-256", "abc".getBytes("UTF-8"))));
	}

	@Test(expected = NoSuchAlgorithmException.class)
	public void digestUnknownAlgorithm() throws Exception {
		Digest.calculate("SHA-999", new byte[0]);
	}

	@Test
	public void logger() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush sends each println straight into the buffer, and the finally block restores
		// System.out even if a call throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			Logger.log("msg");
			Logger.maxHeadSize();
		} finally {
			System.setOut(out);
		}
		// The buffer must hold the message line, then one integer line that may be negative, each
		// ended by any line break.
		assertTrue(buffer.toString(), buffer.toString().matches("msg\\R-?\\d+\\R"));
	}

	@Test
	public void canonicalizer() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream("<a xmlns:p=\"urn:p\"><b z='1' y=\"2\"><!--c-->t</b></a>".getBytes("UTF-8")));
		// Parsed without whitespace, so the first child is b; the expected text has its attributes
		// sorted, the comment dropped and the parent's p namespace declaration carried onto b.
		assertEquals("<b xmlns:p=\"urn:p\" y=\"2\" z=\"1\">t</b>", new String(Canonicalizer.node(doc.getDocumentElement().getFirstChild()), "UTF-8"));
	}

	@Test
	public void generator() throws Exception {
		assertSame(Security.getProvider("SUN"), Generator.getInstance("SUN"));
		// The first BC lookup must leave that provider registered with Security, and later lookups
		// return the same object.
		Provider bc = Generator.getInstance("BC");
		assertSame(bc, Security.getProvider("BC"));
		assertSame(bc, Generator.getInstance("BC"));
		assertSame(Generator.getInstance("ERACOM.1"), Security.getProvider("ERACOM.1"));
		// Each row pairs an input with the exact exception message expected; for an unknown slot
		// number the message is that slot's provider class name.
		String[][] bad = {{null, "Nie przekazano providera"}, {"X", "Niepoprawna nazwa providera"}, {"ERACOM.9", "au.com.eracom.crypto.provider.slot9.ERACOMProvider"}};
		for (String[] name : bad) {
			try {
				Generator.getInstance(name[0]);
				// fail throws an AssertionError, which is not an Exception, so it escapes the
				// catch below and the test fails.
				fail(name[0]);
			} catch (Exception e) {
				assertEquals(name[1], e.getMessage());
			}
		}
	}
}
