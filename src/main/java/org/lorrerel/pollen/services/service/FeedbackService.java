/*
 * Feedback of the users, mailed to the addresses of the settings.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class FeedbackService extends PollenServiceSupport {
}
