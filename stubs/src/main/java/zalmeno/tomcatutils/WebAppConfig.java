package zalmeno.tomcatutils;

import secretstoreutils.SecretStore;

/** Stand-in for the web application's settings. */
public final class WebAppConfig {

	public static SecretStore getStore(final String name) {
		return new SecretStore();
	}
}
