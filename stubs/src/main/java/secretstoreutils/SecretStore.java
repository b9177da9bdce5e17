package secretstoreutils;

/** Stand-in for the secret store: Decrypt hands back its input; no decoder is written. */
public class SecretStore {

	public String Decrypt(final String value) {
		return value;
	}
}
