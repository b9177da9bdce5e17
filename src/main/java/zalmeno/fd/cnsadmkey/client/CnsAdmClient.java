/*
 * Sends JSON requests over HTTPS to the key service and maps the replies into result beans. The
 * constructor settles the shared static base URL, builds the REST client and pings the service, so
 * the endpoint must be reachable before any exchange happens. Each request authenticates with two
 * credentials decrypted from the "cnsadmkey" secret store. exchange checks the transport status
 * first and then the status field inside the reply body.
 */
package zalmeno.fd.cnsadmkey.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import zalmeno.fd.cnsadmkey.bean.CnsAdmReturn;
import zalmeno.fd.cnsadmkey.enums.ReturnCode;
import zalmeno.tomcatutils.WebAppConfig;

import it.actalis.ellips.capi.http.ArubaTrustStore;
import it.actalis.ellips.capi.http.arubautils.NetworkConfig;
import it.actalis.ellips.capi.http.arubautils.Parameters;
import it.actalis.ellips.capi.http.arubautils.URLCredentials;
import it.actalis.ellips.capi.http.arubautils.UrlClient;
import it.actalis.ellips.capi.http.arubautils.rest.RestClient;
import it.actalis.ellips.capi.http.arubautils.rest.RestClientRequest;
import it.actalis.ellips.capi.http.arubautils.rest.RestResponse;
import it.actalis.ellips.capi.logging.EllipsLogger;
import it.actalis.ellips.capi.logging.EllipsLoggerFactory;
import it.actalis.vol.utils.Constants;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import secretstoreutils.SecretStore;

final class CnsAdmClient {

	private static final EllipsLogger logger = EllipsLoggerFactory
			.getLogger(Constants.CAPI_LOGGER_NAME);

	/**
	 * This field is static and every constructor call rewrites it, so the most recently
	 * constructed client decides the URL that callers append endpoint names to.
	 */
	static String baseUrl = "https://cnsadm.example/cnsadmkeyservice/webresources/CnsAdmKeyService/";

	private final RestClient restClient;
	private final ObjectMapper mapper = new ObjectMapper();
	private final SecretStore secretStore;

	public CnsAdmClient(final NetworkConfig config) throws Exception {

		secretStore = WebAppConfig.getStore("cnsadmkey");

		final UrlClient urlClient = new UrlClient(config, logger);
		// A non-empty cnsadm.url system property replaces the default. The scheme check below then
		// rejects any URL that does not start with "https", ignoring case.
		if ((System.getProperty("cnsadm.url") != null)
				&& (!System.getProperty("cnsadm.url").isEmpty()))
			baseUrl = System.getProperty("cnsadm.url");
		if (!baseUrl.toLowerCase().startsWith("https"))
			throw new IOException("Connection Must Be Secure HTTPS");
		// => controlla URI che termini con "/"
		if (!baseUrl.endsWith("/"))
			baseUrl += "/";

		restClient = new RestClient(urlClient, ArubaTrustStore.getTSRS(null),
				false, logger);
		final RestClientRequest request = new RestClientRequest();
		request.setMethod("GET");

		// A GET on the ping endpoint must come back with status OK, or construction fails with an
		// IOException.
		final RestResponse risposta = (RestResponse) restClient.sendRequest(baseUrl + "ping",
				request,
				new URLCredentials(secretStore.Decrypt("XG5a+Au24wryIdNn1hBzmuH5z/ntd8Sb2/G5bnJHlyl="),
						secretStore.Decrypt("4Wl5KWr4BcJxFpTxM5a+TqqnS1cz7/ZAgbRhjICJzZ0="), null, null)); 

		if (!"OK".equals(risposta.getStatus()))
			throw new IOException("Unable to Connect URL: " + baseUrl );

	}

	public final <T extends CnsAdmReturn> T exchange(final String endpoint,
			final String method, final Class<T> responseType, final Object body,
			final Parameters... parameters) throws CnsadmkeyException, IOException {

		logger.debug("endpoint richiesta " + endpoint);

		// costruisce la richiesta da inviare al ws
		final RestClientRequest request = new RestClientRequest();
		request.setMethod(method);
		// For GET, the parameters go into the request and the body is ignored. Every other method
		// serializes the body to JSON, encoded with the platform default charset.
		if ("GET".equalsIgnoreCase(method)) {

			if (parameters != null) {
				request.setParameters(Arrays.asList(parameters));
			}

		} else {

			final String json = mapper.writeValueAsString(body);
			logger.debug("Request:  " + json);
			request.setBody(new ByteArrayInputStream(json.getBytes()));
			request.setType("JSON");

		}

		// autentica con le credenziali fisse del secret store
		final RestResponse response = (RestResponse) restClient.sendRequest(endpoint, request,
				new URLCredentials(secretStore.Decrypt("XG5a+Au24wryIdNn1hBzmuH5z/ntd8Sb2/G5bnJHlyl="),
						secretStore.Decrypt("4Wl5KWr4BcJxFpTxM5a+TqqnS1cz7/ZAgbRhjICJzZ0="), null, null)); 
		logger.debug("{}", response.getResponseData());
		// verifica che la risposta sia positiva
		if ("OK".equals(response.getStatus())) {

			// The reply bytes are parsed into responseType. A body whose own status is not OK
			// becomes a CnsadmkeyException carrying the mapped return code and the service's
			// message.
			final InputStreamReader reader = new InputStreamReader(
					new ByteArrayInputStream(response.getResponseData()));
			final T car = mapper.readValue(reader, responseType);
			if (!"OK".equals(car.getStatus())) {
				// errore restituito dal servizio
				throw new CnsadmkeyException(
						ReturnCode.fromCode(car.getCode()), car.getMessage());
			}
			return car;

		} else {

			// altro errore
			if (response.getErrorData() != null) {
				// On a transport failure, the status, status code and error text go into the
				// message. When there is no error data, a generic IOException is thrown instead.
				throw new IOException(response.getStatus() + " "
						+ response.getStatusCode() + ": "
						+ new String(response.getErrorData()));
			}

			throw new IOException("Null Response from Server");
		}
	}

}
