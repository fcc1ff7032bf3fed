/*
 * Reads a JSON object with permission and id fields into a PollenEntityRef, the same shape
 * PollenEntityRefSerializer writes. Jackson calls createContextual first to get a copy that knows
 * the referenced entity class, then calls deserialize on that copy.
 */
package org.lorrerel.pollen.rest.api.converter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import java.io.IOException;

import org.lorrerel.pollen.services.bean.PollenEntityRef;

public class PollenEntityRefDeserializer extends JsonDeserializer<PollenEntityRef<?>> implements ContextualDeserializer {

    /**
     * Entity class taken from the target's first type argument, e.g. X for PollenEntityRef<X>; it
     * is set only on copies made by createContextual.
     */
    private JavaType valueType;

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        JavaType valueType = ctxt.getContextualType().containedType(0);
        // A new instance per target type keeps each valueType separate instead of changing this
        // shared deserializer.
        PollenEntityRefDeserializer deserializer = new PollenEntityRefDeserializer();
        deserializer.valueType = valueType;
        return deserializer;
    }

    public PollenEntityRef<?> deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        ObjectCodec oc = parser.getCodec();
        JsonNode node = oc.readTree(parser);
        JsonNode permissionNode = node.get("permission");
        // A JSON null becomes Java null instead of the text "null"; any other node is read as
        // text.
        String permission = permissionNode.isNull() ? null : permissionNode.asText();
        JsonNode idNode = node.get("id");
        String id = idNode.isNull() ? null : idNode.asText();
        // getRawClass drops any generic arguments of the entity type before the class is passed to
        // ofDecoded.
        return PollenEntityRef.ofDecoded(valueType.getRawClass(), id, permission);
    }

}
