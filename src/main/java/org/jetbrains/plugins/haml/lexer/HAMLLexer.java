package org.jetbrains.plugins.haml.lexer;

import com.intellij.lexer.Lexer;
import com.intellij.psi.tree.IElementType;

import static org.jetbrains.plugins.haml.psi.HAMLTokenTypes.*;

public class HAMLLexer extends Lexer {
  private static final String NAME_END = "\n \t.#%()=/'\"";

  private String myBuffer;
  private int myTokenStart;
  private int myTokenEnd;
  private IElementType myTokenType;
  private boolean myInAttributes;
  private char myQuote;

  public void start(CharSequence buffer, int startOffset, int endOffset, int initialState) {
    myBuffer = buffer.subSequence(0, endOffset).toString();
    myTokenEnd = startOffset;
    myTokenType = null;
    advance();
  }

  public IElementType getTokenType() {
    return myTokenType;
  }

  public int getTokenStart() {
    return myTokenStart;
  }

  public int getTokenEnd() {
    return myTokenEnd;
  }

  public void advance() {
    myTokenStart = myTokenEnd;
    myTokenType = myTokenStart < myBuffer.length() ? lex(myBuffer.charAt(myTokenEnd++), myTokenType) : null;
  }

  private IElementType lex(char c, IElementType last) {
    boolean lineStart = last == null || last == EOL || last == INDENT;
    if (c == '\n') {
      myInAttributes = false;
      myQuote = 0;
      return EOL;
    }
    if (myQuote != 0) {
      if (c == myQuote) {
        myQuote = 0;
        return quote(c);
      }
      skip(myQuote + "\n", false);
      return QUOTED_TEXT;
    }
    if (last == PSEUDO_TAG_START || last == CLASS_START || last == ID_START) {
      boolean name = NAME_END.indexOf(c) < 0;
      skip(name ? NAME_END : "\n", false);
      return name ? NAME : TEXT;
    }
    if (c == ' ' || c == '\t') {
      skip(" \t", true);
      return lineStart ? INDENT : WHITESPACE;
    }
    if (myInAttributes) {
      if (c == ')') {
        myInAttributes = false;
        return CL_BRACE;
      }
      if (c == '\'' || c == '"') {
        myQuote = c;
        return quote(c);
      }
      if (last == EQUALS) {
        skip(" \t)\n", false);
        return INJECTION_CODE;
      }
      if (c == '=') {
        return EQUALS;
      }
      if (NAME_END.indexOf(c) < 0) {
        skip(NAME_END, false);
        return PARAM;
      }
    }
    else if (last == WHITESPACE) {
      return toLineEnd(TEXT);
    }
    if (c == '%' || c == '.' || c == '#') {
      return c == '%' ? PSEUDO_TAG_START : c == '.' ? CLASS_START : ID_START;
    }
    if (lineStart && (c == '/' || myBuffer.startsWith("-#", myTokenStart))) {
      return toLineEnd(COMMENT);
    }
    if (c == '/') {
      return CLOSE_TAG;
    }
    if (c == '=' || c == '-') {
      return toLineEnd(INJECTION_CODE);
    }
    if (c == '(' && !lineStart) {
      myInAttributes = true;
      return OP_BRACE;
    }
    if (lineStart && myBuffer.startsWith("!!!", myTokenStart)) {
      myTokenEnd += 2;
      return XHTML;
    }
    return toLineEnd(TEXT);
  }

  private static IElementType quote(char c) {
    return c == '"' ? DOUBLE_QUOTE : SINGLE_QUOTE;
  }

  private IElementType toLineEnd(IElementType type) {
    skip("\n", false);
    return type;
  }

  // Moves the token end over the characters that are, or with in false are not, among the given ones.
  private void skip(String chars, boolean in) {
    while (myTokenEnd < myBuffer.length() && chars.indexOf(myBuffer.charAt(myTokenEnd)) >= 0 == in) {
      myTokenEnd++;
    }
  }
}
