/*
 * Three constants, each naming who may see a poll's results.
 */
package org.lorrerel.pollen.persistence.entity;

public enum ResultVisibility {
    EVERYBODY,
    VOTERS,
    CREATOR
}
