/*
 * Stores the chosen course id on the current user's child inside a Realm transaction, then closes
 * Realm. It then reports the result to the host activity on the main dispatcher.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun saveChildCourse(language: FragmentSelectLanguage, resultInt: Int?){
            val mRealm = Realm.getDefaultInstance()!!
            val user = mRealm.where(User::class.java).findFirst() as User?
            val child = mRealm.where(Child::class.java).equalTo("id", user?.subuserId).findFirst() as Child?

            if (child != null) {
                // The write is skipped when no child matches the user's subuser id, but the result
                // is still reported below.
                mRealm.executeTransaction { realm -> setCourseId(child, resultInt, realm) }
            }
            mRealm.close()

            // The activity is cast with as?, so one that does not implement
            // IFragmentResultListener receives nothing. The string result is always empty.
            CoroutineScope(Dispatchers.Main).launch{
                (language.activity as? IFragmentResultListener)?.onFragmentResult(FragmentSelectLanguage.TAG, "", resultInt)
            }
        }

/** Transaction body that stores the selected course on the child. */
private fun setCourseId(child: Child, resultInt: Int?, mRealm: Realm) {
                    // A null resultInt makes the !! throw inside the transaction.
                    child.courseId = resultInt!!
                }
