/*
 * Contract for a child profile with a required integer id and optional name, age and avatar.
 */
package com.dalratia.dinolearning.test.data.interfaces

interface IChild {
    var id: Int
    var name: String?
    var age: Int?
    var avatarId: Int?
}
