/*
 * Carries one nullable, mutable error message through the IErrorData contract.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.dalratia.dinolearning.test.data.interfaces.IErrorData

data class ErrorData(
    override var error: String?
): IErrorData
