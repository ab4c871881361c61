// IntelliJ Platform stand-in.
package com.intellij.psi;

public interface PsiFile extends PsiElement {
}
