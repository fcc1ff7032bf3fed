/*
 * Stored files (resources): bytes under the data directory, metadata in the database.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class PollenResourceService extends PollenServiceSupport {
}
