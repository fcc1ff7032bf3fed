/*
 * Links to the pages of the user interface, put in mails.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class PollenUIUrlRenderService extends PollenServiceSupport {
}
