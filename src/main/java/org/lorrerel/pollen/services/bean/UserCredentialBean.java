/*
 * Pairs the id of a user credential with the name of its provider.
 */
package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.UserCredential;

public record UserCredentialBean(PollenEntityId<UserCredential> id, String provider) {
}
