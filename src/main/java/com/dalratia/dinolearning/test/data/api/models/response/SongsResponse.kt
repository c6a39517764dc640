/*
 * One page of songs together with its PaginatorResponse paging data.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import java.util.ArrayList

class SongsResponse (
    val paginator: PaginatorResponse,
    val songs: ArrayList<SongResponse>
)
