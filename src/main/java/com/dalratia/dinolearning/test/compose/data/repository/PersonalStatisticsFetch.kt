/*
 * Forwards both nullable IDs unchanged to api.getPersonalStatisticsC and returns its result.
 */
package com.dalratia.dinolearning.test.compose.data.repository

suspend fun ClassroomsNetworkRepositoryImpl.personalStatisticsFetch(
    subuserId: Int?,
    courseId: Int?
) = api.getPersonalStatisticsC(subuserId, courseId)
