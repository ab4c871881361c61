// IntelliJ Platform stand-in.
package com.intellij.psi.impl.source.tree;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.*;
import com.intellij.psi.tree.IElementType;

/**
 * Each node here is also its own PSI element, with getNode returning this; the platform's
 * TreeElement is an abstract AST class separate from PSI.
 */
public class TreeElement implements ASTNode, PsiElement {
  private final IElementType myType;
  private TreeElement myParent;
  private TreeElement myFirstChild;
  private TreeElement myNext;

  public TreeElement(IElementType type) {
    myType = type;
  }

  public void rawAddChildren(TreeElement child) {
    child.myParent = this;
    if (myFirstChild == null) {
      myFirstChild = child;
      return;
    }
    TreeElement last = myFirstChild;
    while (last.myNext != null) {
      last = last.myNext;
    }
    last.myNext = child;
  }

  public IElementType getElementType() {
    return myType;
  }

  public ASTNode getNode() {
    return this;
  }

  public TreeElement getTreeParent() {
    return myParent;
  }

  public TreeElement getFirstChildNode() {
    return myFirstChild;
  }

  public TreeElement getTreeNext() {
    return myNext;
  }

  public String getText() {
    String text = "";
    for (TreeElement child = myFirstChild; child != null; child = child.myNext) {
      text += child.getText();
    }
    return text;
  }

  public int getTextLength() {
    return getText().length();
  }

  public int getStartOffset() {
    if (myParent == null) {
      return 0;
    }
    int offset = myParent.getStartOffset();
    for (TreeElement before = myParent.myFirstChild; before != this; before = before.myNext) {
      offset += before.getTextLength();
    }
    return offset;
  }

  public int getTextOffset() {
    return getStartOffset();
  }

  public TextRange getTextRange() {
    return new TextRange(getStartOffset(), getStartOffset() + getTextLength());
  }

  public void accept(PsiElementVisitor visitor) {
    visitor.visitElement(this);
  }

  public void acceptChildren(PsiElementVisitor visitor) {
    for (TreeElement child = myFirstChild; child != null; child = child.myNext) {
      child.accept(visitor);
    }
  }

  public String toString() {
    return myType.toString();
  }
}
