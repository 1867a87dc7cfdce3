/*
 * Three member-less classes, used as parameter types by ExampleCaller's overrides.
 */
package billing

class BillingParams

class PurchaseAck

class PurchaseQuery
