/*
 * Public entry point with one method per service operation. Each method POSTs its request bean as
 * JSON and returns the typed reply. The constructor creates the client, which pings the service,
 * so an unreachable or non-HTTPS endpoint makes construction throw.
 */
package zalmeno.fd.cnsadmkey.client;

import zalmeno.fd.cnsadmkey.bean.CnsAdmAuthRequest;
import zalmeno.fd.cnsadmkey.bean.CnsAdmAuthReturn;
import zalmeno.fd.cnsadmkey.bean.CnsAdmDownloadRequest;
import zalmeno.fd.cnsadmkey.bean.CnsAdmDownloadReturn;
import zalmeno.fd.cnsadmkey.bean.CnsAdmKeyRequest;
import zalmeno.fd.cnsadmkey.bean.CnsAdmKeyReturn;

import it.actalis.ellips.capi.http.arubautils.NetworkConfig;

import java.io.IOException;

public class CnsAdmKey {
	
	private final CnsAdmClient client;

	public CnsAdmKey(final NetworkConfig config) throws Exception {
		this.client = new CnsAdmClient(config);
	}
	
	/**
	 * Endpoint URLs are built from the static base URL, which the client constructor normalized to
	 * end with "/". With the default URL, for example, this gives ".../CnsAdmKeyService/auth".
	 */
	public CnsAdmAuthReturn auth(final CnsAdmAuthRequest request) throws CnsadmkeyException, IOException {
		return client.exchange(CnsAdmClient.baseUrl + "auth", "POST", CnsAdmAuthReturn.class, request);
	}
	
	public CnsAdmDownloadReturn download(final CnsAdmDownloadRequest request) throws CnsadmkeyException, IOException {
		return client.exchange(CnsAdmClient.baseUrl + "download", "POST", CnsAdmDownloadReturn.class, request);
	}
	
	public CnsAdmKeyReturn key(final CnsAdmKeyRequest request) throws CnsadmkeyException, IOException {
		return client.exchange(CnsAdmClient.baseUrl + "key", "POST", CnsAdmKeyReturn.class, request);
	}
}
