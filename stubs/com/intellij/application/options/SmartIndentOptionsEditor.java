// IntelliJ Platform stand-in: the indent options page with smart options.
package com.intellij.application.options;

public class SmartIndentOptionsEditor extends IndentOptionsEditor {
}
