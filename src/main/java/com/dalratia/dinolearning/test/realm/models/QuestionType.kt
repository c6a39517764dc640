/*
 * Stores question types as Realm records keyed by id; a plain QuestionTypeData value can be copied
 * into a new record through the secondary constructor.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class QuestionType(
		@PrimaryKey
		public var id: Int? = null,
		public var name: String? = null,
		public var slug: String? = null,
		public var description: String? = null,
	):	RealmObject() {

	companion object {
		/**
		 * Contains only 1, the value of CLICK_AND_TELL in ID below.
		 */
		val VALID_IDS = setOf(1)
	}

	enum class ID(val value: Int) {
		CLICK_AND_TELL		(1),
		AUDIO_TO_PICTURE	(2),
		TRUE_OR_FALSE		(3),
		MEMORY_CARDS		(4),
		PICTURE_TO_AUDIO	(5)
	}

	data class QuestionTypeData(
		val id: Int? = null,
		val name: String? = null,
		val slug: String? = null,
		val description : String? = null,
	)

	/**
	 * Copies every field across unchanged, nulls included.
	 */
	constructor(questionTypeData: QuestionTypeData) : this (
		id			= questionTypeData.id,
		name		= questionTypeData.name,
		slug		= questionTypeData.slug,
		description = questionTypeData.description,
	)

}
