package com.dalratia.dinolearning.test.data.api.models.response

import com.dalratia.dinolearning.test.data.interfaces.IChild

/**
 * Fields are private and mutable, so access goes through IChild accessors; setters change equals
 * and hashCode, so don't mutate an instance while it is a hash key.
 */
data class ChildrenCreateResponse(
    private var id: Int,
    private var name: String?,
    private var age: Int?,
    private var avatarId: Int?
) : IChild {

    override fun getId(): Int {
        return id
    }

    override fun setId(id: Int) {
        this.id = id
    }

    override fun getName(): String? {
        return name
    }

    override fun setName(name: String?) {
        this.name = name
    }

    override fun getAge(): Int? {
        return age
    }

    override fun setAge(age: Int?) {
        this.age = age
    }

    override fun getAvatarId(): Int? {
        return avatarId
    }

    override fun setAvatarId(avatarId: Int?) {
        this.avatarId = avatarId
    }

}
