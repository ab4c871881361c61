/*
 * Token types that HAMLLexer emits and that the highlighter and parser read; both compare them by
 * identity, so each type exists only once.
 */
package org.jetbrains.plugins.haml.psi;

import com.intellij.psi.tree.*;

import static org.jetbrains.plugins.haml.HAMLLanguage.INSTANCE;

public interface HAMLTokenTypes {
  IElementType EOL = new IElementType("EOL", INSTANCE);
  /**
   * INDENT is a run of blanks at line start, with spaces and tabs mixed in one token; WHITESPACE
   * is such a run anywhere else.
   */
  IElementType INDENT = new IElementType("INDENT", INSTANCE);
  IElementType WHITESPACE = new IElementType("WHITESPACE", INSTANCE);
  IElementType XHTML = new IElementType("XHTML", INSTANCE);
  IElementType PSEUDO_TAG_START = new IElementType("PSEUDO_TAG_START", INSTANCE);
  IElementType CLASS_START = new IElementType("CLASS_START", INSTANCE);
  IElementType ID_START = new IElementType("ID_START", INSTANCE);
  /**
   * NAME follows a %, . or # token.
   */
  IElementType NAME = new IElementType("NAME", INSTANCE);
  IElementType OP_BRACE = new IElementType("OP_BRACE", INSTANCE);
  IElementType CL_BRACE = new IElementType("CL_BRACE", INSTANCE);
  /**
   * PARAM is a name inside an attribute list.
   */
  IElementType PARAM = new IElementType("PARAM", INSTANCE);
  IElementType EQUALS = new IElementType("EQUALS", INSTANCE);
  IElementType SINGLE_QUOTE = new IElementType("SINGLE_QUOTE", INSTANCE);
  IElementType DOUBLE_QUOTE = new IElementType("DOUBLE_QUOTE", INSTANCE);
  IElementType QUOTED_TEXT = new IElementType("QUOTED_TEXT", INSTANCE);
  /**
   * INJECTION_CODE runs from an = or - outside an attribute list to line end, or is an unquoted
   * value after = inside one.
   */
  IElementType INJECTION_CODE = new IElementType("INJECTION_CODE", INSTANCE);
  IElementType CLOSE_TAG = new IElementType("CLOSE_TAG", INSTANCE);
  IElementType TEXT = new IElementType("TEXT", INSTANCE);
  IElementType COMMENT = new IElementType("COMMENT", INSTANCE);

  /**
   * The set of comment token types, holding COMMENT alone.
   */
  TokenSet COMMENTS = TokenSet.create(COMMENT);
}
