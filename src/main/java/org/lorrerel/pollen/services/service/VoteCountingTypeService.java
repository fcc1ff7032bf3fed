/*
 * The counting methods that a question may use.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class VoteCountingTypeService extends PollenServiceSupport {
}
