package y7

import components.ComponentDefinition

/** A node of the component graph, with the nodes it depends on and the nodes that depend on it. */
class l_2(val component: ComponentDefinition) {
    val dependencies: MutableSet<l_2> = HashSet()
    val dependents: MutableSet<l_2> = HashSet()
}
