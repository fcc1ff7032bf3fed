/*
 * Adds a permission token to an entity id. Each factory builds the id from its full or reduced
 * form, then fills in the other form with encode or decode. The token is stored as given and never
 * changed.
 */
package org.lorrerel.pollen.services.bean;

/**
 * Id of an entity together with the permission token that grants rights on it.
 */
public class PollenEntityRef<E> extends PollenEntityId<E> {

    protected final String permission;

    protected PollenEntityRef(Class<E> entityClass, String entityId, String reducedId, String permission) {
        super(entityClass, entityId, reducedId);
        this.permission = permission;
    }

    public static <E> PollenEntityRef<E> of(Class<E> entityClass, String entityId, String permission) {
        PollenEntityRef<E> ref = new PollenEntityRef<>(entityClass, entityId, null, permission);
        // Without this call reducedId stays null. encode keeps what follows the first '#', and
        // keeps the whole id when there is no '#', since indexOf gives -1 and -1 + 1 is 0.
        ref.encode();
        return ref;
    }

    public static <E> PollenEntityRef<E> ofDecoded(Class<E> entityClass, String reducedId, String permission) {
        PollenEntityRef<E> ref = new PollenEntityRef<>(entityClass, null, reducedId, permission);
        ref.decode();
        return ref;
    }

    public String getPermission() {
        return permission;
    }
}
