/*
 * Sends mails through SMTP; a mail that can't be sent is kept to be resent.
 */
package org.lorrerel.pollen.services.service.mail;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class EmailService extends PollenServiceSupport {
}
