/*
 * Paging metadata record: item and page counts, current page, shown page range, item index bounds
 * and listed page numbers.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class PaginatorResponse(
    val totalItems: Int,
    val currentPage: Int,
    val pageSize: Int,
    val totalPages: Int,
    val startPage: Int,
    val endPage: Int,
    val startIndex: Int,
    val endIndex: Int,
    val pages: ArrayList<Int>,
)
