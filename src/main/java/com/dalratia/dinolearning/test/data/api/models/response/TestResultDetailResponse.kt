/*
 * A list of TestResultDetailResponseItem values that behaves exactly as an ArrayList, since every
 * override here only calls the superclass version.
 */
package com.dalratia.dinolearning.test.data.api.models.response

class TestResultDetailResponse : ArrayList<TestResultDetailResponseItem>() {

  /**
   * Matching relies on the item's data-class equals, which compares every field, reportObj
   * included.
   */
  override fun contains(element: TestResultDetailResponseItem): Boolean {
    return super.contains(element)
  }

  override fun indexOf(element: TestResultDetailResponseItem): Int {
    return super.indexOf(element)
  }

  override fun lastIndexOf(element: TestResultDetailResponseItem): Int {
    return super.lastIndexOf(element)
  }

  override fun remove(element: TestResultDetailResponseItem): Boolean {
    return super.remove(element)
  }

  override fun removeAt(index: Int): TestResultDetailResponseItem {
    return super.removeAt(index)
  }

  override val size: Int
    get() = super.size
}
