/*
 * Reads the mailbox of the settings for bounced invitations.
 */
package org.lorrerel.pollen.services.service.mail;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class MailBoxService extends PollenServiceSupport {
}
