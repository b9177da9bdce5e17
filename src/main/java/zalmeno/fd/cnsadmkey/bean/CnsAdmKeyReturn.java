/*
 * Adds the card key string to the status fields of CnsAdmReturn.
 */
package zalmeno.fd.cnsadmkey.bean;

/** Answer to key: the key of the card. */
public class CnsAdmKeyReturn extends CnsAdmReturn {

	private String key;

	public String getKey() {
		return key;
	}
}
