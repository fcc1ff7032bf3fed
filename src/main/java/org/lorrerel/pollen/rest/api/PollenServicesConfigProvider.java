/*
 * Produces the application-scoped PollenServicesConfig, read from pollen-rest-api.properties, for
 * injection into other beans.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.runtime.configuration.ConfigUtils;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;

import org.lorrerel.pollen.services.config.PollenServicesConfig;

@ApplicationScoped
public class PollenServicesConfigProvider {

    @Produces
    @ApplicationScoped
    public PollenServicesConfig defaultServicesConfig() {
        // Under the test profile this producer always throws, so injecting PollenServicesConfig
        // through it fails in tests.
        if (ConfigUtils.isProfileActive("test")) {
            throw new IllegalStateException("This class is not meant to be used in tests");
        }
        return new PollenServicesConfig("pollen-rest-api.properties");
    }

}
