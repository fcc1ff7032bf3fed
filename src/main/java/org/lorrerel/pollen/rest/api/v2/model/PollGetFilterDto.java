/*
 * The two constants OPEN and CLOSED of this REST model enumeration.
 */
package org.lorrerel.pollen.rest.api.v2.model;

public enum PollGetFilterDto {
    OPEN,
    CLOSED
}
