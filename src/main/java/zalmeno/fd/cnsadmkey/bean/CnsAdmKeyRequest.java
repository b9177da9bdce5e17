/*
 * Base request holding the card serial number, which the auth and download requests extend.
 */
package zalmeno.fd.cnsadmkey.bean;

/** Asks the key of a card. */
public class CnsAdmKeyRequest {

	private final String serialNumber;

	public CnsAdmKeyRequest(final String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber() {
		return serialNumber;
	}
}
