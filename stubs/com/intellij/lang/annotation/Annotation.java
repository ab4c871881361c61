// IntelliJ Platform stand-in.
package com.intellij.lang.annotation;

import com.intellij.openapi.editor.colors.TextAttributesKey;

public class Annotation {
  private String myDescription;

  public Annotation(String description) {
    myDescription = description;
  }

  /**
   * Here this appends the key's name to the description; the platform stores the key to colour the
   * range.
   */
  public void setTextAttributes(TextAttributesKey key) {
    myDescription += " " + key;
  }

  public String toString() {
    return myDescription;
  }
}
