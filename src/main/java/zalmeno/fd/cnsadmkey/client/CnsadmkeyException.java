/*
 * Checked exception for errors that the key service reports, pairing a return code with an
 * optional detail message or cause.
 */
package zalmeno.fd.cnsadmkey.client;

import zalmeno.fd.cnsadmkey.enums.ReturnCode;

public class CnsadmkeyException extends Exception {

	private final ReturnCode code;
	
	public CnsadmkeyException(final ReturnCode code) {
        super();
        this.code = code;
	}

	public CnsadmkeyException(final ReturnCode code, final String message) {
        super(message);
        this.code = code;
	}

	public CnsadmkeyException(final ReturnCode code, final Throwable cause) {
        super(cause);
        this.code = code;
	}

	public CnsadmkeyException(final ReturnCode code, final String message, final Throwable cause) {
        super(message, cause);
        this.code = code;
	}

    public ReturnCode getCode() {
            return code;
    }

    /**
     * The return code's message serves as a format string, with the detail message as its
     * argument. Without a message the argument is null, and with only a cause it is the cause's
     * toString.
     */
    @Override
	public String getMessage() {
            return String.format(this.code.getMessage(), super.getMessage());
	}

}
