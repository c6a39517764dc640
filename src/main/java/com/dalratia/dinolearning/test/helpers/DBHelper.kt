/*
 * Keeps a local SQLite store for one signed-in user, child profiles, courses, lessons and star
 * progress, plus keyed value caches and a request cache with expiry and removal times. Writers
 * build a ContentValues row and write through writableDatabase, and most of them close that handle
 * afterward. Readers go through private raw-query helpers that return cursors, then read columns
 * by position, so the column order set in onCreate is what every getter depends on. Structured
 * payloads are stored as Gson JSON text and parsed back on read, and a failed parse becomes null.
 * Callers reach one shared helper through getInstance.
 */
package com.dalratia.dinolearning.test.helpers

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.dalratia.dinolearning.test.data.api.models.data.LessonFullData
import com.dalratia.dinolearning.test.data.api.models.data.UnitData
import com.dalratia.dinolearning.test.data.api.models.response.StarProgressDataResponse
import com.dalratia.dinolearning.test.data.api.models.response.StatisticsShortResponse
import com.dalratia.dinolearning.test.data.gson.ChildData
import com.dalratia.dinolearning.test.data.gson.CourseData
import com.dalratia.dinolearning.test.data.gson.DBCourseData
import com.dalratia.dinolearning.test.data.gson.DBRequestCacheData
import com.dalratia.dinolearning.test.data.gson.UserData
import com.google.gson.Gson

import java.sql.SQLException
import java.util.Calendar

/**
 * The context defaults to null. The schema is created by onCreate the first time the database is
 * opened through writableDatabase.
 */
