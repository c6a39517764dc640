package com.dalratia.dinolearning.test.data.api.models.response

import com.dalratia.dinolearning.test.data.interfaces.IChild

/**
 * Fields are mutable IChild properties; setting one changes equals
 * and hashCode, so don't mutate an instance while it is a hash key.
 */
data class ChildrenCreateResponse(
    override var id: Int,
    override var name: String?,
    override var age: Int?,
    override var avatarId: Int?
) : IChild
