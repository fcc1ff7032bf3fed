package org.lorrerel.pollen.services;

/**
 * A technical failure (input or output) that a caller can't mend, rethrown unchecked.
 */
public class PollenTechnicalException extends RuntimeException {

    public PollenTechnicalException(Throwable cause) {
        super(cause);
    }
}