class DBHelper(context: Context? = null): SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

	companion object {
		/**
		 * Holds the shared helper once getInstance has created it.
		 */
		var instance: DBHelper? = null
		/**
		 * Only the first call builds the helper from its context. Every later call returns that
		 * same object and ignores the context it is given.
		 */
		fun getInstance(context: Context? = null): DBHelper {
			if (instance == null) instance = DBHelper(context)
			return instance!!
		}

		//General
		const val ID = "ID"
		const val id = "_id"
		const val VALIDATION_MS = "VALIDATION_MS"
		const val VERSION = "VERSION"
		const val NAME = "NAME"
		const val VALUE = "VALUE"
		const val CHILD_ID = "CHILD_ID"
		const val COURSE_ID = "COURSE_ID"
		const val LANG_ID = "LANG_ID"
		const val STRING_ID = "STRING_ID"
		const val CREATION_MS = "CREATION_MS"


		const val FIRST_NAME = "FIRST_NAME"
		const val LAST_NAME = "LAST_NAME"
		const val AGE = "AGE"
		const val EMAIL = "EMAIL"
		const val PIN = "PIN"
		const val AVATAR_ID = "AVATAR_ID"
		const val IS_SUBSCRIBED = "IS_SUBSCRIBED"
		const val IS_SUBSCRIBED_IAP = "IS_SUBSCRIBED_IAP"
		const val ACCESS_TOKEN = "ACCESS_TOKEN"
		const val REFRESH_TOKEN = "REFRESH_TOKEN"
		const val DINO_LIST = "DINO_LIST"
		const val ACH_LIST = "ACH_LIST"


		const val STAR_PROGRESS = "STAR_PROGRESS"

		const val COURSE_DATA = "COURSE_DATA"
		const val COURSE_UNITS = "COURSE_UNITS"
		const val SHORT_REPORT = "SHORT_REPORT"

		const val LESSON_FULL_DATA = "LESSON_FULL_DATA"


		const val DATABASE_NAME = "dinolearning.db"
		/**
		 * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops every table and
		 * recreates it empty, so all stored rows are lost.
		 */
		const val DATABASE_VERSION = 1

		//User table
		const val TABLE_NAME_USER = "user_table"
		/**
		 * Both prefixes end in a space because the table name is appended directly after them.
		 */
		const val CREATE_TB = "CREATE TABLE "
		const val DROP_TB = "DROP TABLE IF EXISTS "

		//Children table
		const val TABLE_NAME_CHILDREN = "children_table"

		//Courses table
		const val TABLE_NAME_COURSES = "courses_table"

		//Cache table
		const val TABLE_NAME_CACHE = "cache_table"

		//Lesson table
		const val TABLE_NAME_LESSONS = "lessons_table"

		//Cached sounds table
		const val TABLE_NAME_CACHED_SOUNDS = "cache_table_sounds"

		//Progress table
		const val TABLE_NAME_STARS = "stars_table"


		//Request cache table
		const val TABLE_NAME_REQUEST_CACHE = "request_cache_table"
		//Request cache table in Database
		const val EXPIRE_MS = "EXPIRE_MS"
		/**
		 * The constant's name and the column name stored on disk differ. The code refers to the
		 * column only through this constant.
		 */
		const val EXPIRE_DELAY_MS = "EXPIRITY_DELAY_MS"
		const val REMOVE_MS = "REMOVE_MS"
		const val REMOVE_DELAY_MS = "REMOVE_DELAY_MS"
	}

	/**
	 * The Calendar is read only through timeInMillis and is never reset, so every timestamp taken
	 * from it (CREATION_MS and the delete cutoff) is the instant this helper was constructed, not
	 * the time of the call.
	 */
	private val calendar = Calendar.getInstance()

	/**
	 * Creates eight tables, each starting with the autoincrement ID column. The getters read these
	 * columns by index, so inserting a column anywhere but the end shifts the indexes used by
	 * getUser, getChild, getChildData, getCourse, getLesson, getStar, getCache and
	 * mGetRequestCache.
	 */
	override fun onCreate(db: SQLiteDatabase?) {
		println("DBHelper -> onCreate")
		// getUser reads this layout as indexes 1 to 12 in this order. Boolean subscription flags
		// put through ContentValues are stored as 1 or 0, and getUser maps 1 back to true.
		db?.execSQL(
			"${CREATE_TB}${TABLE_NAME_USER} ($ID INTEGER PRIMARY KEY AUTOINCREMENT," +
					"$id INT," +
					"$FIRST_NAME TEXT," +
					"$LAST_NAME TEXT," +
					"$EMAIL TEXT," +
					"$PIN INT," +
					"$AVATAR_ID INT," +
					"$CHILD_ID INT," +
					"$IS_SUBSCRIBED INT," +
					"$IS_SUBSCRIBED_IAP INT," +
					"$VALIDATION_MS INT," +
					"$ACCESS_TOKEN TEXT," +
					"$REFRESH_TOKEN TEXT)")
		// getChild and getChildData read indexes 1 to 8 in this order.
		db?.execSQL(
			"${CREATE_TB}${TABLE_NAME_CHILDREN} ($ID INTEGER PRIMARY KEY AUTOINCREMENT," +
					"$id INT," +
					"$NAME TEXT," +
					"$AGE INT," +
					"$AVATAR_ID INT," +
					"$VALIDATION_MS INT," +
					"$LANG_ID INT," +
					"$DINO_LIST INT," +
					"$ACH_LIST TEXT)")
		// COURSE_DATA, COURSE_UNITS and SHORT_REPORT hold JSON text at indexes 4, 5 and 6, which
		// getCourse parses.
		db?.execSQL(
			"${CREATE_TB}${TABLE_NAME_COURSES} ($ID INTEGER PRIMARY KEY AUTOINCREMENT," +
					"$id INT," +
					"$CHILD_ID INT," +
					"$LANG_ID INT," +
					"$COURSE_DATA TEXT," +
					"$COURSE_UNITS TEXT," +
					"$SHORT_REPORT TEXT)")
		// getLesson parses LESSON_FULL_DATA from index 3.
		db?.execSQL(
			"${CREATE_TB}${TABLE_NAME_LESSONS} ($ID INTEGER PRIMARY KEY AUTOINCREMENT," +
					"$id INT," +
					"$CHILD_ID INT," +
					"$LESSON_FULL_DATA TEXT)")
		// This table and the sounds table below share one layout: VERSION at 2, CREATION_MS at 3,
		// VALUE at 4. That shared layout is why the tableName overloads of the cache methods work
		// on either one.
		db?.execSQL(
			"${CREATE_TB}${TABLE_NAME_CACHE} ($ID INTEGER PRIMARY KEY AUTOINCREMENT," +
					"$STRING_ID TEXT," +
					"$VERSION INT," +
					"$CREATION_MS INT," +
					"$VALUE TEXT)")
		db?.execSQL(
			"${CREATE_TB}${TABLE_NAME_CACHED_SOUNDS} ($ID INTEGER PRIMARY KEY AUTOINCREMENT," +
					"$STRING_ID TEXT," +
					"$VERSION INT," +
					"$CREATION_MS INT," +
					"$VALUE TEXT)")
		// insertAndUpdateStars reads _id from index 1, and getStar parses STAR_PROGRESS from index
		// 3.
		db?.execSQL(
			"${CREATE_TB}${TABLE_NAME_STARS} ($ID INTEGER PRIMARY KEY AUTOINCREMENT," +
					"$id INT," +
					"$CHILD_ID INT," +
					"$STAR_PROGRESS TEXT)")
		// CHILD_ID here may be NULL so that an entry need not belong to a child. mGetRequestCache
		// reads indexes 1 to 7 in this order.
		db?.execSQL(
			"${CREATE_TB}${TABLE_NAME_REQUEST_CACHE} ($ID INTEGER PRIMARY KEY AUTOINCREMENT," +
					"$STRING_ID TEXT," +
					"$CHILD_ID INT," +
					"$EXPIRE_MS INT," +
					"$EXPIRE_DELAY_MS INT," +
					"$REMOVE_MS INT," +
					"$REMOVE_DELAY_MS INT," +
					"$VALUE TEXT)")
	}


	/**
	 * Ignores both version numbers and always drops and recreates all eight tables. dropAll also
	 * calls it with 0 and 0 to wipe the store.
	 */
	override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
		println("DBHelper -> onUpgrade")
		try {
			db?.execSQL("${DROP_TB}${TABLE_NAME_USER}")
			db?.execSQL("${DROP_TB}${TABLE_NAME_CHILDREN}")
			db?.execSQL("${DROP_TB}${TABLE_NAME_COURSES}")
			db?.execSQL("${DROP_TB}${TABLE_NAME_LESSONS}")
			db?.execSQL("${DROP_TB}${TABLE_NAME_CACHE}")
			db?.execSQL("${DROP_TB}${TABLE_NAME_CACHED_SOUNDS}")
			db?.execSQL("${DROP_TB}${TABLE_NAME_STARS}")
			db?.execSQL("${DROP_TB}${TABLE_NAME_REQUEST_CACHE}")

			// The tables must be dropped first, because onCreate issues plain CREATE TABLE
			// statements without IF NOT EXISTS.
			onCreate(db)
		} catch (e: SQLException) {
			e.printStackTrace()
		}
	}
	/**
	 * Returns every row and column, and the caller must close the cursor. Table and column names
	 * in these helpers are pasted into the SQL text, and only values are bound as ? arguments, so
	 * names must come from the constants above.
	 */
	private fun getTable(tableName: String): Cursor{
		return writableDatabase.rawQuery("SELECT * FROM $tableName",null)
	}

	/**
	 * selectionArgs must hold exactly one value, bound to colName.
	 */
	private fun getRecord(tableName: String, colName: String, selectionArgs: Array<String>): Cursor{
		return writableDatabase.rawQuery("SELECT * FROM $tableName WHERE $colName = ?",selectionArgs)
	}
	/**
	 * selectionArgs are bound in order: the first to colName1, the second to colName2.
	 */
	private fun getRecord2Fields(tableName: String, colName1: String, colName2: String, selectionArgs: Array<String>): Cursor{
		return writableDatabase.rawQuery("SELECT * FROM $tableName WHERE $colName1 = ? AND $colName2 = ?",selectionArgs)
	}

	/**
	 * Rows whose column is NULL are excluded too, because NULL != value is not true in SQL.
	 */
	private fun getAllBut(tableName: String, colName: String, selectionArgs: Array<String>): Cursor{
		return writableDatabase.rawQuery("SELECT * FROM $tableName WHERE $colName != ?",selectionArgs)
	}

	/**
	 * Always adds a new row and never checks for an existing one. getUser reads only the first row
	 * the cursor yields. pin arrives as a String, but getUser reads it back with getInt.
	 */
	fun insertUser(user_id: Int,
				   firstName: String?,
				   lastName: String?,
				   email: String?,
				   pin: String?,
				   avatarId: Int?,
				   childId: Int?,
				   isSubscribed: Boolean,
				   isSubscribedIAP: Boolean,
				   validationMs: Long,
				   accessToken: String,
				   refreshToken: String): Boolean{
		println("DBHelper -> insertUser")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, user_id)
		cv.put(FIRST_NAME, firstName)
		cv.put(LAST_NAME, lastName)
		cv.put(EMAIL, email)
		cv.put(PIN, pin)
		cv.put(AVATAR_ID, avatarId)
		cv.put(CHILD_ID, childId)
		cv.put(IS_SUBSCRIBED, isSubscribed)
		cv.put(IS_SUBSCRIBED_IAP, isSubscribedIAP)
		cv.put(VALIDATION_MS, validationMs)
		cv.put(ACCESS_TOKEN, accessToken)
		cv.put(REFRESH_TOKEN, refreshToken)

		val result = db.insert(TABLE_NAME_USER, null, cv)
		// Closes the helper's shared database handle. The next writableDatabase access opens it
		// again.
		db.close()
		// insert returns the new row id, or -1 on failure, so the result is true whenever the
		// insert succeeded.
		return (result.toString().toInt() != -1)
	}

	/**
	 * Matches rows by _id equal to user_id and rewrites every column, including _id with the same
	 * value.
	 */
	fun updateUser(user_id: Int,
				   firstName: String?,
				   lastName: String?,
				   email: String?,
				   pin: String?,
				   avatarId: Int?,
				   childId: Int?,
				   isSubscribed: Boolean,
				   isSubscribedIAP: Boolean,
				   validationMs: Long,
				   accessToken: String,
				   refreshToken: String): Boolean{
		println("DBHelper -> updateUser")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, user_id)
		cv.put(FIRST_NAME, firstName)
		cv.put(LAST_NAME, lastName)
		cv.put(EMAIL, email)
		cv.put(PIN, pin)
		cv.put(AVATAR_ID, avatarId)
		cv.put(CHILD_ID, childId)
		cv.put(IS_SUBSCRIBED, isSubscribed)
		cv.put(IS_SUBSCRIBED_IAP, isSubscribedIAP)
		cv.put(VALIDATION_MS, validationMs)
		cv.put(ACCESS_TOKEN, accessToken)
		cv.put(REFRESH_TOKEN, refreshToken)

		val result = db.update(TABLE_NAME_USER, cv, "$id = ?", arrayOf(user_id.toString()))
		db.close()
		return (result.toString().toInt() != -1)
	}

	/**
	 * dinoListString and achListString are stored exactly as the caller serialized them. getChild
	 * returns them unparsed.
	 */
	fun insertChild(child_id: Int,
					name: String?,
					age: Int?,
					avatarId: Int?,
					validationMs: Long,
					langId: Int?,
					dinoListString: String?,
					achListString: String?): Boolean{
		println("DBHelper -> insertChild")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, child_id)
		cv.put(NAME, name)
		cv.put(AGE, age)
		cv.put(AVATAR_ID, avatarId)
		cv.put(VALIDATION_MS, validationMs)
		cv.put(LANG_ID, langId)
		cv.put(DINO_LIST, dinoListString)
		cv.put(ACH_LIST, achListString)


		val result = db.insert(TABLE_NAME_CHILDREN, null, cv)
		db.close()
		return (result.toString().toInt() != -1)
	}

	/**
	 * Matches on _id only, so every row with this child id is rewritten.
	 */
	fun updateChild(child_id: Int,
					name: String?,
					age: Int?,
					avatarId: Int?,
					validationMs: Long,
					langId: Int?,
					dinoListString: String?,
					achListString: String?): Boolean{
		println("DBHelper -> updateChild, id= $child_id")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, child_id)
		cv.put(NAME, name)
		cv.put(AGE, age)
		cv.put(AVATAR_ID, avatarId)
		cv.put(VALIDATION_MS, validationMs)
		cv.put(LANG_ID, langId)
		cv.put(DINO_LIST, dinoListString)
		cv.put(ACH_LIST, achListString)

		val result = db.update(TABLE_NAME_CHILDREN, cv, "$id = ?", arrayOf(child_id.toString()))
		db.close()
		return (result.toString().toInt() != -1)
	}

	/**
	 * The three payload strings are expected to be JSON for CourseData, an array of UnitData and
	 * StatisticsShortResponse, since getCourse parses them as those types.
	 */
	fun insertCourse(course_id: Int,
					 child_id: Int,
					 lang_id: Int,
					 courseData: String?,
					 courseUnits: String?,
					 shortReport: String?): Boolean{
		println("DBHelper -> insertCourse")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, course_id)
		cv.put(CHILD_ID, child_id)
		cv.put(LANG_ID, lang_id)
		cv.put(COURSE_DATA, courseData)
		cv.put(COURSE_UNITS, courseUnits)
		cv.put(SHORT_REPORT, shortReport)

		val result = db.insert(TABLE_NAME_COURSES, null, cv)
		db.close()
		return (result.toString().toInt() != -1)
	}

	/**
	 * The where clause needs both the course id and the child id, so a course with the same id
	 * stored under another child is left unchanged.
	 */
	fun updateCourse(course_id: Int,
					 child_id: Int,
					 lang_id: Int,
					 courseData: String?,
					 courseUnits: String?,
					 shortReport: String?): Boolean{
		println("DBHelper -> updateCourse, id= $id")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, course_id)
		cv.put(CHILD_ID, child_id)
		cv.put(LANG_ID, lang_id)
		cv.put(COURSE_DATA, courseData)
		cv.put(COURSE_UNITS, courseUnits)
		cv.put(SHORT_REPORT, shortReport)

		val whereClause = "$id = ? AND $CHILD_ID = ?"
		val result = db.update(TABLE_NAME_COURSES, cv, whereClause, arrayOf(course_id.toString(), child_id.toString()))
		db.close()
		return (result.toString().toInt() != -1)
	}

	/**
	 * lessonFullData must be JSON for LessonFullData, which getLesson parses.
	 */
	fun insertLesson(lessonId: Int,
					 child_id: Int,
					 lessonFullData: String?): Boolean{
		println("DBHelper -> insertLesson")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, lessonId)
		cv.put(CHILD_ID, child_id)
		cv.put(LESSON_FULL_DATA, lessonFullData)

		val result = db.insert(TABLE_NAME_LESSONS, null, cv)
		db.close()
		return (result.toString().toInt() != -1)
	}

	/**
	 * Like updateCourse, this matches on both the lesson id and the child id.
	 */
	fun updateLesson(lessonId: Int,
					 child_id: Int,
					 lessonFullData: String?): Boolean{
		println("DBHelper -> updateLesson, id= $id")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, lessonId)
		cv.put(CHILD_ID, child_id)
		cv.put(LESSON_FULL_DATA, lessonFullData)

		val whereClause = "$id = ? AND $CHILD_ID = ?"
		val result = db.update(TABLE_NAME_LESSONS, cv, whereClause, arrayOf(lessonId.toString(), child_id.toString()))
		db.close()
		return (result.toString().toInt() != -1)
	}

	/**
	 * STRING_ID is not unique in the schema, so calling this twice with one key leaves two rows.
	 * pushCache checks for an existing row first to avoid that.
	 */
	fun insertCache(string_id: String, version: Int, value: String): Boolean{
		println("DBHelper -> insertCache")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(STRING_ID, string_id)
		cv.put(VERSION, version)
		cv.put(CREATION_MS, calendar.getTimeInMillis())
		cv.put(VALUE, value)

		val result = db.insert(TABLE_NAME_CACHE, null, cv)
		db.close()
		return (result.toString().toInt() != -1)

	}

	/**
	 * Same as the overload above, but writes into tableName, which must have the cache layout,
	 * such as TABLE_NAME_CACHED_SOUNDS.
	 */
	fun insertCache(string_id: String, version: Int, value: String, tableName: String): Boolean{
		println("DBHelper -> insertCache")

		val db = writableDatabase
		val cv = ContentValues()
		cv.put(STRING_ID, string_id)
        cv.put(VERSION, version)
		cv.put(CREATION_MS, calendar.getTimeInMillis())
		cv.put(VALUE, value)

		val result = db.insert(tableName, null, cv)
		db.close()
		return (result.toString().toInt() != -1)

	}

	/**
	 * Updates the entry if any row has this key and inserts one otherwise. Example: the first push
	 * of "k" inserts a row, and a second push rewrites that row's version, value and CREATION_MS.
	 */
	fun pushCache(string_id: String, version: Int, value: String){
		println("DBHelper -> pushCache")
		val c = getRecord(TABLE_NAME_CACHE,
				STRING_ID, arrayOf(string_id))
		val count = c.count
		// The cursor is closed before the write, because updateCache and insertCache close the
		// database.
		c.close()
		if (count > 0) updateCache(string_id, version, value)
		else insertCache(string_id, version, value)
	}

	/**
	 * The table-parameter form of the update-or-insert above, with the lookup and the write both
	 * on tableName.
	 */
	fun pushCache(string_id: String, version: Int, value: String, tableName: String){
		println("DBHelper -> pushCache")
		val c = getRecord(tableName,
				STRING_ID, arrayOf(string_id))
		val count = c.count
		c.close()
		if (count > 0) updateCache(string_id, version, value, tableName)
		else insertCache(string_id, version, value, tableName)
	}

	/**
	 * Rewrites every row that has this key. Any exception while writing closes the database and
	 * returns false.
	 */
	fun updateCache(string_id: String, version: Int, value: String): Boolean{
		println("DBHelper -> updateCache")
		val db = writableDatabase

		try {
			val cv = ContentValues()
			cv.put(STRING_ID, string_id)
			cv.put(VERSION, version)
			cv.put(CREATION_MS, calendar.getTimeInMillis())
			cv.put(VALUE, value)

			val result = db.update(TABLE_NAME_CACHE, cv,"$STRING_ID = ?", arrayOf(string_id))
			db.close()

			return (result.toString().toInt() != -1)
		}catch (e: Exception){
			db.close()
			return false
		}

	}

	/**
	 * The table-parameter form of updateCache, with the same close-and-return-false handling of
	 * exceptions.
	 */
	fun updateCache(string_id: String, version: Int, value: String, tableName: String): Boolean{
		println("DBHelper -> updateCache")
		val db = writableDatabase

		try {
			val cv = ContentValues()
			cv.put(STRING_ID, string_id)
			cv.put(VERSION, version)
			cv.put(CREATION_MS, calendar.getTimeInMillis())
			cv.put(VALUE, value)

			val result = db.update(tableName, cv,"$STRING_ID = ?", arrayOf(string_id))
			db.close()

			return (result.toString().toInt() != -1)
		}catch (e: Exception){
			db.close()
			return false
		}

	}

	/**
	 * Removes every row in the cache table that has this key.
	 */
	fun deleteCache(string_id: String): Boolean{
		println("DBHelper -> deleteCache")
		val db = writableDatabase
		val result = db.delete(TABLE_NAME_CACHE,"$STRING_ID = ?", arrayOf(string_id))
		db.close()

		return (result.toString().toInt() != -1)
	}

	fun deleteCache(string_id: String, tableName: String): Boolean{
		println("DBHelper -> deleteCache")
		val db = writableDatabase
		val result = db.delete(tableName,"$STRING_ID = ?", arrayOf(string_id))
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * Any exception, for example from an unknown table name, is swallowed, and the caller gets no
	 * sign that nothing was deleted.
	 */
	fun deleteAllFromTable(table: String){
		println("DBHelper -> clearTable")
		val db = writableDatabase
		try{
			db.execSQL("delete from $table")
		}catch (e:Exception){}
		db.close()
	}

	/**
	 * Never returns null. On a miss it returns version 0, creationMs 0, an empty value and id 0,
	 * and since autoincrement ids start at 1, id 0 marks the miss. Columns are read by index: 0
	 * ID, 2 VERSION, 3 CREATION_MS, 4 VALUE.
	 */
	fun getCache(string_id: String): DBCache{
		val c = getRecord(TABLE_NAME_CACHE, STRING_ID, arrayOf(string_id))
		var id = 0
		var creationMs: Long = 0
		var version = 0
		var value = ""
		if (c.moveToFirst()){
			id = c.getInt(0)
			try {
				version = c.getInt(2)
				creationMs = c.getLong(3)
			}catch (e: Exception){}
			value = c.getString(4)		}

		val cache = DBCache(version, creationMs, value, id)
		c.close()
		return cache
	}

	/**
	 * Unlike the overload above, this returns null when no row has the key. If reading version or
	 * creation time throws, the values read so far are kept and the rest stay 0.
	 */
	fun getCache(string_id: String, tableName: String): DBCache?{
		val c = getRecord(tableName, STRING_ID, arrayOf(string_id))
		if (c.moveToFirst()){
			var id = 0
			var version = 0
			var creationMs: Long = 0
			try {
				c.getInt(0).let {
					id = it
					c.getInt(2).let{ versionDb: Int ->
						version = versionDb
					}
					c.getLong(3).let { creationMsDb: Long ->
						creationMs = creationMsDb
					}
				}
			}catch (e: Exception){}

			val value = c.getString(4)

			val cache = DBCache(version, creationMs, value, id)
			c.close()
			return cache
		}else {
			c.close()
			return null
		}

	}

	/**
	 * Returns the VERSION column, index 2, not VALUE. Example: after pushCache("x", 5, "v"),
	 * getCachedInt("x", 0) returns 5, and a key with no row returns the default.
	 */
	fun getCachedInt(string_id: String, defaultValue: Int): Int{
		val c = getRecord(TABLE_NAME_CACHE, STRING_ID, arrayOf(string_id))
		var result = defaultValue
		if (c.moveToFirst()){
			try {
				result = c.getInt(2)
			}catch (e: Exception){}
		}
		c.close()
		return result
	}

	/**
	 * The table-parameter form, also returning VERSION from tableName.
	 */
	fun getCachedInt(string_id: String, defaultValue: Int, tableName: String): Int{
		val c = getRecord(tableName, STRING_ID, arrayOf(string_id))
		var result = defaultValue
		if (c.moveToFirst()){
			try {
				result = c.getInt(2)
			}catch (e: Exception){}
		}
		c.close()
		return result
	}

	/**
	 * Deletes by _id, not by the autoincrement ID.
	 */
	fun deleteUser(user_id: Int): Boolean{
		println("DBHelper -> deleteUser")
		val db = writableDatabase
		val result = db.delete(TABLE_NAME_USER,"$id = ?", arrayOf(user_id.toString()))
		db.close()

		return (result.toString().toInt() != -1)
	}

	fun deleteChild(child_id: Int): Boolean{
		println("DBHelper -> deleteChild, id= $child_id")
		val db = writableDatabase
		val result = db.delete(TABLE_NAME_CHILDREN,"$id = ?", arrayOf(child_id.toString()))
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * Builds one placeholder per id. Example: ids {3, 7} give "_id = ? OR _id = ?" with args ["3",
	 * "7"], so the placeholders and values stay paired in iteration order.
	 */
	fun deleteChildren(ids: MutableSet<Int>): Boolean{
		println("DBHelper -> deleteChildren, ids= $ids")
		val db = writableDatabase

		val arg = mutableListOf<String>()
		var whereClause = "$id = ?"
		var isFirst = true

		ids.forEach {
			if(!isFirst) whereClause += " OR $id = ?"
			arg.add(it.toString())
			isFirst = false
		}

		val result = db.delete(TABLE_NAME_CHILDREN,whereClause, arg.toTypedArray())
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * The same OR-chain construction, applied to CHILD_ID in the courses table.
	 */
	fun deleteCourses(children_ids: MutableSet<Int>): Boolean{
		println("DBHelper -> deleteCourses, children_ids= $children_ids")
		val db = writableDatabase

		val arg = mutableListOf<String>()
		var whereClause = "$CHILD_ID = ?"
		var isFirst = true

		children_ids.forEach {
			if(!isFirst) whereClause += " OR $CHILD_ID = ?"
			arg.add(it.toString())
			isFirst = false
		}

		val result = db.delete(TABLE_NAME_COURSES,whereClause, arg.toTypedArray())
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * childId is added first because its placeholder comes first in the final clause. Example:
	 * childId 2 with ids {10, 11} gives "CHILD_ID = ? AND (_id = ? OR _id = ?)" with args ["2",
	 * "10", "11"].
	 */
	fun deleteCourses(childId: Int ,courses_ids: MutableSet<Int>): Boolean{
		println("DBHelper -> deleteCourses, childId= $childId, courses_ids")
		val db = writableDatabase

		val arg = mutableListOf<String>()
		arg.add(childId.toString())

		var whereClause = "$id = ?"
		var isFirst = true

		courses_ids.forEach {
			if(!isFirst) whereClause += " OR $id = ?"
			arg.add(it.toString())
			isFirst = false
		}

		// The parentheses are needed because AND binds tighter than OR. Without them, course 11
		// would be deleted for every child.
		whereClause = "$CHILD_ID = ? AND ($whereClause)"

		val result = db.delete(TABLE_NAME_COURSES,whereClause, arg.toTypedArray())
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * Deletes the lessons of every listed child, using the same OR-chain construction.
	 */
	fun deleteLessons(children_ids: MutableSet<Int>): Boolean{
		println("DBHelper -> deleteLessons, children_ids= $children_ids")
		val db = writableDatabase

		val arg = mutableListOf<String>()
		var whereClause = "$CHILD_ID = ?"
		var isFirst = true

		children_ids.forEach {
			if(!isFirst) whereClause += " OR $CHILD_ID = ?"
			arg.add(it.toString())
			isFirst = false
		}

		val result = db.delete(TABLE_NAME_LESSONS,whereClause, arg.toTypedArray())
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * Same shape as the child-scoped deleteCourses: childId binds first, and the id alternatives
	 * are grouped in parentheses.
	 */
	fun deleteLessons(childId: Int ,lesson_ids: MutableSet<Int>): Boolean{
		println("DBHelper -> deleteLessons, childId= $childId, courses_ids = $lesson_ids")
		val db = writableDatabase

		val arg = mutableListOf<String>()
		arg.add(childId.toString())

		var whereClause = "$id = ?"
		var isFirst = true

		lesson_ids.forEach {
			if(!isFirst) whereClause += " OR $id = ?"
			arg.add(it.toString())
			isFirst = false
		}

		whereClause = "$CHILD_ID = ? AND ($whereClause)"

		val result = db.delete(TABLE_NAME_LESSONS,whereClause, arg.toTypedArray())
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * starProgressString should be Gson JSON of StarProgressDataResponse, since getStar parses it
	 * that way.
	 */
	fun insertStar(starId: Int, childId: Int, starProgressString: String?): Boolean{
		println("DBHelper -> insertStar")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, starId)
		cv.put(CHILD_ID, childId)
		cv.put(STAR_PROGRESS, starProgressString)

		val result = db.insert(TABLE_NAME_STARS, null, cv)
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * Matches on _id only, so a star with this id stored under any child is rewritten.
	 */
	fun updateStar(starId: Int, childId: Int, starProgressString: String?): Boolean{
		println("DBHelper -> updateStar, id= $id")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(id, starId)
		cv.put(CHILD_ID, childId)
		cv.put(STAR_PROGRESS, starProgressString)

		val result = db.update(TABLE_NAME_STARS, cv, "$id = ?", arrayOf(starId.toString()))
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * Updates stars whose id is already stored for childId and inserts the rest, all on one open
	 * handle that is closed at the end. Stored stars missing from the input are kept. Each row's
	 * CHILD_ID comes from star.subuserId, not from childId.
	 */
	fun insertAndUpdateStars(childId: Int, stars: ArrayList<StarProgressDataResponse>){
		println("DBHelper -> insertAndUpdateStars, stars.size= ${stars.size}")
		// ids of the stars already stored for this child
		val c = getRecord(TABLE_NAME_STARS, CHILD_ID, arrayOf(childId.toString()))
		val existingIds: MutableList<Int> = mutableListOf()
		if (c.moveToFirst()){
			existingIds.add(c.getInt(1))
			while (c.moveToNext()){
				existingIds.add(c.getInt(1))
			}
		}
		c.close()

		val db = writableDatabase
		for (star in stars){
			val cv = ContentValues()
			cv.put(id, star.id)
			cv.put(CHILD_ID, star.subuserId)
			var starProgressString: String? = null
			try {
				// If serialization throws, the row is written with a NULL payload, and getStar
				// later returns null for it.
				starProgressString = Gson().toJson(star)
			}catch (e: Exception){}
			cv.put(STAR_PROGRESS, starProgressString)

			if (existingIds.contains(star.id)){
				// Removing the id means a second input star with the same id is inserted as a new
				// row instead of updating again. Example: existing [4] and input ids [4, 4] give
				// one update and one insert.
				existingIds.remove(star.id)
				db.update(TABLE_NAME_STARS, cv, "$id = ?", arrayOf(star.id.toString()))
				continue
			}
			db.insert(TABLE_NAME_STARS, null, cv)
		}
		db.close()
	}

	/**
	 * Clears only the user, children, courses and cache tables. Lessons, stars, sounds and request
	 * cache rows stay. An exception stops the remaining deletes and is swallowed.
	 */
	fun deleteFromTables(){
		println("DBHelper -> deleteFromTables")
		val db = writableDatabase
		try{
			db.execSQL("delete from $TABLE_NAME_USER")
			db.execSQL("delete from $TABLE_NAME_CHILDREN")
			db.execSQL("delete from $TABLE_NAME_COURSES")
			db.execSQL("delete from $TABLE_NAME_CACHE")
		}catch (e:Exception){}
		db.close()
	}

	/**
	 * Reuses onUpgrade to drop and recreate every table.
	 */
	fun dropAll(){
		val db = writableDatabase
		onUpgrade(db, 0, 0)
		db.close()
	}

	/**
	 * Rows stored with REMOVE_MS Long.MAX_VALUE, meaning no removal delay, never fall under the
	 * cutoff.
	 */
	fun deleteOldRequestCache(): Boolean{
		println("DBHelper -> deleteOldRequestCache")
		val db = writableDatabase
		val result = db.delete(TABLE_NAME_REQUEST_CACHE,"$REMOVE_MS < ?", arrayOf(calendar.timeInMillis.toString()))
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * Rows with a NULL CHILD_ID do not match and are kept.
	 */
	fun deleteRequestCache(childId: Int): Boolean{
		println("DBHelper -> deleteRequestCache")
		val db = writableDatabase
		val result = db.delete(TABLE_NAME_REQUEST_CACHE,"$CHILD_ID = ?", arrayOf(childId.toString()))
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * Removes all star rows of the listed children, using the OR-chain construction described at
	 * deleteChildren.
	 */
	fun deleteStars(childrenIds: MutableSet<Int>): Boolean{
		println("DBHelper -> deleteStars, children_ids= $childrenIds")
		val db = writableDatabase

		val arg = mutableListOf<String>()

		var whereClause = "$CHILD_ID = ?"
		var isFirst = true

		childrenIds.forEach {
			if(!isFirst) whereClause += " OR $CHILD_ID = ?"
			arg.add(it.toString())
			isFirst = false
		}

		val result = db.delete(TABLE_NAME_STARS,whereClause, arg.toTypedArray())
		db.close()

		return (result.toString().toInt() != -1)
	}

	/**
	 * Stores absolute times derived from the current time, plus the delays used to derive them.
	 * Example: at now 1000 with expireDelayMs 500, EXPIRE_MS is 1500. removeDelayMs 0 stores
	 * Long.MAX_VALUE, while removeDelayMs 2000 stores 3000.
	 */
	fun insertRequestCache(stringId: String, value: String, expireDelayMs: Long, removeDelayMs: Long = 0, childId: Int? = null): Boolean{
		println("DBHelper -> insertRequestCache")
		val db = writableDatabase
		val cv = ContentValues()
		cv.put(STRING_ID, stringId)
		cv.put(CHILD_ID, childId)
		val nowMs = System.currentTimeMillis()
		cv.put(EXPIRE_MS, nowMs + expireDelayMs)
		cv.put(EXPIRE_DELAY_MS, expireDelayMs)
		if (removeDelayMs == 0L) cv.put(REMOVE_MS, Long.MAX_VALUE)
		else cv.put(REMOVE_MS, nowMs + removeDelayMs)
		cv.put(REMOVE_DELAY_MS, removeDelayMs)
		cv.put(VALUE, value)

		val result = db.insert(TABLE_NAME_REQUEST_CACHE, null, cv)
		db.close()
		return (result.toString().toInt() != -1)

	}

	/**
	 * Without childId, the lookup matches this key under any child or none. Only the first row is
	 * returned either way.
	 */
	private fun mGetRequestCache(stringId: String, childId: Int? = null): DBRequestCacheData?{
		val c = if (childId == null) getRecord(TABLE_NAME_REQUEST_CACHE, STRING_ID, arrayOf(stringId))
		else getRecord2Fields(TABLE_NAME_REQUEST_CACHE, STRING_ID, CHILD_ID, arrayOf(stringId, childId.toString()))
		if (c.moveToFirst()){
			val stringIdDb = c.getString(1)
			var childIdDb: Int? = null
			// The isNull check keeps a NULL CHILD_ID as null instead of a number.
			if (!c.isNull(2)) childIdDb = c.getInt(2)

			val expireMs = c.getLong(3)
			val expireDelayMs = c.getLong(4)
			val removeMs = c.getLong(5)
			val removeDelayMs = c.getLong(6)
			val value = c.getString(7)

			val cacheData = DBRequestCacheData(stringIdDb, childIdDb, expireMs, expireDelayMs, removeMs, removeDelayMs, value)
			c.close()
			return cacheData
		}else{
			c.close()
			return null
		}
	}

	/**
	 * A hit also moves the row's removal time forward. The returned object still holds the
	 * REMOVE_MS read before that refresh.
	 */
	fun getRequestCache(stringId: String, childId: Int? = null): DBRequestCacheData?{
		val cache = mGetRequestCache(stringId, childId)
		cache?.apply{
			updateRequestCacheOnHit(this)
			return cache
		} ?: run {return null}
	}

	/**
	 * Keeps EXPIRE_MS as stored and only slides REMOVE_MS. Example: removeDelayMs 2000 with a hit
	 * at 5000 sets REMOVE_MS to 7000, while a delay of 0 keeps Long.MAX_VALUE.
	 */
	private fun updateRequestCacheOnHit(requestCacheData: DBRequestCacheData): Boolean{
		println("DBHelper -> updateRequestCacheOnHit")
		val db = writableDatabase
		try {
			val cv = ContentValues()
			cv.put(STRING_ID, requestCacheData.stringId)
			cv.put(CHILD_ID, requestCacheData.subuserId)

			cv.put(EXPIRE_MS, requestCacheData.expireMs)
			cv.put(EXPIRE_DELAY_MS, requestCacheData.expireDelayMs)

			if (requestCacheData.removeDelayMs == 0L) cv.put(REMOVE_MS, Long.MAX_VALUE)
			else cv.put(REMOVE_MS, System.currentTimeMillis() + requestCacheData.removeDelayMs) //UPDATE on hit
			cv.put(REMOVE_DELAY_MS, requestCacheData.removeDelayMs)
			cv.put(VALUE, requestCacheData.value)

			var result = 0
			// With no child id this update matches only the rows with this STRING_ID and a NULL
			// CHILD_ID.
			if (requestCacheData.subuserId == null) result = db.update(TABLE_NAME_REQUEST_CACHE, cv, "$STRING_ID = ? AND $CHILD_ID IS NULL", arrayOf(requestCacheData.stringId))
			else result = db.update(TABLE_NAME_REQUEST_CACHE, cv, "$STRING_ID = ? AND $CHILD_ID = ?", arrayOf(requestCacheData.stringId, requestCacheData.subuserId!!.toString()))
			db.close()
			return (result.toString().toInt() != -1)
		}catch (e: Exception){
			db.close()
			return false
		}
	}

	/**
	 * Recomputes both EXPIRE_MS and REMOVE_MS from the current time, the way insertRequestCache
	 * does.
	 */
	fun updateRequestCache(stringId: String, value: String, expireDelayMs: Long, removeDelayMs: Long = 0, childId: Int? = null): Boolean{
		println("DBHelper -> updateRequestCache")
		val db = writableDatabase
		try {
			val cv = ContentValues()
			cv.put(STRING_ID, stringId)
			cv.put(CHILD_ID, childId)
			cv.put(EXPIRE_MS, System.currentTimeMillis() + expireDelayMs)
			cv.put(EXPIRE_DELAY_MS, expireDelayMs)
			if (removeDelayMs == 0L) cv.put(REMOVE_MS, Long.MAX_VALUE)
			else cv.put(REMOVE_MS, System.currentTimeMillis() + removeDelayMs)
			cv.put(REMOVE_DELAY_MS, removeDelayMs)
			cv.put(VALUE, value)

			var result = 0
			// Unlike the on-hit update, a null childId here matches every row with the key,
			// whatever its CHILD_ID.
			if (childId == null) result = db.update(TABLE_NAME_REQUEST_CACHE, cv, "$STRING_ID = ?", arrayOf(stringId))
			else result = db.update(TABLE_NAME_REQUEST_CACHE, cv, "$STRING_ID = ? AND $CHILD_ID = ?", arrayOf(stringId, childId.toString()))
			db.close()

			return (result.toString().toInt() != -1)
		}catch (e: Exception){
			db.close()
			return false
		}
	}

	/**
	 * Returns an empty list when the child has no stored courses.
	 */
	fun getAllCourses(childId: Int): MutableList<DBCourseData>{
		val c = getRecord(TABLE_NAME_COURSES, CHILD_ID, arrayOf(childId.toString()))
		val result: MutableList<DBCourseData> = emptyList<DBCourseData>().toMutableList()
		if (c.moveToFirst()){
			result.add(getCourse(c))
			while (c.moveToNext()){
				result.add(getCourse(c))
			}
		}
		c.close()
		return result
	}

	/**
	 * Arguments are bound in the order CHILD_ID, then _id.
	 */
	fun getCourse(childId: Int, courseId: Int): DBCourseData?{
		val c = getRecord2Fields(TABLE_NAME_COURSES, CHILD_ID, id, arrayOf(childId.toString(), courseId.toString()))
		return if (c.moveToFirst()){
			val data = getCourse(c)
			c.close()
			data
		}else {
			c.close()
			null
		}
	}

	/**
	 * Collects _id from column 1, so duplicate course rows produce one id.
	 */
	fun getAllCoursesIds(childId: Int): MutableSet<Int>{
		val c = getRecord(TABLE_NAME_COURSES, CHILD_ID, arrayOf(childId.toString()))
		val result: MutableSet<Int> = mutableSetOf()
		if (c.moveToFirst()){
			result.add(c.getInt(1))
			while (c.moveToNext()){
				result.add(c.getInt(1))
			}
		}
		c.close()
		return result
	}

	/**
	 * Returns null both when no row matches and when the stored JSON cannot be parsed.
	 */
	fun getLesson(childId: Int, lessonId: Int): LessonFullData?{
		val c = getRecord2Fields(TABLE_NAME_LESSONS, CHILD_ID, id, arrayOf(childId.toString(), lessonId.toString()))
		return if (c.moveToFirst()){
			val data = getLesson(c)
			c.close()
			data
		}else {
			c.close()
			null
		}
	}

	/**
	 * The cursor must already sit on a row of the children table. Nullable columns are checked
	 * with isNull first, so a NULL stays null.
	 */
	private fun getChildData(childCursor: Cursor): ChildData{
		val idDb = childCursor.getInt(1)
		val nameDb = if (childCursor.isNull(2)) null else childCursor.getString(2)
		// AGE is read with the same isNull check that getChild applies, so a NULL age comes back
		// as null here.
		val ageDb = if (childCursor.isNull(3)) null else childCursor.getInt(3)
		val avatarIdDb = if (childCursor.isNull(4)) null else childCursor.getInt(4)
		val validationMsDb = childCursor.getLong(5)
		val langIdDb = childCursor.getInt(6)
		val dinoListStringDb = if (childCursor.isNull(7)) null else childCursor.getString(7)
		val achListStringDb = if (childCursor.isNull(8)) null else childCursor.getString(8)

		return ChildData(idDb, nameDb, ageDb, avatarIdDb, validationMsDb, langIdDb, dinoListStringDb, achListStringDb)
	}

	/**
	 * Reads only the first row the cursor yields and ignores any other user rows.
	 */
	fun getUser(): UserData?{
		val userCursor = getTable(TABLE_NAME_USER)
		if(userCursor.moveToFirst()){

			val idDb = userCursor.getInt(1)
			val firstNameDb = if (userCursor.isNull(2)) null else userCursor.getString(2)
			val lastNameDb = if (userCursor.isNull(3)) null else userCursor.getString(3)
			val emailDb = if (userCursor.isNull(4)) null else userCursor.getString(4)
			val pinDb = if (userCursor.isNull(5)) null else userCursor.getInt(5)
			val avatarIdDb = if (userCursor.isNull(6)) null else userCursor.getInt(6)
			val childIdDb = if (userCursor.isNull(7)) null else userCursor.getInt(7)
			val isSubscribedDb = userCursor.getInt(8)
			val isSubscribedIAPDb = userCursor.getInt(9)
			val validationMsDb = userCursor.getLong(10)
			val accessTokenDb = userCursor.getString(11)
			val refreshTokenDb = userCursor.getString(12)
			userCursor.close()

			return UserData(idDb,
				firstNameDb,
				lastNameDb,
				emailDb,
				pinDb,
				avatarIdDb,
				childIdDb,
				isSubscribedDb == 1,
				isSubscribedIAPDb == 1,
				validationMsDb,
				accessTokenDb,
				refreshTokenDb)
		}else {
			userCursor.close()
			return null
		}

	}

	/**
	 * Matches on _id, and like getUser it returns the first matching row.
	 */
	fun getChild(childId: Int): ChildData?{
		val c = getRecord(TABLE_NAME_CHILDREN, id, arrayOf(childId.toString()))
		if (c.moveToFirst()){
			val idDb = c.getInt(1)
			val nameDb = if (c.isNull(2)) null else c.getString(2)
			val ageDb = if (c.isNull(3)) null else c.getInt(3)
			val avatarIdDb = if (c.isNull(4)) null else c.getInt(4)
			val validationMsDb = c.getLong(5)
			val langIdDb = c.getInt(6)
			val dinoListDb = if (c.isNull(7)) null else c.getString(7)
			val achListDb = if (c.isNull(8)) null else c.getString(8)
			c.close()

			val child = ChildData(idDb, nameDb, ageDb, avatarIdDb, validationMsDb, langIdDb, dinoListDb, achListDb)
			c.close()
			return child
		}else{
			c.close()
			return null
		}
	}

	/**
	 * Returns every stored child, or an empty list.
	 */
	fun getChildren(): MutableList<ChildData>{
		val c = getTable(TABLE_NAME_CHILDREN)
		val result: MutableList<ChildData> = emptyList<ChildData>().toMutableList()
		if (c.moveToFirst()){
			result.add(getChildData(c))
			while (c.moveToNext()){
				result.add(getChildData(c))
			}
		}
		c.close()
		return result
	}

	/**
	 * Collects _id from column 1 of every child row.
	 */
	fun getChildrenIds(): MutableSet<Int>{
		val c = getTable(TABLE_NAME_CHILDREN)
		val result: MutableSet<Int> = mutableSetOf()
		if (c.moveToFirst()){
			result.add(c.getInt(1))
			while (c.moveToNext()){
				result.add(c.getInt(1))
			}
		}
		c.close()
		return result
	}

	/**
	 * Returns every child whose _id differs from childId. Rows with a NULL _id are left out, as
	 * getAllBut explains.
	 */
	fun getChildrenBut(childId: Int): MutableList<ChildData>{
		val c = getAllBut(TABLE_NAME_CHILDREN, id, arrayOf(childId.toString()))
		val result: MutableList<ChildData> = emptyList<ChildData>().toMutableList()
		if (c.moveToFirst()){
			result.add(getChildData(c))
			while (c.moveToNext()){
				result.add(getChildData(c))
			}
		}
		c.close()
		return result
	}

	/**
	 * Rows whose payload is missing or cannot be parsed are skipped, so the list can be shorter
	 * than the number of stored rows.
	 */
	fun getAllStars(childId: Int): MutableList<StarProgressDataResponse>{
		val c = getRecord(TABLE_NAME_STARS, CHILD_ID, arrayOf(childId.toString()))
		val result: MutableList<StarProgressDataResponse> = emptyList<StarProgressDataResponse>().toMutableList()
		if (c.moveToFirst()){
			getStar(c)?.apply { result.add(this) }
			while (c.moveToNext()){
				getStar(c)?.apply { result.add(this) }
			}
		}
		c.close()
		return result

	}

	/**
	 * Each JSON column is parsed on its own, so one bad field becomes null without affecting the
	 * others. The ids come from columns 1 to 3.
	 */
	private fun getCourse(courseCursor: Cursor): DBCourseData{
		val idDb = courseCursor.getInt(1)
		val childIdDb = courseCursor.getInt(2)
		val langIdDb = courseCursor.getInt(3)

		var courseData: CourseData? = null
		try {
			courseData = Gson().fromJson(courseCursor.getString(4), CourseData::class.java)
		}catch (e: Exception){}

		var courseUnitsList: ArrayList<UnitData>? = null
		try {
			// Units are stored as a JSON array, parsed into an Array and then copied into an
			// ArrayList. Any failure leaves the list null.
			val courseUnitsData = Gson().fromJson(courseCursor.getString(5), Array<UnitData>::class.java)
			courseUnitsList = ArrayList()
			courseUnitsData.toList().let { courseUnitsList.addAll(it) }
		}catch (e: Exception){}



		var shortReport: StatisticsShortResponse? = null
		try {
			shortReport = Gson().fromJson(courseCursor.getString(6), StatisticsShortResponse::class.java)
		}catch (e: Exception){}

		return DBCourseData(idDb, childIdDb, langIdDb, courseData, courseUnitsList, shortReport)
	}

	/**
	 * Parses LESSON_FULL_DATA at index 3 and returns null if parsing throws.
	 */
	private fun getLesson(lessonCursor: Cursor): LessonFullData?{
		var lessonData: LessonFullData? = null
		try {
			lessonData = Gson().fromJson(lessonCursor.getString(3), LessonFullData::class.java)
		}catch (e: Exception){}

		return lessonData
	}

	/**
	 * Reads STAR_PROGRESS at index 3 from a stars cursor, despite the parameter's name.
	 */
	private fun getStar(courseCursor: Cursor): StarProgressDataResponse?{
		var starData: StarProgressDataResponse? = null
		try {
			starData = Gson().fromJson(courseCursor.getString(3), StarProgressDataResponse::class.java)
		}catch (e: Exception){}
		return starData
	}

}
