// IntelliJ Platform stand-in.
package com.intellij.openapi.fileTypes;

import com.intellij.lang.Language;

public abstract class LanguageFileType {
  /**
   * The language is dropped here; the platform keeps it for getLanguage.
   */
  protected LanguageFileType(Language language) {
  }

  public abstract String getDefaultExtension();
}
