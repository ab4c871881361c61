/*
 * Lets a visitor receive attribute nodes with their own type; HAMLAttributeImpl.accept calls it
 * only when the visitor implements it.
 */
package org.jetbrains.plugins.haml.psi;

import org.jetbrains.plugins.haml.psi.impl.HAMLAttributeImpl;

public interface HAMLVisitor {
  void visitHAMLAttribute(HAMLAttributeImpl attribute);
}
