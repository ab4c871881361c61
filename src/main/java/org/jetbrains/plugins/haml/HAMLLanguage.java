/*
 * The single language object, with the id HAML; the private constructor keeps INSTANCE the only
 * one.
 */
package org.jetbrains.plugins.haml;

import com.intellij.lang.Language;

public class HAMLLanguage extends Language {
  public static final HAMLLanguage INSTANCE = new HAMLLanguage();

  private HAMLLanguage() {
    super("HAML");
  }
}
