package com.melritor.ui.view;

/**
 * The component that the BaseMyActivity screens are injected from (see ComponentImpl, the one
 * implementation, whose members they read).
 */
public interface AchieveComponent {
}
