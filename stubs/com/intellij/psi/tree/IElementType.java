// IntelliJ Platform stand-in.
package com.intellij.psi.tree;

import com.intellij.lang.Language;

/**
 * Drops the language, unlike IntelliJ.
 */
public class IElementType {
  private final String myDebugName;

  public IElementType(String debugName, Language language) {
    myDebugName = debugName;
  }

  public String toString() {
    return myDebugName;
  }
}
