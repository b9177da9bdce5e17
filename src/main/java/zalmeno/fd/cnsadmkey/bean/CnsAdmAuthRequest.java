/*
 * Immutable request pairing a card serial number, kept by the base class, with the challenge
 * string sent for auth.
 */
package zalmeno.fd.cnsadmkey.bean;

/** Asks the response of a card to a challenge. */
public class CnsAdmAuthRequest extends CnsAdmKeyRequest {

	private final String challenge;

	public CnsAdmAuthRequest(final String serialNumber, final String challenge) {
		super(serialNumber);
		this.challenge = challenge;
	}

	public String getChallenge() {
		return challenge;
	}
}
