/*
 * Terms of use (GTU): documents stored as resources, and their acceptance by users.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class GtuService extends PollenServiceSupport {
}
