/*
 * Adapts read-only sets and column-named parameters to DBHelper's members, and each declaration is
 * a single forwarding call. Inside each body, the unqualified call reaches DBHelper's member
 * rather than the extension itself, because Kotlin prefers a member over an extension of the same
 * name. So none of these recurses.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.data.api.models.data.ChildWithCoursesData
import com.dalratia.dinolearning.test.data.gson.UserData
import com.dalratia.dinolearning.test.helpers.DBHelper

/**
 * The list fragments and their response handlers call DBHelper under the column names of its
 * tables (first_name, tokenA, data_json, ...) and with the read-only sets that subtract gives;
 * these forward such calls to DBHelper's own methods.
 */
internal val DBHelper.user: UserData? get() = getUser()

/**
 * Calls getCoursesIds() anew on every read, and nothing is cached here.
 */
internal val ChildWithCoursesData.coursesIds: Set<Int> get() = getCoursesIds()

/**
 * toMutableSet copies the caller's set, so whatever DBHelper does to the set it receives never
 * reaches the read-only original. The MutableSet argument is also what selects the member
 * overload.
 */
internal fun DBHelper.deleteChildren(ids: Set<Int>) = deleteChildren(ids.toMutableSet())

internal fun DBHelper.deleteCourses(childrenIds: Set<Int>) = deleteCourses(childrenIds.toMutableSet())

internal fun DBHelper.deleteCourses(childId: Int, coursesIds: Set<Int>) = deleteCourses(childId, coursesIds.toMutableSet())

/**
 * Arguments go through by position, so this list must keep DBHelper's order. tokenA and tokenR are
 * both String, so swapping them would still compile but would store the tokens crosswise.
 */
internal fun DBHelper.insertUser(
    id: Int, first_name: String?, last_name: String?, email: String?, pin: String?, avatar_id: Int?, child_id: Int?,
    payment_status: Boolean, payment_initiator: Boolean, validation_ms: Long, tokenA: String, tokenR: String
) = insertUser(id, first_name, last_name, email, pin, avatar_id, child_id, payment_status, payment_initiator, validation_ms, tokenA, tokenR)

/**
 * Takes the same twelve values, in the same order, as insertUser; only the member called differs.
 */
internal fun DBHelper.updateUser(
    id: Int, first_name: String?, last_name: String?, email: String?, pin: String?, avatar_id: Int?, child_id: Int?,
    payment_status: Boolean, payment_initiator: Boolean, validation_ms: Long, tokenA: String, tokenR: String
) = updateUser(id, first_name, last_name, email, pin, avatar_id, child_id, payment_status, payment_initiator, validation_ms, tokenA, tokenR)

internal fun DBHelper.insertChild(
    id: Int, name: String?, age: Int?, avatar_id: Int?, validation_ms: Long, lang_id: Int?, dinos_json: String?, achievements_json: String?
) = insertChild(id, name, age, avatar_id, validation_ms, lang_id, dinos_json, achievements_json)

internal fun DBHelper.updateChild(
    id: Int, name: String?, age: Int?, avatar_id: Int?, validation_ms: Long, lang_id: Int?, dinos_json: String?, achievements_json: String?
) = updateChild(id, name, age, avatar_id, validation_ms, lang_id, dinos_json, achievements_json)

internal fun DBHelper.insertCourse(
    id: Int, child_id: Int, lang_id: Int, data_json: String?, current_lvl_data_json: String?, dinos_need_to_add: String?
) = insertCourse(id, child_id, lang_id, data_json, current_lvl_data_json, dinos_need_to_add)

/**
 * Both expiry times and the user id pass through unchanged, and nothing here computes or compares
 * them.
 */
internal fun DBHelper.insertRequestCache(
    requestId: String, responseString: String, indicatorExpirationMs: Long, fullExpirationMs: Long, userId: Int
) = insertRequestCache(requestId, responseString, indicatorExpirationMs, fullExpirationMs, userId)

internal fun DBHelper.updateRequestCache(
    requestId: String, responseString: String, indicatorExpirationMs: Long, fullExpirationMs: Long, userId: Int
) = updateRequestCache(requestId, responseString, indicatorExpirationMs, fullExpirationMs, userId)
