/*
 * Hashes a byte array in one pass with a named JCA algorithm; an unknown name throws
 * NoSuchAlgorithmException.
 */
package evvalio;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digest {

	public static byte[] calculate(String algorithm, byte[] content) throws NoSuchAlgorithmException{
		MessageDigest md = MessageDigest.getInstance(algorithm);
		md.update(content);
		return md.digest();
	}
}
