/*
 * Mutable record of one child's profile implementing both child interfaces; nullable fields allow
 * partial data, while id and validation_ms cannot be null.
 */
package com.dalratia.dinolearning.test.data.gson

import com.dalratia.dinolearning.test.data.interfaces.IChild
import com.dalratia.dinolearning.test.data.interfaces.IChildExtra

data class ChildData(
    override var id: Int,
    override var name: String?,
    override var age: Int?,
    override var avatarId: Int?,
    override var validation_ms: Long,
    override var lang_id: Int?,
    override var dinoListString: String?,
    override var achListString: String?
) : IChild, IChildExtra
