/*
 * Adds the challenge response to the status fields of CnsAdmReturn.
 */
package zalmeno.fd.cnsadmkey.bean;

/** Answer to auth: the response to the challenge. */
public class CnsAdmAuthReturn extends CnsAdmReturn {

	private String response;

	public String getResponse() {
		return response;
	}
}
