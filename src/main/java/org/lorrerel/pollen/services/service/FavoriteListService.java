/*
 * Favourite lists of the connected user: members, child lists and imports.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class FavoriteListService extends PollenServiceSupport {
}
