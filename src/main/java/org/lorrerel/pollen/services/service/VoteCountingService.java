/*
 * Results of the questions, counted by their counting method.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class VoteCountingService extends PollenServiceSupport {
}
