package org.lorrerel.pollen.services.service;

/**
 * A form sent to a service is not valid; the errors tell which fields and why.
 */
public class InvalidFormException extends Exception {

    protected final ErrorMap errors;

    public InvalidFormException(ErrorMap errors) {
        super("Invalid form: " + errors.asMap());
        this.errors = errors;
    }

    public ErrorMap getErrors() {
        return errors;
    }
}
