// IntelliJ Platform stand-in.
package com.intellij.psi.xml;

import com.intellij.psi.PsiElement;

public interface XmlElement extends PsiElement {
}
