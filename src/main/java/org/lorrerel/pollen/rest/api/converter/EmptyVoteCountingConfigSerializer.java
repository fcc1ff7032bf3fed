/*
 * Writes any EmptyVoteCountingConfig as the empty JSON object {}, without reading the value it is
 * given.
 */
package org.lorrerel.pollen.rest.api.converter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.lorrerel.pollen.votecounting.api.model.EmptyVoteCountingConfig;

public class EmptyVoteCountingConfigSerializer extends JsonSerializer<EmptyVoteCountingConfig> {

    @Override
    public void serialize(EmptyVoteCountingConfig voteCountingConfig, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // Start and end are written back to back with no fields between, so every instance
        // serializes to the same two characters, {}.
        jsonGenerator.writeStartObject();
        jsonGenerator.writeEndObject();
    }
}
