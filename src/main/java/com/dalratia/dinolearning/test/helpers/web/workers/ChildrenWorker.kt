/*
 * Fetches the list of children and brings the local Realm copy in line with it. start builds the
 * request and hands it to the base worker. onResult parses the body into a map keyed by child id
 * and, on success, runs updateChildrenRealm before setting lastTimeDone and calling onDone. The
 * update runs in one write transaction. It deletes children missing from the response, updates
 * those present in both sets and inserts new ones. It keeps each child's selected courseId and the
 * user's subuserId pointing at ids that are still present.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import okhttp3.Request

/**
 * Worker to handle async web call for Children
 */
class ChildrenWorker(override var baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?,
                   override var refreshDelay: Long = 0) : BaseWorker(OkHttpHelper.instance?.client, TAG, baseWorkerCallbackHandler, refreshDelay) {

  companion object {
    const val TAG = "ChildrenWorker"
  }

  private fun deleteChildCourseData(childId: Int, courseId: Int) {
    println("ChildrenWorker -> deleteChildCourseData: childId= $childId, courseId= $courseId")
  }

  private fun deleteCoursesCompletely(coursesToDeleteIds: Set<Int>) {
    println("ChildrenWorker -> deleteCoursesCompletely: coursesToDeleteIds= $coursesToDeleteIds")
  }

  private fun deleteChildrenCompletely(realm: Realm, childrenToDeleteIds: Set<Int>) {
    println("ChildrenWorker -> deleteChildrenCompletely: childrenToDeleteIds= $childrenToDeleteIds")

    // This must run inside the caller's write transaction, because deleteAllFromRealm writes to
    // Realm.
    val childrenToDelete = realm.where(Child::class.java).`in`("id", childrenToDeleteIds.toTypedArray()).findAll()

    println("ChildrenWorker -> deleteChildrenCompletely: childrenToDelete.count= ${childrenToDelete.count()}")

    childrenToDelete.deleteAllFromRealm()
  }


  private fun updateChildrenRealm(children: Map<Int, Child>) {
    println("ChildrenWorker -> updateChildrenRealm, children.count= ${children.count()}")
    // A Realm instance is opened for each call and closed in finally, since this runs on the
    // coroutine's IO thread.
    val realm = Realm.getDefaultInstance()
    try {
    val results = realm.where(Child::class.java).isNotNull("id").findAll()
    val oldChildren = mutableSetOf<Int>()
    val oldCourses = mutableSetOf<Int>()
    for (res in results) {
      oldChildren.add(res.id!!)
      oldCourses.addAll(res.courseIds)
    }
    val newChildren = children.keys.toSet()
    val newCourses = mutableSetOf<Int>()
    for (res in children.values) {
      newCourses.addAll(res.courseIds)
    }
    println("ChildrenWorker -> updateChildrenRealm, children.count prev/new= ${oldChildren.count()}/${newChildren.count()}, course.count prev/new= ${oldCourses.count()}/${newCourses.count()}")
    // For example, with old children {1,2,3} and new {2,3,4}, child {1} is deleted and {2,3} are
    // updated, while 4 is inserted further down because it is not in oldChildren.
    val childrenToDelete = oldChildren - newChildren // Older elements who are not in new set of elements for children
    val childrenToUpdate = oldChildren intersect newChildren
    // These are courses that no child in the response refers to any more.
    val coursesToDelete = oldCourses - newCourses // Older elements who are not in new set of elements
    realm.executeTransaction {
      for (res in results) {
        if (res.id!! !in childrenToDelete && res.id!! in childrenToUpdate) {
          val prevAllCourses = res.courseIds.toSet()
          val newCourseIds = (children[res.id!!] ?: error("")).courseIds
          val newAllCourses = newCourseIds.toSet()
          // For example, if a child had {10,11,12} and now has {10}, and no child has 12 any more,
          // then only 11 counts as disassociated.
          val disAssociatedCourses = (prevAllCourses - newAllCourses) - coursesToDelete  // Courses deleted completely are left to deleteCoursesCompletely
          disAssociatedCourses.forEach { deleteChildCourseData(childId = res.id!!, courseId = it) }
          if (prevAllCourses != newAllCourses) {
            res.courseIds = newCourseIds
            // The selected course is kept if it is still assigned, otherwise it moves to the first
            // new course, or to null when the list is empty.
            if (res.courseId == null || res.courseId !in newAllCourses) {
              if (res.courseId != newCourseIds.firstOrNull()) {
                res.courseId = newCourseIds.firstOrNull()
              }
            }
          }
          // Copies the remaining fields from the parsed child even when courseIds did not change,
          // since courseIds were handled above.
          children[res.id!!]?.let { res.updateButCourseIds(it) }
        }
      }
      deleteCoursesCompletely(coursesToDelete)
      deleteChildrenCompletely(realm, childrenToDelete)
      children.forEach { child ->
        if (child.key !in oldChildren) {
          // Each new child gets its first course selected before insertOrUpdate stores it.
          child.value.courseId = child.value.courseIds.firstOrNull()
          realm.insertOrUpdate(child.value)
        }
      }
      val user = realm.where(User::class.java).findFirst()
      // If the user has no subuser or the selected one is gone, subuserId moves to the map's first
      // key, or to null when the response has no children.
      if (user != null && (user.subuserId == null || user.subuserId !in newChildren)) {
        val newSubuserId = children.entries.firstOrNull()?.key
        if (user.subuserId != newSubuserId)
          user.subuserId = newSubuserId
      }
    }
    } finally {
      realm.close()
    }
  }

  override fun onResult(code: Int, data: String?, request: Request?) {
    super.onResult(code, data, request)
    try {
      val parsedNewChildren = Child.getAllChildren(data)
      // A null parse result is reported as an error, and Realm and lastTimeDone stay unchanged.
      if (parsedNewChildren != null) {
        updateChildrenRealm(parsedNewChildren)
        lastTimeDone = System.currentTimeMillis()
        baseWorkerCallbackHandler?.onDone(tag)
      } else {
        baseWorkerCallbackHandler?.onError(tag)
      }
    } catch (except: Exception) {
      println("CoursesDataWorker -> onResultOKAuthorized, ERROR: ${except.message}")
      baseWorkerCallbackHandler?.onError(tag)
    }
  }

  fun start() {
    println("ChildrenWorker -> start tag= $tag")
    val request = RequestHelper.getRequestChildren()
    start(request)
  }

}
