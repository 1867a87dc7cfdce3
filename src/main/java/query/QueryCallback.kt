/*
 * An empty interface, passed as the callback to ExampleCaller's U.
 */
package query

interface QueryCallback
