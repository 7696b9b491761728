package com.gardebex.free_diy.view;

/**
 * Marks a class reference that holds declarations (Kotlin's class-reference container).
 */
public interface DeclarationContainer {
}
