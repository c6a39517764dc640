/*
 * Data class with a non-null id and name; age is a nullable String, not an Int.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class ChildEditBody (
    val id: Int,
    val name: String,
    val age: String?
    )
