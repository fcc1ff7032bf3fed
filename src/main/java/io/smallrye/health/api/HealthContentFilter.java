package io.smallrye.health.api;

import io.smallrye.common.annotation.Experimental;

import jakarta.json.JsonObject;

/**
 * Represents a content filter used for modifying a health check response object.
 * <p>
 * This component can be implemented by developers to customize the structure, properties, or values
 * within the health check JSON.
 * </p>
 */
@FunctionalInterface
@Experimental("Health content filtering")
public interface HealthContentFilter {

    /**
     * Filters the provided health check response content.
     *
     * @param healthData The original health check data as a {@link JsonObject}.
     * @return A {@link JsonObject} that represents the filtered response.
     */
    JsonObject filter(JsonObject healthData);

}
