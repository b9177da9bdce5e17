package it.actalis.ellips.capi.http.arubautils;

import it.actalis.ellips.capi.logging.EllipsLogger;

/** Stand-in for the URL client; RestClient connects. */
public class UrlClient {

	public UrlClient(final NetworkConfig config, final EllipsLogger logger) {
	}
}
