/*
 * Polls: creation, edition, search, closing.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class PollService extends PollenServiceSupport {
}
