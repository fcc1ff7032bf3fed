/*
 * Reads path and query parameters of type PollenEntityId<X> from the reduced id, for the entity
 * class X of the parameter's declared type.
 */
package org.lorrerel.pollen.rest.api.converter;

import jakarta.ws.rs.ext.ParamConverter;
import jakarta.ws.rs.ext.ParamConverterProvider;
import jakarta.ws.rs.ext.Provider;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.lorrerel.pollen.services.bean.PollenEntityId;

@Provider
public class PollenConverterProvider implements ParamConverterProvider {

    @Override
    @SuppressWarnings("unchecked")
    public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
        // A raw PollenEntityId, or any other type, gets null, which tells JAX-RS to try its other
        // providers.
        if (rawType != PollenEntityId.class || !(genericType instanceof ParameterizedType parameterizedType)) {
            return null;
        }
        // The type argument must be a concrete class: a parameter declared PollenEntityId<Poll>
        // gives Poll.class.
        Class<?> entityClass = (Class<?>) parameterizedType.getActualTypeArguments()[0];
        return (ParamConverter<T>) new ParamConverter<PollenEntityId<?>>() {

            @Override
            public PollenEntityId<?> fromString(String value) {
                // An absent parameter stays null rather than becoming an id.
                return value == null ? null : PollenEntityId.ofDecoded(entityClass, value);
            }

            @Override
            public String toString(PollenEntityId<?> value) {
                // The value is encoded before its reduced id is read, the opposite direction of
                // fromString, which builds an id from a decoded string.
                value.encode();
                return value.getReducedId();
            }
        };
    }
}
