// IntelliJ Platform stand-in.
package com.intellij.openapi.editor.colors;

public class TextAttributesKey {
  private final String myExternalName;

  private TextAttributesKey(String externalName) {
    myExternalName = externalName;
  }

  /**
   * Every call makes a new key here; the platform returns one shared key per external name.
   */
  public static TextAttributesKey createTextAttributesKey(String externalName) {
    return new TextAttributesKey(externalName);
  }

  public String toString() {
    return myExternalName;
  }
}
