/*
 * Fetches the keyed message from the HamlBundle resources and formats params into its {0}-style
 * slots; an unknown key throws.
 */
package org.jetbrains.plugins.haml;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class HamlBundle {
  public static String message(String key, Object... params) {
    return MessageFormat.format(ResourceBundle.getBundle("org.jetbrains.plugins.haml.HamlBundle").getString(key), params);
  }
}
