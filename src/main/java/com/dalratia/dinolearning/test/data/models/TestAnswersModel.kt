package com.dalratia.dinolearning.test.data.models

/**
 * A plain ArrayList of items; size only delegates to the superclass.
 */
class TestAnswersModel : ArrayList<TestAnswersModelItem>() {

    /**
     * Returns the size of this list.
     */
    override val size: Int
        get() = super.size

}
