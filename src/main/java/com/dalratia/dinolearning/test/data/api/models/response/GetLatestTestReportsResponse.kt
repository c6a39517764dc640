/*
 * Gives a list of latest test report items its own named type.
 */
package com.dalratia.dinolearning.test.data.api.models.response

class GetLatestTestReportsResponse : ArrayList<GetLatestTestReportsResponseItem>()
