/*
 * Stores a dinosaur as a Realm object keyed by id. The nested DinosaurData holds the same six
 * fields plus a completed array, and the DinosaurData constructor copies only the six, leaving
 * completion entries out.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Dinosaur : RealmObject {
    @PrimaryKey
    var id: Int? = null
    var picture: String? = null
    var name: String? = null
    var description: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    constructor(dinosaurData: DinosaurData) {
        this.id = dinosaurData.id
        this.picture = dinosaurData.picture
        this.name = dinosaurData.name
        this.description = dinosaurData.description
        this.createdAt = dinosaurData.createdAt
        this.updatedAt = dinosaurData.updatedAt
    }

    /**
     * As a data class with an Array property, its equals and hashCode compare completed by
     * reference, not by contents.
     */
    data class DinosaurData(
        val id: Int? = null,
        val picture: String? = null,
        val name: String? = null,
        val description: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null,

        val completed: Array<DinosaurCompletedCoverData>? = null
    )

    /**
     * Realm needs this no-argument constructor to create instances itself.
     */
    constructor(): super()
    constructor(id: Int?, picture: String?, name: String?, description: String?, createdAt: String?, updatedAt: String?) {
        this.id = id
        this.picture = picture
        this.name = name
        this.description = description
        this.createdAt = createdAt
        this.updatedAt = updatedAt
    }
}
