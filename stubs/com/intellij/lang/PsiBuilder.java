// IntelliJ Platform stand-in.
package com.intellij.lang;

import com.intellij.lexer.Lexer;
import com.intellij.psi.impl.source.tree.*;
import com.intellij.psi.tree.*;

import java.util.*;

public class PsiBuilder {
  private final List<TreeElement> myTokens = new ArrayList<TreeElement>();
  private final List<TreeElement> myDone = new ArrayList<TreeElement>();
  private final TreeElement myRoot;
  private int myCurrent;

  public PsiBuilder(Lexer lexer, String text, TreeElement root) {
    myRoot = root;
    for (lexer.start(text, 0, text.length(), 0); lexer.getTokenType() != null; lexer.advance()) {
      myTokens.add(new LeafElement(lexer.getTokenType(), text.substring(lexer.getTokenStart(), lexer.getTokenEnd())));
    }
  }

  public Marker mark() {
    return new Marker();
  }

  public void error(String message) {
    myDone.add(new TreeElement(new IElementType("ERROR_ELEMENT: " + message, null)));
  }

  public boolean eof() {
    return myCurrent == myTokens.size();
  }

  /**
   * Whitespace and comment tokens are returned too, while the platform builder skips the token
   * sets that its parser definition names.
   */
  public IElementType getTokenType() {
    return rawLookup(0);
  }

  public String getTokenText() {
    return myTokens.get(myCurrent).getText();
  }

  public IElementType rawLookup(int steps) {
    int index = myCurrent + steps;
    return index < 0 || index >= myTokens.size() ? null : myTokens.get(index).getElementType();
  }

  public void advanceLexer() {
    if (!eof()) {
      myDone.add(myTokens.get(myCurrent++));
    }
  }

  public ASTNode getTreeBuilt() {
    return myRoot;
  }

  public class Marker {
    private final int myStart = myDone.size();

    public void done(IElementType type) {
      TreeElement node = type == myRoot.getElementType() ? myRoot :
                         type instanceof ICompositeElementType ? (TreeElement) ((ICompositeElementType) type).createCompositeNode() :
                         new TreeElement(type);
      List<TreeElement> children = myDone.subList(myStart, myDone.size());
      for (TreeElement child : children) {
        node.rawAddChildren(child);
      }
      children.clear();
      myDone.add(node);
    }

    public void drop() {
    }
  }
}
