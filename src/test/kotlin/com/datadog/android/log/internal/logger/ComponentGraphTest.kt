/*
 * Builds component lists from three JDK interfaces through the component and needs helpers and
 * hands each list to b_2.n, where an accepted list simply returns. The tests expect a
 * DependencyCycleException naming only the looped components for a two-way dependency. They expect
 * an IllegalArgumentException when two plain components share an interface, and no error for set
 * components, indirect dependencies or dependencies nothing provides.
 */
package com.datadog.android.log.internal.logger

import com.google.firebase.components.DependencyCycleException

import components.ComponentDefinition
import components.Dependency

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ComponentGraphTest {
    /**
     * Three unrelated JDK interfaces serve only as distinct keys; nothing is called on them.
     */
    private val a = Runnable::class.java
    private val b = AutoCloseable::class.java
    private val c = Comparable::class.java

    private fun component(provides: Class<*>, vararg needs: Dependency, type: Int = 0) =
        ComponentDefinition(listOf(provides), type, needs.toList())

    private fun needs(what: Class<*>, type: Int = 0, value: Int = 0) = Dependency(what, type, value)

    @Test
    fun acyclicComponentsPassAndACycleThrowsWithJustItsComponents() {
        b_2.n(arrayListOf(component(a, needs(b)), component(b, needs(c)), component(c)))

        val first = component(a, needs(b))
        val second = component(b, needs(a))
        val outside = component(c, needs(a))
        // outside depends on the loop without being in it, so it must not appear in
        // componentsInCycle.
        val e = assertThrows(DependencyCycleException::class.java) { b_2.n(arrayListOf(first, second, outside)) }
        assertEquals(setOf(first, second), e.componentsInCycle.toSet())
    }

    @Test
    fun onlySetComponentsShareAnInterface() {
        val e = assertThrows(IllegalArgumentException::class.java) { b_2.n(arrayListOf(component(a), component(a))) }
        assertTrue(e.message!!.startsWith("Multiple components provide"))
        b_2.n(arrayListOf(component(a, type = 1), component(a, type = 1), component(b, needs(a, type = 2))))
    }

    @Test
    fun indirectAndUnprovidedDependenciesMakeNoEdge() {
        // A dependencyValue of 1 is expected to add no edge, so a and b needing each other form no
        // cycle.
        b_2.n(arrayListOf(component(a, needs(b, value = 1)), component(b, needs(a))))
        // c is needed but never provided, and that is expected to pass too.
        b_2.n(arrayListOf(component(a, needs(c))))
    }
}
