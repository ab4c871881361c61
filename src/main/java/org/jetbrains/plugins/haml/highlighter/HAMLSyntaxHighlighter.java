/*
 * Colours HAML tokens: the editor lexes with a fresh HAMLLexer and asks, per token type, for at
 * most one attribute key.
 */
package org.jetbrains.plugins.haml.highlighter;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.plugins.haml.lexer.HAMLLexer;

import static org.jetbrains.plugins.haml.highlighter.HAMLHighlighter.*;
import static org.jetbrains.plugins.haml.psi.HAMLTokenTypes.*;

public class HAMLSyntaxHighlighter implements SyntaxHighlighter {
  public Lexer getHighlightingLexer() {
    return new HAMLLexer();
  }

  public TextAttributesKey[] getTokenHighlights(IElementType type) {
    // Attribute names and '=' get TAG_ATTR_KEY, and quotes and quoted text get ATTR_VALUE_KEY.
    // Plain text, blanks, indents and line ends get no key. Any other type, such as NAME, a brace
    // or CLOSE_TAG, falls through to TAG_KEY.
    TextAttributesKey key = type == PARAM || type == EQUALS ? TAG_ATTR_KEY :
                            type == SINGLE_QUOTE || type == DOUBLE_QUOTE || type == QUOTED_TEXT ? ATTR_VALUE_KEY :
                            type == INJECTION_CODE ? CODE_KEY :
                            type == COMMENT ? COMMENT_KEY :
                            type == XHTML ? DOCTYPE_KEY :
                            type == TEXT || type == WHITESPACE || type == INDENT || type == EOL ? null : TAG_KEY;
    // An empty array, not null, means the token is left uncoloured, which Main prints as [].
    return key == null ? new TextAttributesKey[0] : new TextAttributesKey[]{key};
  }
}
