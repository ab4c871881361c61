package org.jetbrains.plugins.haml;

import org.jetbrains.annotations.NonNls;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class HamlBundle {
  @NonNls
  private static final String BUNDLE = "org.jetbrains.plugins.haml.HamlBundle";

  public static String message(String key, Object... params) {
    return MessageFormat.format(ResourceBundle.getBundle(BUNDLE).getString(key), params);
  }
}
