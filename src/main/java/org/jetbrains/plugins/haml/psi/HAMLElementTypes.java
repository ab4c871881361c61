/*
 * Declares the node types that the parser places in the tree, all bound to HAMLLanguage.
 * Marker.done builds a plain TreeElement for each of them, except for HAML_FILE and HAML_ARGUMENT.
 */
package org.jetbrains.plugins.haml.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.tree.*;

import org.jetbrains.plugins.haml.psi.impl.HAMLAttributeImpl;

import static org.jetbrains.plugins.haml.HAMLLanguage.INSTANCE;

public interface HAMLElementTypes {
  /**
   * HAML_FILE is also the root's own type, so a marker done with it fills the HAMLFile object
   * instead of making a new node.
   */
  IElementType HAML_FILE = new IElementType("HAML_FILE", INSTANCE);
  IElementType HAML_DOCUMENT = new IElementType("HAML_DOCUMENT", INSTANCE);
  IElementType HAML_TAG = new IElementType("HAML_TAG", INSTANCE);
  IElementType HAML_DOCTYPE = new IElementType("HAML_DOCTYPE", INSTANCE);
  IElementType HAML_CLASS_OR_ID = new IElementType("HAML_CLASS_OR_ID", INSTANCE);
  IElementType HAML_ARGUMENT = new AttributeType();
  IElementType HAML_ARGUMENT_VALUE = new IElementType("HAML_ARGUMENT_VALUE", INSTANCE);
  IElementType HAML_PSEUDO_WHITESPACE = new IElementType("HAML_PSEUDO_WHITESPACE", INSTANCE);
  IElementType XML_END_TAG_START = new IElementType("XML_END_TAG_START", INSTANCE);
  IElementType XML_TAG_END = new IElementType("XML_TAG_END", INSTANCE);

  /**
   * As an ICompositeElementType, HAML_ARGUMENT makes Marker.done build a HAMLAttributeImpl, so
   * attribute nodes offer getNameElement and the visitHAMLAttribute callback.
   */
  final class AttributeType extends IElementType implements ICompositeElementType {
    private AttributeType() {
      super("HAML_ARGUMENT", INSTANCE);
    }

    public ASTNode createCompositeNode() {
      return new HAMLAttributeImpl();
    }
  }
}
