package org.lorrerel.pollen.services.service;

import java.util.List;

/**
 * Members could not be imported into a favorite list; the errors tell what went wrong.
 */
public class FavoriteListImportException extends Exception {

    protected final List<String> errors;

    public FavoriteListImportException(List<String> errors) {
        super("Import failed: " + errors);
        this.errors = errors;
    }

    public List<String> getErrors() {
        return errors;
    }
}
