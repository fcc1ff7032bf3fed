/*
 * Mirrors PollStatus constant for constant, in the same order.
 */
package org.lorrerel.pollen.rest.api.v2.model;

public enum PollStatusDto {
    CREATED,
    VOTING,
    ADDING_CHOICES,
    CLOSED
}
