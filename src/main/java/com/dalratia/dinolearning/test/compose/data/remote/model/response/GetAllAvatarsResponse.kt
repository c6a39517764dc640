/*
 * Represents the avatars response as an ArrayList of GetAllAvatarsResponseItem entries.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

class GetAllAvatarsResponse : ArrayList<GetAllAvatarsResponseItem>()
