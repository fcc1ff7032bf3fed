/*
 * A user account. The password is stored hashed with its salt.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import java.util.Date;

/**
 * Shares the id, version and creation date columns; principals, addresses, session tokens and
 * credentials point to it through their pollen_user column.
 */
@Entity
public class PollenUser extends AbstractPollenEntity {

    private String name;

    private String password;

    private String salt;

    /**
     * PollenUserDao counts and lists the users with this flag set.
     */
    private boolean administrator;

    /**
     * A primitive, so false unless it is set.
     */
    private boolean banned;

    /**
     * PollenUserDao lets a page of users be ordered by this date, as well as by name,
     * administrator, banned and creation date.
     */
    private Date premiumTo;

    private Date gtuValidationDate;

    /**
     * A lazy link to an uploaded resource; no cascade is declared here, so deleting the user does
     * not delete the resource row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "avatar")
    private PollenResource avatar;

    /**
     * One of the user's own addresses; that address row points back to the user and is removed
     * along with the user by the database cascade, so the two tables refer to each other.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "default_email_address")
    private PollenUserEmailAddress defaultEmailAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public boolean isAdministrator() {
        return administrator;
    }

    public void setAdministrator(boolean administrator) {
        this.administrator = administrator;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public Date getPremiumTo() {
        return premiumTo;
    }

    public void setPremiumTo(Date premiumTo) {
        this.premiumTo = premiumTo;
    }

    public Date getGtuValidationDate() {
        return gtuValidationDate;
    }

    public void setGtuValidationDate(Date gtuValidationDate) {
        this.gtuValidationDate = gtuValidationDate;
    }

    public PollenResource getAvatar() {
        return avatar;
    }

    public void setAvatar(PollenResource avatar) {
        this.avatar = avatar;
    }

    public PollenUserEmailAddress getDefaultEmailAddress() {
        return defaultEmailAddress;
    }

    public void setDefaultEmailAddress(PollenUserEmailAddress defaultEmailAddress) {
        this.defaultEmailAddress = defaultEmailAddress;
    }
}
