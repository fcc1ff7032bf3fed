/*
 * Random tokens and digests that the other services need.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class CryptoService extends PollenServiceSupport {
}
