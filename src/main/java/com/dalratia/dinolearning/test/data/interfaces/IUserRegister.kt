/*
 * Registration fields, all nullable; pin is a String here, unlike the Int? pin in UserData.
 */
package com.dalratia.dinolearning.test.data.interfaces

interface IUserRegister {
    var lastName: String?
    var firstName: String?
    var pin: String?
    var avatarId: Int?
}
