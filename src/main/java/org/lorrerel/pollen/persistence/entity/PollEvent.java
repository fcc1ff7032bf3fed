/*
 * A feed entry of a poll. Its date is the creation date.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
public class PollEvent extends AbstractPollenEntity {

    private String title;

    /**
     * The database removes a poll's events together with the poll through the foreign key's ON
     * DELETE CASCADE, so they need not be loaded and deleted one by one; the poll itself is
     * fetched lazily, only when read.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "poll")
    private Poll poll;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Poll getPoll() {
        return poll;
    }

    public void setPoll(Poll poll) {
        this.poll = poll;
    }
}
