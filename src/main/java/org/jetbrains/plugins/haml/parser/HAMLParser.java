/*
 * Builds the HAML tree on the platform's indentation parser, passing it the document, tag,
 * end-of-line and indent element types. Two hooks shape the result. When a block closes, empty
 * closing-tag markers are added. As each token is advanced, close-tag, brace, doctype and class or
 * id tokens get their own nodes. Braced attribute lists go down a chain from arguments to values
 * to quoted strings, reporting errors without throwing.
 */
package org.jetbrains.plugins.haml.parser;

import com.intellij.indentation.IndentationParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.haml.psi.HAMLElementTypes;
import org.jetbrains.plugins.haml.psi.HAMLTokenTypes;

public final class HAMLParser extends IndentationParser {

  /**
   * While true, closing tags are faked when a block closes. A close-tag token clears it; the next
   * block closed, or any later token other than an end of line or indent, sets it again.
   */
  private boolean myAddClosingTags = true;

  public HAMLParser() {
    super(HAMLElementTypes.HAML_DOCUMENT, HAMLElementTypes.HAML_TAG, HAMLTokenTypes.EOL, HAMLTokenTypes.INDENT);
  }

  /**
   * Doctype blocks drop their marker, so they leave no tag node and get no closing markers. Other
   * blocks get empty end-tag-start and tag-end markers, unless a close-tag token already supplied
   * the end. Those markers are created before the base class handles the block marker.
   */
  protected void closeBlock(@NotNull PsiBuilder builder, @NotNull PsiBuilder.Marker marker, @Nullable IElementType startTokenType) {
    if (startTokenType == HAMLTokenTypes.XHTML) {
      marker.drop();
      myAddClosingTags = true;
    }
    else {
      if (myAddClosingTags) {
        // fake processed XML closing tags
        builder.mark().done(HAMLElementTypes.XML_END_TAG_START);
        builder.mark().done(HAMLElementTypes.XML_TAG_END);
      }
      myAddClosingTags = true;
      super.closeBlock(builder, marker, startTokenType);
    }

  }

  protected void advanceLexer(@NotNull final PsiBuilder builder) {
    final IElementType tokenType = builder.getTokenType();
    // End-of-line and indent tokens leave the flag alone, so a close tag's cleared state lasts
    // until the next block closes.
    if (tokenType != HAMLTokenTypes.EOL && tokenType != HAMLTokenTypes.INDENT) {
      myAddClosingTags = true;
    }

    if (tokenType == HAMLTokenTypes.CLOSE_TAG) {
      // The end-tag-start marker is placed before the close-tag token is consumed, and the flag
      // stops closeBlock from adding a second one.
      myAddClosingTags = false;
      // fake processed XML closing tag
      builder.mark().done(HAMLElementTypes.XML_END_TAG_START);
      super.advanceLexer(builder);
    }
    else if (tokenType == HAMLTokenTypes.OP_BRACE) {
      // The closing brace is not consumed here; it is left for the next advance.
      parseArguments(builder);
    }
    else if (tokenType == HAMLTokenTypes.XHTML) {
      PsiBuilder.Marker mark = builder.mark();
      builder.advanceLexer();
      // The doctype node wraps the single doctype token.
      mark.done(HAMLElementTypes.HAML_DOCTYPE);
    }
    else if (tokenType == HAMLTokenTypes.CLASS_START || tokenType == HAMLTokenTypes.ID_START) {
      // A class or id shorthand becomes an argument node. It holds the start token, an empty
      // class-or-id marker, and a value node around the name token. For ".foo", the value holds
      // "foo"; with no name, the value is empty and an error is reported.
      final PsiBuilder.Marker argument = builder.mark();
      builder.advanceLexer();

      builder.mark().done(HAMLElementTypes.HAML_CLASS_OR_ID);

      final PsiBuilder.Marker value = builder.mark();
      if (builder.getTokenType() == HAMLTokenTypes.NAME) {
        builder.advanceLexer();
      }
      else {
        builder.error("Expected " + (tokenType == HAMLTokenTypes.ID_START ? "id" : "class") + " name");
      }
      value.done(HAMLElementTypes.HAML_ARGUMENT_VALUE);

      argument.done(HAMLElementTypes.HAML_ARGUMENT);
    }
    else {
      super.advanceLexer(builder);
    }
  }

