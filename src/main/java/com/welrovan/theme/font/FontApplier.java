/*
 * Applies a font by name and returns whether it succeeded.
 */
package com.welrovan.theme.font;

public interface FontApplier {
    boolean applyFont(String name);
}
