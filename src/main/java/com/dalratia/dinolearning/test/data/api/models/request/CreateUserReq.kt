package com.dalratia.dinolearning.test.data.api.models.request

// api
data class CreateUserReq(
    var email:String = "",
    var password:String  = "",
    var os:String  = "Android",
    var browser:String  = "Chrome",
    var avatarId:String  = "",
    var childAge:String  = "3",
    var childName:String  = "",
    var userAgent:String  = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
    var courseId:Int?  = 0
)
