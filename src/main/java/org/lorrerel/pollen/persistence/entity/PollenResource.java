/*
 * Metadata of an uploaded file; the bytes are in a file of the data directory.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

/**
 * Shares the id, version and creation date columns; PollenUser.avatar points to one of these rows.
 */
@Entity
public class PollenResource extends AbstractPollenEntity {

    private String name;

    private String contentType;

    /**
     * A primitive, so a resource always has a size, zero when it was never set.
     */
    private long size;

    /**
     * Stored by constant name rather than ordinal, so reordering ResourceType leaves existing rows
     * valid, while renaming a constant would not.
     */
    @Enumerated(EnumType.STRING)
    private ResourceType resourceType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }
}
