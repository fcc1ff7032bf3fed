package org.lorrerel.pollen.persistence.topia;

/**
 * Thrown when an entity looked up by its id does not exist.
 */
public class TopiaNoResultException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TopiaNoResultException(String message) {
        super(message);
    }
}
