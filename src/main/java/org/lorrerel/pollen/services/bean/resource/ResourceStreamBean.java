/*
 * A stored file to send back: its reduced id (the ETag, since a resource never changes), name,
 * content type and bytes.
 */
package org.lorrerel.pollen.services.bean.resource;

import java.io.InputStream;

public class ResourceStreamBean {

    private final String entityId;

    private final String name;

    private final String contentType;

    private final InputStream resourceContent;

    public ResourceStreamBean(String entityId, String name, String contentType, InputStream resourceContent) {
        this.entityId = entityId;
        this.name = name;
        this.contentType = contentType;
        this.resourceContent = resourceContent;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }

    public InputStream getResourceContent() {
        return resourceContent;
    }
}
