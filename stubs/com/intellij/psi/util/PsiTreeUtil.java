// IntelliJ Platform stand-in.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.source.tree.TreeElement;

/**
 * Casts to TreeElement, so other PsiElements throw, unlike IntelliJ.
 */
public class PsiTreeUtil {
  public static PsiElement getDeepestFirst(PsiElement element) {
    TreeElement node = (TreeElement) element;
    while (node.getFirstChildNode() != null) {
      node = node.getFirstChildNode();
    }
    return node;
  }

  public static PsiElement nextLeaf(PsiElement element) {
    TreeElement node = (TreeElement) element;
    while (node != null && node.getTreeNext() == null) {
      node = node.getTreeParent();
    }
    return node == null ? null : getDeepestFirst(node.getTreeNext());
  }
}
