/*
 * Holds a response body that is a list of subuser and time-log pairs; since it extends ArrayList,
 * callers can use it directly as a mutable list.
 */
package com.dalratia.dinolearning.test.data.api.models.response

class TotalTimeLogsResponse : ArrayList<TotalTimeLogsResponseItem>()
