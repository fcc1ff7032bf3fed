/*
 * The settings of the NORMAL counting: how many choices a voter may pick (0: no limit).
 */
package org.lorrerel.pollen.votecounting.api.model;

public record MaxChoicesVoteCountingConfig(int maxChoices) implements VoteCountingConfig {
}