  /**
   * Consumes the opening brace, then parses arguments until the closing brace. It stops with an
   * error on any token that is not a name, including at end of file. It also stops after an
   * argument when the file ends or the next token starts new tag content, which means the closing
   * parenthesis is missing.
   */
  private static void parseArguments(PsiBuilder builder) {
    builder.advanceLexer();
    boolean first = true;
    while (builder.getTokenType() != HAMLTokenTypes.CL_BRACE) {
      if (builder.getTokenType() != HAMLTokenTypes.PARAM) {
        builder.error("Expected argument name");
        break;
      }

      // Only the first argument gets the empty pseudo-whitespace marker before it.
      parseArgument(builder, first);
      first = false;
      if (builder.eof()) {
        builder.error("Unexpected end of file");
        break;
      }

      final IElementType type = builder.getTokenType();
      if (type == HAMLTokenTypes.PSEUDO_TAG_START ||
          type == HAMLTokenTypes.CLASS_START ||
          type == HAMLTokenTypes.ID_START ||
          type == HAMLTokenTypes.TEXT) {
        builder.error("Missing )");
        break;
      }
    }
  }

  /**
   * The argument node spans the name and, after an equals sign, its value. A bare name followed by
   * a brace or whitespace is a valueless argument, and its trailing whitespace is consumed outside
   * the node. Any other token after the name is reported as a missing quote.
   */
  private static void parseArgument(final PsiBuilder builder, final boolean first) {
    if (first) {
      builder.mark().done(HAMLElementTypes.HAML_PSEUDO_WHITESPACE);
    }

    final PsiBuilder.Marker argument = builder.mark();
    builder.advanceLexer();

    final IElementType type = builder.getTokenType();
    if (type == HAMLTokenTypes.CL_BRACE) {
      argument.done(HAMLElementTypes.HAML_ARGUMENT);
    }
    else if (type == HAMLTokenTypes.WHITESPACE) {
      argument.done(HAMLElementTypes.HAML_ARGUMENT);
      builder.advanceLexer();
    }
    else if (type == HAMLTokenTypes.EQUALS) {
      builder.advanceLexer();

      parseValue(builder);

      argument.done(HAMLElementTypes.HAML_ARGUMENT);
    }
    else {
      builder.error("Missing closing quote sign");
      argument.done(HAMLElementTypes.HAML_ARGUMENT);
    }
  }

  /**
   * An unexpected token reports an error without being consumed; the caller's loop then sees it.
   */
  private static void parseValue(final PsiBuilder builder) {
    final IElementType type = builder.getTokenType();
    if (type == HAMLTokenTypes.SINGLE_QUOTE || type == HAMLTokenTypes.DOUBLE_QUOTE) {
      parseString(builder, type);
    }
    else if (type == HAMLTokenTypes.INJECTION_CODE || type == HAMLTokenTypes.PARAM) {
      builder.advanceLexer();
      if (builder.getTokenType() == HAMLTokenTypes.WHITESPACE) {
        builder.advanceLexer();
      }
    }
    else {
      builder.error("Expected argument value");
    }
  }

  /**
   * Consumes the opening quote and opens the value marker after it. On the matching quote, the
   * value is closed before that quote is consumed, so "x" gives a value of just x, and '' gives an
   * empty value. Whitespace, end of line or end of file before the closing quote ends the string
   * with an error and consumes nothing further.
   */
  private static void parseString(final PsiBuilder builder, final IElementType quote) {
    builder.advanceLexer();
    final PsiBuilder.Marker value = builder.mark();
    while (true) {
      if (builder.getTokenType() == quote) {
        value.done(HAMLElementTypes.HAML_ARGUMENT_VALUE);
      }
      else if (builder.eof() || builder.getTokenType() == HAMLTokenTypes.WHITESPACE || builder.getTokenType() == HAMLTokenTypes.EOL) {
        builder.error("Missing closing quote sign");
        value.done(HAMLElementTypes.HAML_ARGUMENT_VALUE);
        break;
      }

      // stop once the closing quote has been consumed
      builder.advanceLexer();
      if (builder.rawLookup(-1) == quote) {
        break;
      }
    }

    // Trailing whitespace is consumed so the next token seen is the following argument name or the
    // brace.
    if (builder.getTokenType() == HAMLTokenTypes.WHITESPACE) {
      builder.advanceLexer();
    }
  }
}
