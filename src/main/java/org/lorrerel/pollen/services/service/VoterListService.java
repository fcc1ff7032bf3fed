/*
 * Voter lists of a poll, their members and the invitations.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class VoterListService extends PollenServiceSupport {
}
