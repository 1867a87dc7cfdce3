/*
 * A member-less class; ExampleCaller's F returns a new instance.
 */
package d6

class f_2
