// IntelliJ Platform stand-in.
package com.intellij.openapi.util;

public class TextRange {
  private final int myStartOffset;
  private final int myEndOffset;

  /**
   * Stores the offsets without checking them, unlike IntelliJ's TextRange, which checks for
   * reversed or negative ranges.
   */
  public TextRange(int startOffset, int endOffset) {
    myStartOffset = startOffset;
    myEndOffset = endOffset;
  }

  public String toString() {
    return "(" + myStartOffset + "," + myEndOffset + ")";
  }
}
