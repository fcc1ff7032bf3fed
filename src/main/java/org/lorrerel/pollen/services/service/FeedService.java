/*
 * Events of a poll (PollEvent) and the poll's feed.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class FeedService extends PollenServiceSupport {
}
