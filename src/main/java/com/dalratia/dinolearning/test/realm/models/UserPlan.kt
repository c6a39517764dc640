package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The plan of a stored subscription (ActualSubscriptions.plan), as the server sends it.
 */
open class UserPlan(
    @PrimaryKey var id: Int? = null,
    var originPlanId: String? = null,
    var productId: String? = null,
    var active: Boolean? = null,
    var name: String? = null,
    var description: String? = null,
    var period: String? = null,
    var gateway: String? = null,
    var amount: Int? = null,
    var order: Int? = null,
    var mode: String? = null,
    var courseId: Int? = null,
    var trial: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
) : RealmObject()
