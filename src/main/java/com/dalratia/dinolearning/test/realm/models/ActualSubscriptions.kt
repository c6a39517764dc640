/*
 * Turns a JSON response string into a list of subscription records stored as Realm objects. The
 * companion function parses the text and looks for an actualSubscriptions key. It serializes that
 * key's value back to text and hands it to Gson with a list type token, returning null when the
 * key is absent. Text that is not a JSON object makes the JSONObject constructor throw
 * JSONException, which is declared through @Throws for Java callers.
 */
package com.dalratia.dinolearning.test.realm.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

/**
 * Same Realm model pattern: the defaults give the required no-argument constructor, and plan holds
 * a nested UserPlan.
 */
open class ActualSubscriptions(
    @PrimaryKey var id: Int? = null,
    var originSubId: String? = null,
    var planId: Int? = null,
    var customerId: Int? = null,
    var expires: Long? = null,
    var status: String? = null,
    var cancelAtPeriodEnd: Boolean? = null,
    var gateway: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var plan: UserPlan?=null,
): RealmObject() {

    companion object{
        @Throws(JSONException::class)
        fun getSubscriptions(createdResponse:String?):List<ActualSubscriptions>?{
            val gson = Gson()
            val json = JSONObject(createdResponse)

            if (json.has("actualSubscriptions")){
                if (json.has("actualSubscriptions") && json.get("actualSubscriptions").toString()!=null){
                    // Gson needs the generic list type to deserialize the array
                    val listType : Type =
                        object : TypeToken<List<ActualSubscriptions?>?>() {}.getType()
                    // Example: a value of [] yields an empty list, not null.
                    return gson.fromJson(
                        json.get("actualSubscriptions").toString(),
                        listType
                    ) as List<ActualSubscriptions>
                }
            }
            // Reached only when the key is missing, so callers can tell "no key" apart from an
            // empty list.
            return null
        }
    }



}
