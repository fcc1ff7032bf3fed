/*
 * Stand-in for the option definition of the nuiton-config library, which is not fetched (see
 * README): an option has a key and a default value given as text (null when it has none).
 */
package org.nuiton.config;

public interface ConfigOptionDef {

    String getKey();

    String getDefaultValue();
}
