/*
 * Stand-in for the configuration description of the nuiton-config library, which is not fetched
 * (see README): a name, the options, the actions and a localized description.
 */
package org.nuiton.config;

import java.util.Locale;

public interface ApplicationConfigProvider {

    String getName();

    ConfigOptionDef[] getOptions();

    ConfigActionDef[] getActions();

    String getDescription(Locale locale);
}
