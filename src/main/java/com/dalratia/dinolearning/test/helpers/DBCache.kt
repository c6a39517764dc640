/*
 * Holds one cached string value with its id, version and creation time in milliseconds.
 */
package com.dalratia.dinolearning.test.helpers

data class DBCache(var version: Int, var creation_ms: Long, var value: String, var id: Int) {
}
