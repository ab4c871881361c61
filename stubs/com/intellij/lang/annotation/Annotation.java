// IntelliJ Platform stand-in.
package com.intellij.lang.annotation;

import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.util.TextRange;

public class Annotation {
  private final String myDescription;
  private TextAttributesKey myTextAttributes;

  public Annotation(String severity, TextRange range, String message) {
    myDescription = severity + " " + range + " " + message;
  }

  public void setTextAttributes(TextAttributesKey key) {
    myTextAttributes = key;
  }

  @Override
  public String toString() {
    return myDescription + " " + myTextAttributes;
  }
}
