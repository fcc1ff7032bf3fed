/*
 * Carries only an identifier string, the id field of PollenUserDto.
 */
package org.lorrerel.pollen.rest.api.v2.model;

public class PollenUserIdDto {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
