/*
 * Reads PollenEntityId properties from JSON strings. Jackson calls createContextual for each such
 * property, which returns a fresh instance carrying that property's entity type. Calling
 * deserialize on that instance passes the string and the type's raw class to
 * PollenEntityId.ofDecoded. The instance registered in JacksonConfig holds no type and serves to
 * create these.
 */
package org.lorrerel.pollen.rest.api.converter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import java.io.IOException;

import org.lorrerel.pollen.services.bean.PollenEntityId;

/**
 * PollenEntityId deserializer, read from its reduced id written as a JSON string. The entity class
 * is the type argument of the property being read.
 */
public class PollenEntityIdDeserializer extends JsonDeserializer<PollenEntityId<?>> implements ContextualDeserializer {

    /**
     * Null on the registered instance; set only on the copies made by createContextual.
     */
    private JavaType valueType;

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        // For a property typed PollenEntityId<Comment>, containedType(0) is Comment.
        JavaType valueType = ctxt.getContextualType().containedType(0);
        PollenEntityIdDeserializer deserializer = new PollenEntityIdDeserializer();
        deserializer.valueType = valueType;
        return deserializer;
    }

    @Override
    public PollenEntityId<?> deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        JsonToken token = parser.currentToken();
        if (token == JsonToken.VALUE_NULL) {
            return null;
        }
        if (token != JsonToken.VALUE_STRING) {
            // Tokens other than a string or null go to Jackson's unexpected-token handling.
            return (PollenEntityId<?>) ctxt.handleUnexpectedToken(PollenEntityId.class, parser);
        }
        return PollenEntityId.ofDecoded(valueType.getRawClass(), parser.getText());
    }
}
