/*
 * Holds a record with a numeric id, a name and a slug, plus creation and update times kept as
 * strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Type(
    val createdAt: String,
    val id: Int,
    val name: String,
    val slug: String,
    val updatedAt: String
)
