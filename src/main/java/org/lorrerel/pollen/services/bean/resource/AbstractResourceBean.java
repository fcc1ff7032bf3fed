/*
 * A file sent to the service: its description, and a way to read its bytes.
 */
package org.lorrerel.pollen.services.bean.resource;

import java.io.IOException;
import java.io.InputStream;

import org.lorrerel.pollen.persistence.entity.ResourceType;

/**
 * Subclasses decide where the bytes come from. The description fields are plain mutable
 * properties, set by whoever builds the bean.
 */
public abstract class AbstractResourceBean {

    private String name;

    private String contentType;

    /**
     * Size in bytes. It is set on its own and is not checked against what openStream returns.
     */
    private long size;

    private ResourceType resourceType;

    /**
     * The file-backed subclass opens a new stream on each call, and the caller owns that stream
     * and must close it.
     */
    public abstract InputStream openStream() throws IOException;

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
