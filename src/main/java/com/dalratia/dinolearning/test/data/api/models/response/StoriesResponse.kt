/*
 * One page of stories, each item parsed as a SongResponse.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import java.util.ArrayList

data class StoriesResponse (
    val paginator: PaginatorResponse,
    val stories: ArrayList<SongResponse>
)
