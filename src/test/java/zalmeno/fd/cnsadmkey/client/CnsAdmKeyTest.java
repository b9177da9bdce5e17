/*
 * Starts the stub HTTPS service once on a free port and points the client at it by putting that
 * port into CnsAdmClient.baseUrl. Every client is built after setting the cnsadm.url system
 * property, so each connect call decides the URL used by the clients that follow. The tests check
 * connection and HTTP failures, results that match the service's own functions, the mapping of a
 * service error to CnsadmkeyException, and the version properties.
 */
package zalmeno.fd.cnsadmkey.client;

import static org.junit.jupiter.api.Assertions.*;

import cnsadmkeyservice.CnsAdmKeyService;
import it.actalis.ellips.capi.http.arubautils.NetworkConfig;
import zalmeno.fd.cnsadmkey.Version;
import zalmeno.fd.cnsadmkey.bean.*;
import zalmeno.fd.cnsadmkey.enums.ReturnCode;

import java.io.IOException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CnsAdmKeyTest {

	private static String url;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the server pick a free port, and the port read back replaces the
		// cnsadm.example host.
		url = CnsAdmClient.baseUrl.replace("cnsadm.example",
				"localhost:" + CnsAdmKeyService.start(0).getAddress().getPort());
	}

	private static CnsAdmKey connect(final String to) throws Exception {
		// This is a JVM-wide system property, so it stays set for every later test in the same
		// run.
		System.setProperty("cnsadm.url", to);
		return new CnsAdmKey(new NetworkConfig());
	}

	@Test
	void connectFailuresAndHttpErrors() throws Exception {
		final CnsAdmKey cnsAdmKey = connect(url);
		// Building the client itself must throw IOException for both a URL where nothing is served
		// and an unserved path.
		assertThrows(IOException.class, () -> connect("http://localhost/"));
		assertThrows(IOException.class, () -> connect(url + "none"));
		// the base URL is shared, so cnsAdmKey now posts under the unserved path
		final IOException e = assertThrows(IOException.class,
				() -> cnsAdmKey.key(new CnsAdmKeyRequest("SN0001")));
		// The expected message is the HTTP reason, then the code, then the start of the server's
		// error body.
		assertTrue(e.getMessage().startsWith("Not Found 404: <h1>404"));
	}

	@Test
	void keyAuthAndDownloadAnswerForTheSerial() throws Exception {
		final CnsAdmKey cnsAdmKey = connect(url);
		for (final String serial : new String[] { "SN0001", "SN0002" }) {
			// The expected values come from the service's own static functions, so a mismatch
			// means the client altered the serial or the challenge.
			assertEquals(CnsAdmKeyService.key(serial), cnsAdmKey.key(new CnsAdmKeyRequest(serial)).getKey());
			assertEquals(CnsAdmKeyService.response(serial, "0123"),
					cnsAdmKey.auth(new CnsAdmAuthRequest(serial, "0123")).getResponse());
			assertEquals(CnsAdmKeyService.data(serial),
					cnsAdmKey.download(new CnsAdmDownloadRequest(serial)).getData());
		}
	}

	@Test
	void serviceErrorBecomesCnsadmkeyException() {
		// An empty challenge makes the service answer status KO with code 1 and message challenge.
		// The client must turn this into MISSING_FIELD, with the detail put into its template.
		final CnsadmkeyException e = assertThrows(CnsadmkeyException.class,
				() -> connect(url).auth(new CnsAdmAuthRequest("SN0001", "")));
		assertEquals(ReturnCode.MISSING_FIELD, e.getCode());
		assertEquals("Missing or empty field: challenge", e.getMessage());
		// Since -5 matches no constant, fromCode returns the fallback.
		assertEquals(ReturnCode.GENERIC_ERROR, ReturnCode.fromCode(-5));
	}

	@Test
	void versionComesFromTheProperties() {
		// The build running the tests must set pom.version as a system property for this to pass.
		assertEquals(System.getProperty("pom.version"), Version.getVersion());
		// The build value must begin with a yyyy-MM-dd date followed by T, in ISO 8601 date-time
		// form.
		assertTrue(Version.getBuild().matches("\\d{4}-\\d\\d-\\d\\dT.+"));
	}
}
