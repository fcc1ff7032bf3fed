/*
 * Serializes a PollenEntityId as one JSON string, its reduced id, instead of as an object.
 */
package org.lorrerel.pollen.rest.api.converter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.lorrerel.pollen.services.bean.PollenEntityId;

/**
 * PollenEntityId serializer, written as its reduced id.
 */
public class PollenEntityIdSerializer extends JsonSerializer<PollenEntityId> {

    @Override
    public void serialize(PollenEntityId value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // The result of encode is discarded; the call is made for its effect on value before
        // getReducedId is read.
        value.encode();
        gen.writeString(value.getReducedId());
    }

}
