/*
 * Process-wide holder, reached through SharedData.inst, for a language list and a tab flag;
 * setLangList keeps the bundle and rebuilds langMap from it, which callers then read by item id.
 */
package com.dalratia.dinolearning.test.singletons

import com.dalratia.dinolearning.test.data.gson.UrlWithText
import com.dalratia.dinolearning.test.data.gson.UrlWithTextBundle

class SharedData private constructor() {

    init {
        println("SharedData -> init")
    }

    companion object: SingletonHolder<SharedData>(::SharedData)

    private var langList: UrlWithTextBundle? = null
    var langMap = mutableMapOf<Int, UrlWithText>()

    fun setLangList(urlWithTextBundle: UrlWithTextBundle){
        this.langList = urlWithTextBundle
        langMap.clear()
        if(this.langList != null){
            // The map is rebuilt from scratch on each call, and items that share an id keep only
            // the last one. Each copy's url gets the bundle prefix, so prefix "img/" with url
            // "en.png" stores "img/en.png".
            langList!!.items.forEach{
                langMap[it.id] = UrlWithText(it).apply {
                    url = this@SharedData.langList!!.urlPrefix + it.url
                }
            }
        }
    }

    var isTab: Boolean = false

}
