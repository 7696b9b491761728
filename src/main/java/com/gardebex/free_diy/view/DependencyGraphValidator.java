/*
 * Validates a list of component definitions before they are used. Each provided type becomes a
 * key, and a component is mapped to every key it provides. Single-provider keys reject duplicates.
 * Edges are then built from each component's dependencies, and Kahn-style peeling is used to
 * detect cycles. The method either returns normally or throws: IllegalArgumentException for a
 * duplicate provider, DependencyCycleException for a cycle.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DependencyGraphValidator {

    public static final class DependencyKey {
        public final TypeKey<?> dependencyType;
        public final boolean isSetDependency;

        public DependencyKey() {
            throw null;
        }

        public DependencyKey(TypeKey typeKey, boolean z) {
            this.dependencyType = typeKey;
            this.isSetDependency = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof DependencyKey)) {
                return false;
            }
            DependencyKey dependencyKey = (DependencyKey) obj;
            return dependencyKey.dependencyType.equals(this.dependencyType) && dependencyKey.isSetDependency == this.isSetDependency;
        }

        @Override
        public final int hashCode() {
            // Combines the type hash and the set flag using the 1000003 multiplier, consistent
            // with equals over the same two fields.
            return ((this.dependencyType.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.isSetDependency).hashCode();
        }
    }

    public static final class GraphNode {
        public final ComponentDefinition<?> component;
        public final HashSet dependencies = new HashSet();
        public final HashSet dependents = new HashSet();

        public GraphNode(ComponentDefinition<?> component) {
            this.component = component;
        }
    }

    /**
     * Every element of the list must be a ComponentDefinition; any other element causes a
     * ClassCastException.
     */
    public static void checkDependencyCycles(ArrayList arrayList) {
        HashMap map = new HashMap(arrayList.size());
        for (Object element : arrayList) {
            ComponentDefinition<?> component = (ComponentDefinition<?>) element;
            GraphNode graphNode = new GraphNode(component);
            for (Object provided : component.providedTypes) {
                TypeKey<?> typeKey = (TypeKey<?>) provided;
                boolean z = true;
                // Components of type 0 register under non-set keys (flag false). Any other type
                // registers under set keys, which may collect several providers.
                if (component.type != 0) {
                    z = false;
                }
                DependencyKey dependencyKey = new DependencyKey(typeKey, !z);
                if (!map.containsKey(dependencyKey)) {
                    map.put(dependencyKey, new HashSet());
                }
                Set set = (Set) map.get(dependencyKey);
                // For a non-set key, a second provider throws. For example, two type-0 components
                // both providing the same TypeKey fail here with "Multiple components provide
                // ...".
                if (set.isEmpty() || !z) {
                    set.add(graphNode);
                } else {
                    throw new IllegalArgumentException("Multiple components provide " + typeKey + ".");
                }
            }
        }
        for (Set<GraphNode> nodes : (Collection<Set<GraphNode>>) map.values()) {
            for (GraphNode node : nodes) {
                for (Dependency dependency : node.component.dependencies) {
                    // Only dependencies with injection 0 create edges. Type 2 looks up the set
                    // key; a dependency with no registered provider is skipped without error.
                    if (dependency.injection == 0) {
                        DependencyKey dependencyKey = new DependencyKey(dependency.key, dependency.type == 2);
                        if (map.containsKey(dependencyKey)) {
                            for (GraphNode provider : (Set<GraphNode>) map.get(dependencyKey)) {
                                node.dependencies.add(provider);
                                provider.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }
        // Merging into a set counts a component once even when it provides several types.
        HashSet allNodes = new HashSet();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        HashSet roots = new HashSet();
        Iterator it = allNodes.iterator();
        while (it.hasNext()) {
            GraphNode node = (GraphNode) it.next();
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Repeatedly removes a node that nothing depends on and releases its dependencies. If
        // every node is removed, there is no cycle.
        int visited = 0;
        while (!roots.isEmpty()) {
            GraphNode node = (GraphNode) roots.iterator().next();
            roots.remove(node);
            visited++;
            for (GraphNode dependencyNode : (HashSet<GraphNode>) node.dependencies) {
                dependencyNode.dependents.remove(node);
                if (dependencyNode.dependents.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        // Example: A depends on B and B depends on A. Neither node starts with empty dependents,
        // so visited stays 0, which differs from 2, and the exception follows.
        if (visited == arrayList.size()) {
            return;
        }
        ArrayList cycleComponents = new ArrayList();
        Iterator it2 = allNodes.iterator();
        while (it2.hasNext()) {
            GraphNode node = (GraphNode) it2.next();
            // Nodes still holding both dependents and dependencies after peeling are the ones
            // reported in the cycle message.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycleComponents.add(node.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycleComponents.toArray()));
    }
}
