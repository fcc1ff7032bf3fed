/*
 * One voter as the counting sees him: his weight and his value for each choice he voted (choice id -> value).
 */
package org.lorrerel.pollen.votecounting.api.model;

import java.util.Map;

public record SimpleVoter(String id, double weight, Map<String, Integer> choiceValues) {
}
