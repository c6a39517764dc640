/*
 * Subclasses ArrayList of OwnedAvatarsResponseItem, so it can be used wherever a mutable list is
 * accepted.
 */
package com.dalratia.dinolearning.test.data.api.models.response

class OwnedAvatarsResponse : ArrayList<OwnedAvatarsResponseItem>()
