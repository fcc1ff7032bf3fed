package org.lorrerel.pollen.rest.api.v2.model;

/**
 * One error of an invalid form: the field and the message key.
 */
public class InvalidFormItemDto {

    private final String field;

    private final String message;

    public InvalidFormItemDto(String field, String message) {
        this.field = field;
        this.message = message;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }
}
