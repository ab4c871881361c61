/*
 * Cuts HAML text into tokens: advance passes the next character and the previous token's type to
 * lex, which picks a type and moves myTokenEnd past the token. A line start is read from the
 * previous type, and myContext tracks being inside an attribute list or a quoted value, so the
 * same character lexes by its position.
 */
package org.jetbrains.plugins.haml.lexer;

import com.intellij.lexer.Lexer;
import com.intellij.psi.tree.IElementType;

import static org.jetbrains.plugins.haml.psi.HAMLTokenTypes.*;

public class HAMLLexer extends Lexer {
  /**
   * Characters that end a tag, class, id or attribute name.
   */
  private static final String NAME_END = "\n \t.#%()=/'\"";

  private String myBuffer;
  private int myTokenStart;
  private int myTokenEnd;
  private IElementType myTokenType;
  // '(' in an attribute list, the quote in a quoted value, 0 elsewhere.
  private char myContext;

  public void start(CharSequence buffer, int startOffset, int endOffset, int initialState) {
    // Text before startOffset is kept so that offsets stay those of the whole buffer; initialState
    // is not read.
    myBuffer = buffer.subSequence(0, endOffset).toString();
    myTokenEnd = startOffset;
    myTokenType = null;
    myContext = 0;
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
      myContext = 0;
      return EOL;
    }
    boolean quoted = myContext == '\'' || myContext == '"';
    if (quoted && c != myContext) {
      // Inside quotes, everything up to the matching quote or line end is QUOTED_TEXT, the other
      // quote sign included.
      return skip(myContext + "\n", QUOTED_TEXT);
    }
    if (myContext != 0 && (c == '\'' || c == '"')) {
      myContext = quoted ? '(' : c;
      return c == '"' ? DOUBLE_QUOTE : SINGLE_QUOTE;
    }
    if (last == PSEUDO_TAG_START || last == CLASS_START || last == ID_START) {
      // In %a.b the NAME a stops at '.'; a NAME_END character here, even a blank, turns the rest
      // of the line into TEXT.
      return NAME_END.indexOf(c) < 0 ? skip(NAME_END, NAME) : skip("\n", TEXT);
    }
    if (c == ' ' || c == '\t') {
      while (myTokenEnd < myBuffer.length() && " \t".indexOf(myBuffer.charAt(myTokenEnd)) >= 0) {
        myTokenEnd++;
      }
      return lineStart ? INDENT : WHITESPACE;
    }
    if (myContext == '(') {
      if (c == ')') {
        myContext = 0;
        return CL_BRACE;
      }
      if (last == EQUALS) {
        // An unquoted value is code up to a blank, ')' or line end: in (x=y), y is INJECTION_CODE.
        return skip(" \t)\n", INJECTION_CODE);
      }
      if (c == '=') {
        return EQUALS;
      }
      if (NAME_END.indexOf(c) < 0) {
        return skip(NAME_END, PARAM);
      }
    }
    else if (last == WHITESPACE) {
      // After a blank outside a list, the rest of the line is TEXT: %a t u yields TEXT 't u'.
      return skip("\n", TEXT);
    }
    if (c == '%' || c == '.' || c == '#') {
      return c == '%' ? PSEUDO_TAG_START : c == '.' ? CLASS_START : ID_START;
    }
    if (lineStart && (c == '/' || myBuffer.startsWith("-#", myTokenStart))) {
      return skip("\n", COMMENT);
    }
    if (c == '/') {
      return CLOSE_TAG;
    }
    if (c == '=' || c == '-') {
      return skip("\n", INJECTION_CODE);
    }
    if (c == '(' && !lineStart) {
      myContext = c;
      return OP_BRACE;
    }
    if (lineStart && myBuffer.startsWith("!!!", myTokenStart)) {
      // The first '!' is already consumed, so two more cover '!!!'.
      myTokenEnd += 2;
      return XHTML;
    }
    return skip("\n", TEXT);
  }

  private IElementType skip(String end, IElementType type) {
    while (myTokenEnd < myBuffer.length() && end.indexOf(myBuffer.charAt(myTokenEnd)) < 0) {
      myTokenEnd++;
    }
    return type;
  }
}
