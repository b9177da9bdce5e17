/*
 * Base of every answer type; until filled, code reads 0 and status and message read null.
 */
package zalmeno.fd.cnsadmkey.bean;

/** The service's answer: status "OK", or a code and message. */
public class CnsAdmReturn {

	private String status;
	private int code;
	private String message;

	public String getStatus() {
		return status;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
