/*
 * Three visibility values, EVERYBODY, CREATOR and NOBODY, with no behaviour of their own.
 */
package org.lorrerel.pollen.persistence.entity;

public enum VoteVisibility {
    EVERYBODY,
    CREATOR,
    NOBODY
}
