/*
 * Declares an empty interface with no members to implement.
 */
package com.datadog.android.log.internal.logger

interface d_2
