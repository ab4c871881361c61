/*
 * Supplies what Main.open uses to parse: a new HAMLLexer, a HAMLParser, and an empty HAMLFile that
 * becomes the root once a marker closes with HAML_FILE.
 */
package org.jetbrains.plugins.haml.parser;

import com.intellij.lang.*;
import com.intellij.lexer.Lexer;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.plugins.haml.lexer.HAMLLexer;
import org.jetbrains.plugins.haml.psi.*;

public class HAMLParserDefinition implements ParserDefinition {
  public Lexer createLexer() {
    return new HAMLLexer();
  }

  public PsiParser createParser() {
    return new HAMLParser();
  }

  public IElementType getFileNodeType() {
    return HAMLElementTypes.HAML_FILE;
  }

  public PsiFile createFile() {
    return new HAMLFile();
  }
}
