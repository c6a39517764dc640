/*
 * Models a response body that is a bare list of result items.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

class TestResultDetailResponse : ArrayList<TestResultDetailResponseItem>()
