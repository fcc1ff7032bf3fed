/*
 * Whoever created a poll, voted or commented: a permission token, a name, an email and the
 * connected user if any.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

/**
 * Polls reach a principal through creator, votes through voter and voter list members through
 * principal, as the queries in PollDao show.
 */
@Entity
public class PollenPrincipal extends AbstractPollenEntity {

    /**
     * The token is stored in a column named permission instead of the embeddable's own token
     * column; PollenPrincipalDao.findByPermission looks a principal up by it.
     */
    @Embedded
    @AttributeOverride(name = "token", column = @Column(name = "permission"))
    private PollenToken permission;

    private String name;

    private String email;

    /**
     * PollDao matches a user's polls, invitations and votes through this link, and
     * PollenPrincipalDao.anonymize clears name and email on every principal that points to the
     * given user.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "pollen_user")
    private PollenUser pollenUser;

    public PollenToken getPermission() {
        return permission;
    }

    public void setPermission(PollenToken permission) {
        this.permission = permission;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public PollenUser getPollenUser() {
        return pollenUser;
    }

    public void setPollenUser(PollenUser pollenUser) {
        this.pollenUser = pollenUser;
    }
}
