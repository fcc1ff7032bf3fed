package org.lorrerel.pollen.services.service;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The errors of a form: for each field, the keys of its error messages, in the order they were
 * found.
 */
public class ErrorMap {

    protected final Map<String, List<String>> errors = new LinkedHashMap<>();

    public void addError(String field, String message) {
        errors.computeIfAbsent(field, key -> new ArrayList<>()).add(message);
    }

    public boolean isEmpty() {
        return errors.isEmpty();
    }

    public Map<String, List<String>> asMap() {
        return errors;
    }

    /** One entry for each message: field to message key. */
    public Collection<Map.Entry<String, String>> entries() {
        List<Map.Entry<String, String>> entries = new ArrayList<>();
        errors.forEach((field, messages) -> messages.forEach(
                message -> entries.add(new AbstractMap.SimpleImmutableEntry<>(field, message))));
        return entries;
    }
}
