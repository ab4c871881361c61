// IntelliJ Platform stand-in: a block for each line, holding the lines indented deeper.
package com.intellij.indentation;

import com.intellij.lang.*;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.*;

public abstract class IndentationParser implements PsiParser {
  private final IElementType myRoot;
  private final IElementType myBlock;
  private final IElementType myEol;
  private final IElementType myIndent;

  public IndentationParser(IElementType root, IElementType block, IElementType eol, IElementType indent) {
    myRoot = root;
    myBlock = block;
    myEol = eol;
    myIndent = indent;
  }

  public ASTNode parse(IElementType fileType, PsiBuilder builder) {
    final PsiBuilder.Marker file = builder.mark();
    final PsiBuilder.Marker root = builder.mark();
    parseBlocks(builder, -1);
    root.done(myRoot);
    file.done(fileType);
    return builder.getTreeBuilt();
  }

  // Opens a block for each line deeper than the parent's indent, up to the first line that is not.
  private void parseBlocks(PsiBuilder builder, int parentIndent) {
    while (!builder.eof()) {
      final boolean indented = builder.getTokenType() == myIndent;
      final int indent = indented ? builder.getTokenText().length() : 0;
      final IElementType first = builder.rawLookup(indented ? 1 : 0);
      if (first == null || first == myEol) {
        parseLine(builder);
        continue;
      }
      if (indent <= parentIndent) {
        return;
      }
      if (indented) {
        advanceLexer(builder);
      }
      final PsiBuilder.Marker block = builder.mark();
      parseLine(builder);
      parseBlocks(builder, indent);
      closeBlock(builder, block, first);
    }
  }

  private void parseLine(PsiBuilder builder) {
    while (!builder.eof() && builder.getTokenType() != myEol) {
      advanceLexer(builder);
    }
    if (!builder.eof()) {
      advanceLexer(builder);
    }
  }

  protected void advanceLexer(@NotNull PsiBuilder builder) {
    builder.advanceLexer();
  }

  protected void closeBlock(@NotNull PsiBuilder builder, @NotNull PsiBuilder.Marker marker, @Nullable IElementType startTokenType) {
    marker.done(myBlock);
  }
}
