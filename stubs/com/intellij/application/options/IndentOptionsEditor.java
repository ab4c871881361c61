// IntelliJ Platform stand-in: the indent options page.
package com.intellij.application.options;

public class IndentOptionsEditor {
}
