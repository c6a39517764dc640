/*
 * Declares a readable and writable spanCount for implementing classes.
 */
package com.dalratia.dinolearning.test.views

interface IspanCount {
    var spanCount: Int
}
