/*
 * Carries only the serial number, which the base class keeps.
 */
package zalmeno.fd.cnsadmkey.bean;

/** Asks the data of a card. */
public class CnsAdmDownloadRequest extends CnsAdmKeyRequest {

	public CnsAdmDownloadRequest(final String serialNumber) {
		super(serialNumber);
	}
}
