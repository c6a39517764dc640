/*
 * Converts between a span count and a total size, given a cell size.
 */
package com.dalratia.dinolearning.test.adapters

interface ICalculateSpanCount {

    fun getSpanCount(totalSize: Int, cellSize: Int): Int
    fun getTotalSize(spanCount: Int, cellSize: Int): Int
}
