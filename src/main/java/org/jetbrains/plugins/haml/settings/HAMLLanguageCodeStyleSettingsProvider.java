/*
 * Gives the IDE HAML code style settings: a nested HAML sample for the settings preview, common
 * defaults with an indent size of 2, and a smart indent options editor.
 */
package org.jetbrains.plugins.haml.settings;

import com.intellij.application.options.IndentOptionsEditor;
import com.intellij.application.options.SmartIndentOptionsEditor;
import com.intellij.lang.Language;
import com.intellij.psi.codeStyle.CommonCodeStyleSettings;
import com.intellij.psi.codeStyle.LanguageCodeStyleSettingsProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.haml.HAMLLanguage;

public class HAMLLanguageCodeStyleSettingsProvider extends LanguageCodeStyleSettingsProvider {
  @NotNull
  @Override
  public Language getLanguage() {
    return HAMLLanguage.INSTANCE;
  }

  @Override
  public String getCodeSample(@NotNull SettingsType settingsType) {

    // The same sample serves every settings type, and each nesting level is deeper by one indent,
    // so indent changes show in the preview.
    return "#content\n" +
           "  %h1\n" +
           "    %h2\n" +
           "      text text text\n" +
           "      text text text\n" +
           "    #my\n" +
           "      .middle.center\n" +
           "        text text text";
  }

  @Override
  public CommonCodeStyleSettings getDefaultCommonSettings() {
    CommonCodeStyleSettings defaultSettings = new CommonCodeStyleSettings(HAMLLanguage.INSTANCE);
    // Indent options are initialised on the new settings before INDENT_SIZE is set on them, and
    // only the indent size is changed from the defaults.
    CommonCodeStyleSettings.IndentOptions indentOptions = defaultSettings.initIndentOptions();
    indentOptions.INDENT_SIZE = 2;

    return defaultSettings;
  }

  @Override
  public IndentOptionsEditor getIndentOptionsEditor() {
    return new SmartIndentOptionsEditor();
  }
}
