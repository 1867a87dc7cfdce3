/*
 * Declares an empty interface with no members to implement.
 */
package gf

interface d_2
