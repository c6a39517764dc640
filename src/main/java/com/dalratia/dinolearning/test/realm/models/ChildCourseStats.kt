/*
 * Holds a child's totals for one course as a Realm object with no primary key, and every field
 * nullable.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject

open class ChildCourseStats(
    var dinosaurs: Int? = null,
    var stars: Int? = null,
    var achievements: Int? = null,
    var progress: Int? = null,
    var subuserId: Int? = null,
    var courseId: Int? = null
): RealmObject()
