/*
 * Binds the default extension haml to the single HAMLLanguage instance.
 */
package org.jetbrains.plugins.haml;

import com.intellij.openapi.fileTypes.LanguageFileType;

public class HAMLFileType extends LanguageFileType {
  public HAMLFileType() {
    super(HAMLLanguage.INSTANCE);
  }

  @Override
  public String getDefaultExtension() {
    return "haml";
  }
}
