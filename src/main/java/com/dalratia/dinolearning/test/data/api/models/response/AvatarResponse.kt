/*
 * Gives a named list type whose elements are AvatarResponseItem records, with all list operations
 * inherited from ArrayList.
 */
package com.dalratia.dinolearning.test.data.api.models.response

class AvatarResponse : ArrayList<AvatarResponseItem>()
