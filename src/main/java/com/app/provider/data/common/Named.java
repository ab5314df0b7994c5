/*
 * Gives an item's display name; TemplateCategory returns its classify name.
 */
package com.app.provider.data.common;

public interface Named {
    String getName();
}
