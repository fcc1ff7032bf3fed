/*
 * Serializes a PollenEntityRef as a JSON object with two string fields, permission and id, the id
 * being the reduced form.
 */
package org.lorrerel.pollen.rest.api.converter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.lorrerel.pollen.services.bean.PollenEntityRef;

/**
 * PollenEntityRef serializer, written as an object with permission and reduced id.
 */
public class PollenEntityRefSerializer extends JsonSerializer<PollenEntityRef> {

    @Override
    public void serialize(PollenEntityRef value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // The result of encode is discarded; it runs for its effect on value before getReducedId
        // is read.
        value.encode();
        gen.writeStartObject();
        // These field names are the ones PollenEntityRefDeserializer reads back, so renaming one
        // side breaks the round trip.
        gen.writeStringField("permission", value.getPermission());
        gen.writeStringField("id", value.getReducedId());
        gen.writeEndObject();
    }

}
