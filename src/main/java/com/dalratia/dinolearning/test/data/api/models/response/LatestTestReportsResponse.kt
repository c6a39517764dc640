/*
 * A typed list of latest test report items, where each override only forwards to the ArrayList
 * implementation unchanged.
 */
package com.dalratia.dinolearning.test.data.api.models.response

class LatestTestReportsResponse : ArrayList<LatestTestReportsResponseItem>(){
    /**
     * Matching relies on the data class equals of the item, so two items count as equal when their
     * subuser and testReports properties are equal.
     */
    override fun contains(element: LatestTestReportsResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LatestTestReportsResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LatestTestReportsResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LatestTestReportsResponseItem): Boolean {
        return super.remove(element)
    }
}
