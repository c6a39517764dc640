/*
 * Writes a non-null name into binding.v's text; null leaves it unchanged.
 */
package com.dalratia.dinolearning.test.fragments

private fun FragmentLessonsList.reflectUnitName(name:String?) {
    name?.let {
        println("FragmentLessonsList -> unitTestReflection -> reflecting name")
        binding.v?.text = it
    }
}
