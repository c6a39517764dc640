/*
 * Holds a single integer version number, which defaults to zero.
 */
package com.dalratia.dinolearning.test.data.gson

data class ResVersion(
    var version: Int = 0
)
