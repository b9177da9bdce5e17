package it.actalis.ellips.capi.http;

import java.security.KeyStore;

/** Stand-in for the trust store provider: null, the JVM's default trust. */
public final class ArubaTrustStore {

	public static KeyStore getTSRS(final String name) {
		return null;
	}
}
