/*
 * Realm model for a book keyed only by a nullable id, built from BookData by copying that id.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Book(
    @PrimaryKey var id: Int? = null,
    ) : RealmObject() {
    constructor(bookData: BookData) : this(
        id = bookData.id,
    )

    data class BookData(
        val id: Int? = null
    )
}
