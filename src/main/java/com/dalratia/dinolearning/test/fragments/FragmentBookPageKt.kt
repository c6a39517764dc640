/*
 * Holds the argument key that FragmentBookPage uses to pass its page URL.
 */
package com.dalratia.dinolearning.test.fragments

const val URL_BOOK = "url_book"
