package it.actalis.ellips.capi.http.arubautils;

/** Stand-in for the network settings. */
public class NetworkConfig {
}
