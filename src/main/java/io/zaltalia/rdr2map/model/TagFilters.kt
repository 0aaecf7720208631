/*
 * Holds the single validForToday flag read from the cycles response.
 */
package io.zaltalia.rdr2map.model

class TagFilters(val validForToday: Boolean)
