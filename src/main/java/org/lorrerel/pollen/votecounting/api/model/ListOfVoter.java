/*
 * A list of voters and of weighted sub-lists (the groups of a GROUP poll), each counted on its own.
 */
package org.lorrerel.pollen.votecounting.api.model;

import java.util.List;

public record ListOfVoter(String id, double weight, List<SimpleVoter> voters, List<ListOfVoter> lists) {
}
