/*
 * Gives a list of time log items its own named type.
 */
package com.dalratia.dinolearning.test.data.api.models.response

class GetTimeLogsResponse : ArrayList<GetTimeLogsResponseItem>()
