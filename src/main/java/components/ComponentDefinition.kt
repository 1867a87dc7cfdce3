package components

/** A component to be built: the interfaces it provides, its type (0 plain, else a set) and its dependencies. */
class ComponentDefinition(
    val providedInterfaces: List<Class<*>>,
    val type: Int,
    val dependencies: List<Dependency>,
) {
    override fun toString(): String = "Component$providedInterfaces"
}

/**
 * What a component needs: dependencyType 2 asks for the whole set of providers, and only a
 * dependencyValue of 0 (a direct dependency) makes an edge in the graph.
 */
class Dependency(
    val interfaceValue: Class<*>,
    val dependencyType: Int,
    val dependencyValue: Int,
)
