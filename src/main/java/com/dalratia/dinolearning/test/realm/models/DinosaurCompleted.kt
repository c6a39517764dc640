/*
 * Realm object linking a dinosaurId to a subuserId with timestamps. It declares no primary key, so
 * Realm gives its rows no unique identity.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject

open class DinosaurCompleted : RealmObject {
    var dinosaurId: Int? = null
    var subuserId: Int? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    constructor(): super()
    constructor(dinosaurId: Int?, subuserId: Int?, createdAt: String?, updatedAt: String?) {
        this.dinosaurId = dinosaurId
        this.subuserId = subuserId
        this.createdAt = createdAt
        this.updatedAt = updatedAt
    }
}
