/*
 * A member-less class, taken as the params type of ExampleCaller's V.
 */
package q

class d_2
