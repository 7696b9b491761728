package com.gardebex.free_diy.view;

import com.google.firebase.components.ComponentContainer;

/**
 * The container a component factory reads its dependencies from.
 */
public interface ComponentContext extends ComponentContainer {
}
