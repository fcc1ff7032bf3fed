/*
 * The kinds of uploaded resource, stored by name in PollenResource.resourceType.
 */
package org.lorrerel.pollen.persistence.entity;

public enum ResourceType {
    AVATAR,
    PICTURE,
    GTU
}
