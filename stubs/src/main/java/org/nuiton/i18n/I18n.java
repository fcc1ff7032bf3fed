/*
 * Stand-in for the message lookup of the nuiton-i18n library, which is not fetched (see README):
 * the message of the key in the resource bundle "i18n/pollen" for the locale, formatted with the
 * arguments; the key itself when no bundle or message is found.
 */
package org.nuiton.i18n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class I18n {

    public static final String BUNDLE_NAME = "i18n/pollen";

    public static String l(Locale locale, String key, Object... args) {
        String message;
        try {
            message = ResourceBundle.getBundle(BUNDLE_NAME, locale).getString(key);
        } catch (MissingResourceException e) {
            message = key;
        }
        return args.length == 0 ? message : new MessageFormat(message, locale).format(args);
    }
}
