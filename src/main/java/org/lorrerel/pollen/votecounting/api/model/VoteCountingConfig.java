/*
 * The settings of a counting method, kept as JSON on the question.
 */
package org.lorrerel.pollen.votecounting.api.model;

public interface VoteCountingConfig {
}
