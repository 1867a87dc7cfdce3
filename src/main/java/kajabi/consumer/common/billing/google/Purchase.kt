/*
 * Two empty callback interfaces, taken as parameters by ExampleCaller's overrides.
 */
package kajabi.consumer.common.billing.google

interface PurchaseCallback

interface PurchaseListener
