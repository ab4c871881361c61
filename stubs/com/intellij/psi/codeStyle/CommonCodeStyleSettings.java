// IntelliJ Platform stand-in.
package com.intellij.psi.codeStyle;

import com.intellij.lang.Language;

public class CommonCodeStyleSettings {
  private IndentOptions myIndentOptions;

  /**
   * The language is ignored here; the platform keeps it for getLanguage.
   */
  public CommonCodeStyleSettings(Language language) {
  }

  public IndentOptions initIndentOptions() {
    myIndentOptions = new IndentOptions();
    return myIndentOptions;
  }

  public IndentOptions getIndentOptions() {
    return myIndentOptions;
  }

  public static class IndentOptions {
    public int INDENT_SIZE;
  }
}
