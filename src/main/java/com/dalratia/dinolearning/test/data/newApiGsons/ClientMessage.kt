/*
 * Holds one optional client message string, null by default.
 */
package com.dalratia.dinolearning.test.data.newApiGsons

data class ClientMessage (
	val clientMessage : String? = null)
