/*
 * The four poll states of the service layer, mirrored by PollStatusDto.
 */
package org.lorrerel.pollen.services.bean;

public enum PollStatus {
    CREATED,
    VOTING,
    ADDING_CHOICES,
    CLOSED
}
