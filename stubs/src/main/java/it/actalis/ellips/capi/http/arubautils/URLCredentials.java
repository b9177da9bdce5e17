package it.actalis.ellips.capi.http.arubautils;

/** Stand-in for URL credentials. */
public class URLCredentials {

	public final String user;
	public final String password;

	public URLCredentials(final String user, final String password, final Object x, final Object y) {
		this.user = user;
		this.password = password;
	}
}
