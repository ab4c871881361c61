/*
 * Declares the HAML opening and closing brace tokens as the only brace pair, marked
 * non-structural. A paired brace may be inserted before any token, and a braced construct begins
 * at its opening brace.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.lang.BracePair;
import com.intellij.lang.PairedBraceMatcher;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

/**
 * @noinspection ComponentNotRegistered
 */
public final class HAMLBraceMatcher implements PairedBraceMatcher {

  private static final BracePair[] BRACE_PAIRS = {
    new BracePair(HAMLTokenTypes.OP_BRACE, HAMLTokenTypes.CL_BRACE, false)
  };

  public BracePair[] getPairs() {
    return BRACE_PAIRS;
  }

  public boolean isPairedBracesAllowedBeforeType(@NotNull IElementType lbraceType, @Nullable IElementType type) {
    return true;
  }

  /**
   * There is no look back to a tag name or other earlier text; the opening brace itself is
   * reported as the start.
   */
  public int getCodeConstructStart(final PsiFile file, int openingBraceOffset) {
    return openingBraceOffset;
  }
}
