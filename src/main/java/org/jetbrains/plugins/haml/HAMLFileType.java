package org.jetbrains.plugins.haml;

import com.intellij.openapi.fileTypes.LanguageFileType;

import org.jetbrains.annotations.NotNull;

public class HAMLFileType extends LanguageFileType {
  public static final HAMLFileType INSTANCE = new HAMLFileType();

  private HAMLFileType() {
    super(HAMLLanguage.INSTANCE);
  }

  @NotNull
  @Override
  public String getDefaultExtension() {
    return "haml";
  }
}
