/*
 * Holds a student's test report as a list of course items. Each override below only forwards to
 * ArrayList, so lookups and removals compare items by data-class equality.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport

/**
 * Because it extends ArrayList, an instance works wherever a mutable List of these items is
 * expected.
 */
class GetStudentTestReportResponse : ArrayList<GetStudentTestReportResponseItem>(){
    override fun contains(element: GetStudentTestReportResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GetStudentTestReportResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GetStudentTestReportResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GetStudentTestReportResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): GetStudentTestReportResponseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
