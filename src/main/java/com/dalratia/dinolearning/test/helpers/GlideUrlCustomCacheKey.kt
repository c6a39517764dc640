package com.dalratia.dinolearning.test.helpers

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import java.net.URL

class GlideUrlCustomCacheKey : GlideUrl {

    constructor(url: URL) : super(url)
    constructor(url: URL, headers: Headers) : super(url, headers)
    constructor(url: String) : super(url)
    constructor(url: String, headers: Headers) : super(url, headers)

    // the query part is left out so that the same resource keeps one cache key
    override fun getCacheKey(): String {
        var rawAddress = this.toStringUrl()
        return if(rawAddress.contains("?")){
            rawAddress.substring(0, rawAddress.indexOf("?"))
        } else {
            rawAddress
        }
    }
}
