// IntelliJ Platform stand-in.
package com.intellij.lang;

import com.intellij.lexer.Lexer;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IElementType;

public interface ParserDefinition {
  Lexer createLexer();

  PsiParser createParser();

  IElementType getFileNodeType();

  /**
   * Takes no argument here; the platform's createFile receives a FileViewProvider.
   */
  PsiFile createFile();
}
