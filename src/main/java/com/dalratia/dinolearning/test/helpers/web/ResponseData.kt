/*
 * Holds one HTTP reply's status, body text, tag, id and request.
 */
package com.dalratia.dinolearning.test.helpers.web

import okhttp3.Request

data class ResponseData(val code: Int, val dataString: String?, val tag: String?, val id: Long, val request: Request?){}
