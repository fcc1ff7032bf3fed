package org.lorrerel.pollen.services.bean;

import java.util.Objects;

/**
 * Id of an entity: its class, its full topia id ({@code <class name>#<uuid>}) and its reduced id
 * (the part after {@code #}), which is the only form clients see.
 */
public class PollenEntityId<E> {

    protected final Class<E> entityClass;

    protected String entityId;

    protected String reducedId;

    protected PollenEntityId(Class<E> entityClass, String entityId, String reducedId) {
        this.entityClass = entityClass;
        this.entityId = entityId;
        this.reducedId = reducedId;
    }

    public static <E> PollenEntityId<E> of(Class<E> entityClass, String entityId) {
        PollenEntityId<E> id = new PollenEntityId<>(entityClass, entityId, null);
        id.encode();
        return id;
    }

    public static <E> PollenEntityId<E> ofDecoded(Class<E> entityClass, String reducedId) {
        PollenEntityId<E> id = new PollenEntityId<>(entityClass, null, reducedId);
        id.decode();
        return id;
    }

    /**
     * Fills the reduced id from the full id, if the full id is set.
     */
    public void encode() {
        if (entityId != null) {
            reducedId = entityId.substring(entityId.indexOf('#') + 1);
        }
    }

    /**
     * Fills the full id from the reduced id, if the reduced id is set.
     */
    public void decode() {
        if (reducedId != null) {
            entityId = entityClass.getName() + "#" + reducedId;
        }
    }

    public Class<E> getEntityClass() {
        return entityClass;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getReducedId() {
        return reducedId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PollenEntityId<?> other)) {
            return false;
        }
        return Objects.equals(entityClass, other.entityClass) && Objects.equals(entityId, other.entityId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityClass, entityId);
    }
}
