package it.actalis.ellips.capi.http.arubautils.rest;

import it.actalis.ellips.capi.http.arubautils.Parameters;

import java.io.InputStream;
import java.util.List;

/** Stand-in for a REST request. */
public class RestClientRequest {

	String method;
	List<Parameters> parameters;
	InputStream body;
	String type;

	public void setMethod(final String method) {
		this.method = method;
	}

	public void setParameters(final List<Parameters> parameters) {
		this.parameters = parameters;
	}

	public void setBody(final InputStream body) {
		this.body = body;
	}

	public void setType(final String type) {
		this.type = type;
	}
}
