/*
 * Carries one user between the service and its clients, with the user's email addresses and
 * credentials. It holds no logic: it is a set of mutable fields with plain accessors.
 */
package org.lorrerel.pollen.services.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

import org.lorrerel.pollen.persistence.entity.PollenUser;

/**
 * A user. avatar is the reduced id of the avatar resource. password is only read (user creation),
 * never written. credentials are filled by the service on output and ignored on input.
 */
public class PollenUserBean {

    /**
     * Two ids are equal when their entity class and full id match; the reduced id is not compared.
     */
    private PollenEntityId<PollenUser> id;

    private String name;

    private String avatar;

    /**
     * With WRITE_ONLY, Jackson reads the password from incoming JSON but leaves it out of any JSON
     * it writes. getPassword therefore serves only code on the service side.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private String password;

    /**
     * Both flags are primitive booleans, so a user built from input that omits them is neither
     * administrator nor banned.
     */
    private boolean administrator;

    private boolean banned;

    private Date premiumTo;

    /**
     * This address is a field of its own, separate from emailAddresses. Nothing in this bean
     * checks that it is also one of the list's entries.
     */
    private PollenUserEmailAddressBean defaultEmailAddress;

    /**
     * The list stays null until set; no empty list is created here.
     */
    private List<PollenUserEmailAddressBean> emailAddresses;

    private List<UserCredentialBean> credentials;

    public PollenEntityId<PollenUser> getId() {
        return id;
    }

    public void setId(PollenEntityId<PollenUser> id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public PollenUserEmailAddressBean getDefaultEmailAddress() {
        return defaultEmailAddress;
    }

    public void setDefaultEmailAddress(PollenUserEmailAddressBean defaultEmailAddress) {
        this.defaultEmailAddress = defaultEmailAddress;
    }

    public List<PollenUserEmailAddressBean> getEmailAddresses() {
        return emailAddresses;
    }

    public void setEmailAddresses(List<PollenUserEmailAddressBean> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public List<UserCredentialBean> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<UserCredentialBean> credentials) {
        this.credentials = credentials;
    }
}
