/*
 * Links to the pages of the user interface, put in mails.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;

public class PollenUIUrlRenderService extends PollenServiceSupport {

    /** The page that validates an address of a user with the token of its validation mail. */
    public String getEmailValidationUrl(PollenUserEmailAddress emailAddress, String token) {
        String userId = getPollenEntityId(emailAddress.getPollenUser()).getReducedId();
        return pollenUrlHelper().getUiUrl("/user/" + userId + "/validate?token=" + token);
    }

    /** The login page. */
    public String getLoginUrl() {
        return pollenUrlHelper().getUiUrl("/login");
    }
}
