package it.actalis.ellips.capi.logging;

import java.util.logging.Logger;

/** Stand-in for the Ellips logger: java.util.logging, debug at FINE. */
public class EllipsLogger {

	private final Logger logger;

	EllipsLogger(final String name) {
		this.logger = Logger.getLogger(name);
	}

	public void debug(final String message) {
		logger.fine(message);
	}

	public void debug(final String format, final Object arg) {
		logger.fine(format.replace("{}", String.valueOf(arg)));
	}
}
