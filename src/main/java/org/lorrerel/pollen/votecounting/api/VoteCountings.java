/*
 * The counting methods, by the legacy id that a question stores.
 */
package org.lorrerel.pollen.votecounting.api;

import java.util.Arrays;

public enum VoteCountings {

    /**
     * Each constant holds one counting instance, built when the enum is initialized and shared by
     * every caller.
     */
    NORMAL(1, new NormalVoteCounting()),
    PERCENTAGE(2, new PercentageVoteCounting()),
    CONDORCET(3, new CondorcetVoteCounting()),
    BORDA(4, new BordaVoteCounting());

    /**
     * The id a question stores; forLegacyId maps it back to the constant.
     */
    private final int legacyId;

    private final VoteCounting voteCounting;

    VoteCountings(int legacyId, VoteCounting voteCounting) {
        this.legacyId = legacyId;
        this.voteCounting = voteCounting;
    }

    public int getLegacyId() {
        return legacyId;
    }

    public VoteCounting getVoteCounting() {
        return voteCounting;
    }

    /**
     * Linear search over values(); an id with no constant, such as 0 or 5, throws
     * IllegalArgumentException rather than returning null.
     */
    public static VoteCountings forLegacyId(int id) {
        return Arrays.stream(values()).filter(v -> v.legacyId == id).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No vote counting of id " + id));
    }
}
