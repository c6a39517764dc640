/*
 * Additional child properties, where validation_ms is the only one implementers must keep
 * non-null.
 */
package com.dalratia.dinolearning.test.data.interfaces

interface IChildExtra {
    var lang_id: Int?
    var validation_ms: Long
    var achListString: String?
    var dinoListString: String?
}
