// IntelliJ Platform stand-in.
package com.intellij.psi.codeStyle;

import com.intellij.application.options.IndentOptionsEditor;
import com.intellij.lang.Language;

public abstract class LanguageCodeStyleSettingsProvider {
  /**
   * This has no constants here, unlike the platform's, which name settings pages such as
   * INDENT_SETTINGS.
   */
  public enum SettingsType {
  }

  public abstract Language getLanguage();

  public abstract String getCodeSample(SettingsType settingsType);

  public abstract CommonCodeStyleSettings getDefaultCommonSettings();

  public abstract IndentOptionsEditor getIndentOptionsEditor();
}
