/*
 * Stored by name in Poll, so renaming a constant breaks existing rows.
 */
package org.lorrerel.pollen.persistence.entity;

public enum CommentVisibility {
    EVERYBODY,
    CREATOR,
    NOBODY
}
