package org.lorrerel.pollen.persistence.topia;

import java.util.UUID;

/**
 * Makes topia ids: the entity class name, '#', then a random UUID.
 */
public final class TopiaIdFactory {

    private TopiaIdFactory() {
    }

    public static String newTopiaId(Class<?> c) {
        return c.getName() + "#" + UUID.randomUUID();
    }
}
