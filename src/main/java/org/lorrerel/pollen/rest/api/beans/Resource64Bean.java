/*
 * A file sent as JSON, its bytes in base64 (POST /v1/resources64).
 */
package org.lorrerel.pollen.rest.api.beans;

import org.lorrerel.pollen.persistence.entity.ResourceType;

/**
 * Plain holder filled from the JSON body; the setters do no checks, so a null or malformed field
 * reaches whatever code reads the bean.
 */
public class Resource64Bean {

    private String name;

    private String contentType;

    private ResourceType resourceType;

    /**
     * Base64 text of the file bytes, still encoded; decoding is left to the reader of the bean.
     */
    private String data;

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

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
