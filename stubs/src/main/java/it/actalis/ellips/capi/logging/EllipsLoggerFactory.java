package it.actalis.ellips.capi.logging;

/** Stand-in for the Ellips logger factory. */
public final class EllipsLoggerFactory {

	public static EllipsLogger getLogger(final String name) {
		return new EllipsLogger(name);
	}
}
