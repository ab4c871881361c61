// IntelliJ Platform stand-in.
package com.intellij.indentation;

import com.intellij.lang.*;
import com.intellij.psi.tree.IElementType;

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
    PsiBuilder.Marker file = builder.mark();
    PsiBuilder.Marker root = builder.mark();
    parseBlocks(builder, -1);
    root.done(myRoot);
    file.done(fileType);
    return builder.getTreeBuilt();
  }

  private void parseBlocks(PsiBuilder builder, int parentIndent) {
    while (!builder.eof()) {
      boolean indented = builder.getTokenType() == myIndent;
      int indent = indented ? builder.getTokenText().length() : 0;
      IElementType first = builder.rawLookup(indented ? 1 : 0);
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
      PsiBuilder.Marker block = builder.mark();
      parseLine(builder);
      parseBlocks(builder, indent);
      closeBlock(builder, block, first);
    }
  }

  private void parseLine(PsiBuilder builder) {
    IElementType type;
    do {
      type = builder.getTokenType();
      advanceLexer(builder);
    }
    while (type != myEol && !builder.eof());
  }

  protected void advanceLexer(PsiBuilder builder) {
    builder.advanceLexer();
  }

  protected void closeBlock(PsiBuilder builder, PsiBuilder.Marker marker, IElementType startTokenType) {
    marker.done(myBlock);
  }
}
