package y7

import components.ComponentDefinition

/** A node of the component graph: b holds the nodes it depends on, c the nodes that depend on it. */
class l_2(val a: ComponentDefinition) {
    val b: MutableSet<l_2> = HashSet()
    val c: MutableSet<l_2> = HashSet()
}
