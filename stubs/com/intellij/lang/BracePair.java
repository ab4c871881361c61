// IntelliJ Platform stand-in.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public class BracePair {
  private final IElementType myLeftBrace;
  private final IElementType myRightBrace;

  /**
   * structural is ignored here; the platform keeps it for isStructural.
   */
  public BracePair(IElementType leftBrace, IElementType rightBrace, boolean structural) {
    myLeftBrace = leftBrace;
    myRightBrace = rightBrace;
  }

  public IElementType getLeftBraceType() {
    return myLeftBrace;
  }

  public IElementType getRightBraceType() {
    return myRightBrace;
  }
}
