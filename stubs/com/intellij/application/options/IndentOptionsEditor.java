// IntelliJ Platform stand-in.
package com.intellij.application.options;

/**
 * Empty here; the platform class builds the indent options panel and applies its values.
 */
public class IndentOptionsEditor {
}
