/*
 * Links a user to an account at a login provider.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Shares the id, version and creation date columns; each row ties one PollenUser to one
 * LoginProvider.
 */
@Entity
public class UserCredential extends AbstractPollenEntity {

    /**
     * The account's id at the provider, kept as a plain string.
     */
    private String providerUserId;

    /**
     * The database removes the credential along with its user through ON DELETE CASCADE.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "pollen_user")
    private PollenUser pollenUser;

    /**
     * It is also removed when its login provider row is deleted; both links are loaded lazily.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "login_provider")
    private LoginProvider loginProvider;

    public String getProviderUserId() {
        return providerUserId;
    }

    public void setProviderUserId(String providerUserId) {
        this.providerUserId = providerUserId;
    }

    public PollenUser getPollenUser() {
        return pollenUser;
    }

    public void setPollenUser(PollenUser pollenUser) {
        this.pollenUser = pollenUser;
    }

    public LoginProvider getLoginProvider() {
        return loginProvider;
    }

    public void setLoginProvider(LoginProvider loginProvider) {
        this.loginProvider = loginProvider;
    }
}
