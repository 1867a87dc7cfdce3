// Stand-in for the dependency-cycle exception of an app-components library, whose served class takes
// its own component type: this one keeps the components on the cycle and names them in its message.
package com.google.firebase.components

class DependencyCycleException(val componentsInCycle: List<*>) :
    RuntimeException("Dependency cycle detected: $componentsInCycle")
