/*
 * Sign-in through outside providers (OAuth 2) and their administration.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class SocialAuthService extends PollenServiceSupport {
}
