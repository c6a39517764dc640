/*
 * Holds a paginator alongside a mutable list of books; both are required and non-null.
 */
package com.dalratia.dinolearning.test.data.api.models.response

class BooksResponse(
    val paginator: PaginatorResponse,
    val books: ArrayList<BookResponse>,
)
