/*
 * The JSON mapping of the REST resources: entity ids are written as their reduced id (and read
 * back from it), entity references as their id and permission, an empty counting config as {}, with
 * the JDK 8 and java.time types.
 */
package org.lorrerel.pollen.rest.api.converter;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import jakarta.ws.rs.ext.ContextResolver;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.votecounting.api.model.EmptyVoteCountingConfig;

/**
 * As a JAX-RS provider, this resolver is asked by the runtime for the mapper used to read and
 * write JSON entities.
 */
@Provider
public class JacksonConfig implements ContextResolver<ObjectMapper> {

    /**
     * Built once in the constructor; a configured ObjectMapper is thread-safe, so one instance
     * serves all requests.
     */
    protected final ObjectMapper objectMapper;

    public JacksonConfig() {
        // The pollen module pairs a serializer with a deserializer for ids and references, but
        // EmptyVoteCountingConfig gets a serializer only, so reading one uses Jackson's default
        // handling.
        SimpleModule pollenModule = new SimpleModule("pollen");
        pollenModule.addSerializer(PollenEntityId.class, new PollenEntityIdSerializer());
        pollenModule.addSerializer(PollenEntityRef.class, new PollenEntityRefSerializer());
        pollenModule.addDeserializer(PollenEntityId.class, new PollenEntityIdDeserializer());
        pollenModule.addDeserializer(PollenEntityRef.class, new PollenEntityRefDeserializer());
        pollenModule.addSerializer(EmptyVoteCountingConfig.class, new EmptyVoteCountingConfigSerializer());
        // With WRITE_DATES_AS_TIMESTAMPS off, java.time values are written as ISO-8601 text rather
        // than numbers, and unknown JSON properties are skipped instead of failing the request.
        objectMapper = JsonMapper.builder()
                .addModule(new Jdk8Module())
                .addModule(new JavaTimeModule())
                .addModule(pollenModule)
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .build();
    }

    @Override
    public ObjectMapper getContext(Class<?> type) {
        // The requested type is ignored: every class gets the same mapper.
        return objectMapper;
    }
}
