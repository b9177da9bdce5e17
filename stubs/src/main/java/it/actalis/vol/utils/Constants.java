package it.actalis.vol.utils;

/** Stand-in for the utilities' constants. */
public final class Constants {

	public static final String CAPI_LOGGER_NAME = "capi";
}
