package org.jetbrains.plugins.haml.highlighter;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.plugins.haml.lexer.HAMLLexer;

import java.util.*;

import static org.jetbrains.plugins.haml.psi.HAMLTokenTypes.*;

public class HAMLSyntaxHighlighter implements SyntaxHighlighter {
  private static final Map<IElementType, TextAttributesKey> KEYS = new HashMap<IElementType, TextAttributesKey>();

  static {
    fill(HAMLHighlighter.TAG_KEY, PSEUDO_TAG_START, CLASS_START, ID_START, NAME, CLOSE_TAG, OP_BRACE, CL_BRACE);
    fill(HAMLHighlighter.TAG_ATTR_KEY, PARAM, EQUALS);
    fill(HAMLHighlighter.ATTR_VALUE_KEY, SINGLE_QUOTE, DOUBLE_QUOTE, QUOTED_TEXT);
    fill(HAMLHighlighter.CODE_KEY, INJECTION_CODE);
    fill(HAMLHighlighter.COMMENT_KEY, COMMENT);
    fill(HAMLHighlighter.DOCTYPE_KEY, XHTML);
  }

  private static void fill(TextAttributesKey key, IElementType... types) {
    for (IElementType type : types) {
      KEYS.put(type, key);
    }
  }
  public Lexer getHighlightingLexer() {
    return new HAMLLexer();
  }
  public TextAttributesKey[] getTokenHighlights(IElementType tokenType) {
    TextAttributesKey key = KEYS.get(tokenType);
    return key == null ? new TextAttributesKey[0] : new TextAttributesKey[]{key};
  }
}
