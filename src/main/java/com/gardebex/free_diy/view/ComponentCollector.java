/*
 * Copies a registrar's components into a new list in the same order. Components without a name are
 * added unchanged.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentCollector {
    /**
     * Rebuilds each named component with a factory bound to its name.
     */
    public final List<FirebaseComponent<?>> wrapComponents(ComponentRegistrar registrar) {
        List<FirebaseComponent<?>> wrapped = new ArrayList<>();
        for (FirebaseComponent<?> component : registrar.getComponents()) {
            String name = component.name;

            // Every field of the component is copied as is except the factory slot, which gets a
            // NamedComponentFactory holding both the name and the original component.
            if (name != null) {
                component = new FirebaseComponent<>(name, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type, new NamedComponentFactory(name, component),
                        component.publishedEvents);
            }
            wrapped.add(component);
        }
        return wrapped;
    }
}
