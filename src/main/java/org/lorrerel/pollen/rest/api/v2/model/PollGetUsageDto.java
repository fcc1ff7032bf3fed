package org.lorrerel.pollen.rest.api.v2.model;

/**
 * Four REST model constants: INVITED, PARTICIPATED, CREATED and ALL.
 */
public enum PollGetUsageDto {
    INVITED,
    PARTICIPATED,
    CREATED,
    ALL
}
