/*
 * Unblocks the select-language fragment's UI by passing false to blockUI.
 */
package com.dalratia.dinolearning.test.fragments

internal fun unblockUi(language: FragmentSelectLanguage){
                                language.blockUI(false)
                                return
                            }
