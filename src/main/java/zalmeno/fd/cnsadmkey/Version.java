/*
 * Reports the library version and build, resolving them on the first call and caching them in
 * static fields. It tries the bundled properties file first, then the package manifest, then a
 * fixed debug label.
 */
package zalmeno.fd.cnsadmkey;

import java.io.InputStream;
import java.util.Properties;

public class Version {

	private static String version = null;
	private static String build = null;

	public static String getVersion() {
		if (version != null)
			return version;

		try (final InputStream istream = Version.class.getClassLoader()
					.getResourceAsStream("cnsadmkeylib.properties")) {
			final Properties properties = new Properties();
			if (istream != null) {
				properties.load(istream);
				// Once the file is found, a missing key becomes an empty string rather than null,
				// so the manifest fallback below is skipped.
				version = properties.getProperty("application.version", "");
				build = properties.getProperty("application.build", "");
			}
		} catch (Exception e) {
			// ignore
		}

		if (version == null) {
			final Package pkg = Version.class.getPackage();
			if (pkg != null) {
				version = pkg.getImplementationVersion();
				if (version == null)
					version = pkg.getSpecificationVersion();
			}
		}

		if (version == null) {
			version = "DEBUG VERSION";
			build = "no info";
		}

		return version;
	}

	/**
	 * Calls getVersion first so that build gets resolved. Build stays null when the version came
	 * from the package manifest.
	 */
	public static String getBuild() {
		return getVersion() != null ? build : null;
	}
}
