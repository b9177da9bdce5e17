/*
 * Pairs each numeric service code with a message template that takes one detail through
 * String.format; fromCode maps a received number back to a constant.
 */
package zalmeno.fd.cnsadmkey.enums;

/** The service's codes; each message formats the detail into its %s. */
public enum ReturnCode {

	MISSING_FIELD(1, "Missing or empty field: %s"),
	GENERIC_ERROR(99, "Service error: %s");

	private final int code;
	private final String message;

	ReturnCode(final int code, final String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	// GENERIC_ERROR for a code not known
	public static ReturnCode fromCode(final int code) {
		// A linear scan over values(): 1 gives MISSING_FIELD and 99 matches GENERIC_ERROR
		// directly, while -5 reaches the fallback below.
		for (final ReturnCode rc : values())
			if (rc.code == code)
				return rc;
		return GENERIC_ERROR;
	}
}
