/*
 * Each subscription to getCycles runs a blocking GET of nazar/cycles under the api.baseUrl system
 * property and turns its validForToday field into TagFilters. Network or JSON failures reach the
 * subscriber as errors.
 */
package io.zaltalia.rdr2map.backend.api

import io.reactivex.Single
import io.zaltalia.rdr2map.model.TagFilters
import java.net.URL
import org.json.JSONObject
import sc.i0_2

interface NazarApi {
    fun getCycles(): i0_2<TagFilters>
}

object ApiProvider {
    fun get() = object : NazarApi {
        override fun getCycles() = i0_2(Single.fromCallable {
            val url = URL(System.getProperty("api.baseUrl", "http://localhost:8080/") + "nazar/cycles")
            TagFilters(JSONObject(url.readText()).getBoolean("validForToday"))
        })
    }
}
