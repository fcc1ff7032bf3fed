/*
 * The settings of a counting method that has none.
 */
package org.lorrerel.pollen.votecounting.api.model;

public class EmptyVoteCountingConfig implements VoteCountingConfig {
}
