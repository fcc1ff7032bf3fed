/*
 * Lists the three kinds a poll may have, each a plain constant with no data.
 */
package org.lorrerel.pollen.persistence.entity;

public enum PollType {
    FREE,
    RESTRICTED,
    GROUP
}
