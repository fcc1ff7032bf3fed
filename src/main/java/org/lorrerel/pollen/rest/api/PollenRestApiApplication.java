package org.lorrerel.pollen.rest.api;

import jakarta.ws.rs.core.Application;

/**
 * The REST application: every resource and provider of the program, under the HTTP root path.
 */
public class PollenRestApiApplication extends Application {
}
