/*
 * Prints the library version and build, then, for each serial number on the command line, calls
 * key, auth with a fresh random challenge, and download, and prints all results on one line. A
 * service error for one serial prints its code and message, and the loop moves on to the next
 * serial. Any other exception ends main.
 */
package zalmeno.fd.cnsadmkey.client;

import zalmeno.fd.cnsadmkey.Version;
import zalmeno.fd.cnsadmkey.bean.CnsAdmAuthRequest;
import zalmeno.fd.cnsadmkey.bean.CnsAdmDownloadRequest;
import zalmeno.fd.cnsadmkey.bean.CnsAdmKeyRequest;

import it.actalis.ellips.capi.http.arubautils.NetworkConfig;

import java.security.SecureRandom;

/** Example: key, challenge and response, and data for each card serial number given. */
public class CnsAdmKeyExample {

	public static void main(final String[] args) throws Exception {
		System.out.println(Version.getVersion() + " " + Version.getBuild());
		final CnsAdmKey cnsAdmKey = new CnsAdmKey(new NetworkConfig());
		for (final String serial : args) {
			// Gives 16 zero-padded hex digits of a random 64-bit value, for example 255 becomes
			// 00000000000000ff. A negative value prints as its two's complement.
			final String challenge = String.format("%016x", new SecureRandom().nextLong());
			try {
				// The whole line is built before println, so if key, auth or download throws, only
				// the error line prints for that serial.
				System.out.println(serial + " " + cnsAdmKey.key(new CnsAdmKeyRequest(serial)).getKey()
						+ " " + challenge + " " + cnsAdmKey.auth(new CnsAdmAuthRequest(serial, challenge))
								.getResponse()
						+ " " + cnsAdmKey.download(new CnsAdmDownloadRequest(serial)).getData());
			} catch (final CnsadmkeyException e) {
				System.out.println(serial + " " + e.getCode() + ": " + e.getMessage());
			}
		}
	}
}
