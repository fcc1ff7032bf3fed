/*
 * Writes the mails that the jobs of the service send, in the caller's language.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class NotificationService extends PollenServiceSupport {
}
