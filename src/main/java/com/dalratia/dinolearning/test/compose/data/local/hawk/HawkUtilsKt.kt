/*
 * Wraps Gson to turn values into JSON and back.
 */
@file:JvmName("HawkUtilsKt")

package com.dalratia.dinolearning.test.compose.data.local.hawk

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> fromJson(json: String): T {
    val gson: Gson = Gson()
    // The anonymous TypeToken subclass keeps T's generic arguments, such as List<TokenModel>, that
    // erasure would drop.
    val type: Type = object : TypeToken<T>() {

    }.type
    return gson.fromJson(json, type)
}

fun <T> T.toJson(): String {
    val gson: Gson = Gson()
    return gson.toJson(this)
}
