/*
 * What the service tells of a stored file; createDate dates the versions of the terms of use.
 */
package org.lorrerel.pollen.services.bean.resource;

import java.util.Date;

import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.persistence.entity.ResourceType;
import org.lorrerel.pollen.services.bean.PollenEntityId;

public record ResourceMetaBean(PollenEntityId<PollenResource> id, String name, String contentType, long size,
                               ResourceType resourceType, Date createDate) {
}
