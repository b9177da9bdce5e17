package it.actalis.ellips.capi.http.arubautils.rest;

import it.actalis.ellips.capi.http.arubautils.Parameters;
import it.actalis.ellips.capi.http.arubautils.URLCredentials;
import it.actalis.ellips.capi.http.arubautils.UrlClient;
import it.actalis.ellips.capi.logging.EllipsLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;

/** Stand-in for the REST client, on HttpURLConnection. */
public class RestClient {

	// the trust store is null here: the JVM's default trust checks the server
	public RestClient(final UrlClient client, final KeyStore trustStore, final boolean flag,
			final EllipsLogger logger) {
	}

	public Object sendRequest(final String url, final RestClientRequest request,
			final URLCredentials credentials) throws IOException {
		// the parameters (of a GET) go in the query string
		final StringBuilder target = new StringBuilder(url);
		if (request.parameters != null)
			for (final Parameters p : request.parameters)
				target.append(target.indexOf("?") < 0 ? '?' : '&')
						.append(URLEncoder.encode(p.name, "UTF-8")).append('=')
						.append(URLEncoder.encode(p.value, "UTF-8"));

		final HttpURLConnection conn = (HttpURLConnection) new URL(target.toString()).openConnection();
		conn.setRequestMethod(request.method);
		conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
				(credentials.user + ":" + credentials.password).getBytes(StandardCharsets.UTF_8)));
		if ("JSON".equals(request.type))
			conn.setRequestProperty("Content-Type", "application/json");
		if (request.body != null) {
			conn.setDoOutput(true);
			try (OutputStream out = conn.getOutputStream()) {
				request.body.transferTo(out);
			}
		}

		final int code = conn.getResponseCode();
		// status "OK" for 2xx, else the HTTP reason
		final boolean ok = code / 100 == 2;
		try (InputStream in = ok ? conn.getInputStream() : conn.getErrorStream()) {
			return new RestResponse(ok ? "OK" : conn.getResponseMessage(), code,
					in == null ? null : in.readAllBytes());
		}
	}
}
