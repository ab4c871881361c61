package org.jetbrains.plugins.haml.highlighter;

import com.intellij.openapi.editor.colors.TextAttributesKey;

import static com.intellij.openapi.editor.colors.TextAttributesKey.createTextAttributesKey;

public class HAMLHighlighter {
  public static final TextAttributesKey TAG_KEY = createTextAttributesKey("HAML_TAG");
  public static final TextAttributesKey TAG_ATTR_KEY = createTextAttributesKey("HAML_TAG_ATTR");
  public static final TextAttributesKey ATTR_VALUE_KEY = createTextAttributesKey("HAML_ATTR_VALUE");
  public static final TextAttributesKey CODE_KEY = createTextAttributesKey("HAML_CODE");
  public static final TextAttributesKey COMMENT_KEY = createTextAttributesKey("HAML_COMMENT");
  public static final TextAttributesKey DOCTYPE_KEY = createTextAttributesKey("HAML_DOCTYPE");
}
