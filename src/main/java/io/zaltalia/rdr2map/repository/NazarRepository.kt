/*
 * Wraps the Nazar API in one shared repository. The lambda given to the cycles request stores each
 * result's validForToday flag, which areLocationsValidForToday returns, false until a load sets
 * it.
 */
package io.zaltalia.rdr2map.repository

import android.annotation.SuppressLint
import io.zaltalia.rdr2map.backend.api.ApiProvider
import io.zaltalia.rdr2map.backend.api.NazarApi
import io.zaltalia.rdr2map.model.TagFilters
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import sc.i0_2

class NazarRepository(val api: NazarApi) {
    companion object {
        val instance: NazarRepository = NazarRepository(ApiProvider.get())

        /**
         * UTC, as the Nazar date; device locale, e.g. "5 March".
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("d MMMM").apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private var locationsValidForToday = false

    // Remembers whether the last loaded cycles are valid for today
    fun getNazarCycles(): i0_2<TagFilters> = api.getCycles()
        .R { locationsValidForToday = it.validForToday }

    fun areLocationsValidForToday(): Boolean = locationsValidForToday

    /**
     * Date carries no zone, so this is simply the current instant; UTC matters only when
     * dateFormat renders it.
     */
    fun getCurrentNazarDate(): Date {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
    }

    fun getCurrentNazarDateString(): String {
        // At 01:00 UTC on 5 March, a device at UTC-5 still shows 4 March locally, but this returns
        // "5 March".
        return dateFormat.format(getCurrentNazarDate())
    }
}
