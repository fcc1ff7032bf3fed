package org.lorrerel.pollen.rest.api.v2.exceptions;

import org.lorrerel.pollen.services.service.ErrorMap;
import org.lorrerel.pollen.services.service.InvalidFormException;

/**
 * The v2 form of an {@link InvalidFormException}, unchecked so that v2 resources can throw it
 * from their interface methods.
 */
public class InvalidFormV2Exception extends RuntimeException {

    protected final ErrorMap errors;

    public InvalidFormV2Exception(InvalidFormException cause) {
        super(cause.getMessage(), cause);
        this.errors = cause.getErrors();
    }

    public ErrorMap getErrors() {
        return errors;
    }
}
