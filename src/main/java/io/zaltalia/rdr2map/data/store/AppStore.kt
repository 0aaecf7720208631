/*
 * Holds one mutable, process-wide AppState of game slug and map URL, reached through appStore().
 */
package io.zaltalia.rdr2map.data.store

class Game(val slug: String)
class MapInfo(val url: String)
class MapData(val game: Game, val map: MapInfo)
class AppState(val mapData: MapData)

object AppStore {
    var state = AppState(MapData(Game("game"), MapInfo("https://example.com/map")))
}

fun appStore() = AppStore
