package it.actalis.ellips.capi.http.arubautils;

/** Stand-in for a query parameter. */
public class Parameters {

	public final String name;
	public final String value;

	public Parameters(final String name, final String value) {
		this.name = name;
		this.value = value;
	}
}
