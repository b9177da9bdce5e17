package it.actalis.ellips.capi.http.arubautils.rest;

/** Stand-in for a REST answer. */
public class RestResponse {

	private final String status;
	private final int statusCode;
	private final byte[] data;

	RestResponse(final String status, final int statusCode, final byte[] data) {
		this.status = status;
		this.statusCode = statusCode;
		this.data = data;
	}

	public String getStatus() {
		return status;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public byte[] getResponseData() {
		return data;
	}

	public byte[] getErrorData() {
		return data;
	}
}
