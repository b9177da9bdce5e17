package cnsadmkeyservice;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import zalmeno.fd.cnsadmkey.enums.ReturnCode;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

/** Stand-in for the CnsAdmKey web service, its certificate from javax.net.ssl.keyStore. */
public final class CnsAdmKeyService {

	private static final String PATH = "/cnsadmkeyservice/webresources/CnsAdmKeyService/";
	private static final ObjectMapper mapper = new ObjectMapper();

	public static void main(final String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
	}

	// port 0 takes any free one
	public static HttpsServer start(final int port) throws Exception {
		final HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		// any other path answers 404
		for (final String name : new String[] { "ping", "auth", "download", "key" })
			server.createContext(PATH + name, CnsAdmKeyService::handle);
		server.start();
		return server;
	}

	private static void handle(final HttpExchange exchange) throws IOException {
		final String name = exchange.getHttpContext().getPath().substring(PATH.length());
		final Map<String, Object> answer = new HashMap<>();
		answer.put("status", "OK");
		if (!name.equals("ping")) {
			final Map<?, ?> request = mapper.readValue(exchange.getRequestBody(), Map.class);
			final String serial = (String) request.get("serialNumber");
			final String challenge = (String) request.get("challenge");
			final String missing = serial == null || serial.isEmpty() ? "serialNumber"
					: name.equals("auth") && (challenge == null || challenge.isEmpty()) ? "challenge" : null;
			if (missing != null) {
				answer.put("status", "KO");
				answer.put("code", ReturnCode.MISSING_FIELD.getCode());
				answer.put("message", missing);
			} else if (name.equals("key"))
				answer.put("key", key(serial));
			else if (name.equals("auth"))
				answer.put("response", response(serial, challenge));
			else
				answer.put("data", data(serial));
		}
		exchange.sendResponseHeaders(200, 0);
		mapper.writeValue(exchange.getResponseBody(), answer);
	}

	// key: hex of the first 16 bytes of SHA-256 of the serial number
	public static String key(final String serial) {
		return sha256(serial).substring(0, 32);
	}

	// auth: hex of SHA-256 of the key and the challenge
	public static String response(final String serial, final String challenge) {
		return sha256(key(serial) + challenge);
	}

	// download: Base64 of the serial number and key
	public static String data(final String serial) {
		return Base64.getEncoder()
				.encodeToString(("serialNumber=" + serial + "\nkey=" + key(serial) + "\n").getBytes(UTF_8));
	}

	private static String sha256(final String text) {
		try {
			return String.format("%064x",
					new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8))));
		} catch (final GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
