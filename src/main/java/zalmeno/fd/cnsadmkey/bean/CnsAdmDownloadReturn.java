/*
 * Adds the card data string to the status fields of CnsAdmReturn.
 */
package zalmeno.fd.cnsadmkey.bean;

/** Answer to download: the data of the card. */
public class CnsAdmDownloadReturn extends CnsAdmReturn {

	private String data;

	public String getData() {
		return data;
	}
}
