// Stand-in for the UI library's waypoints package: an object only listed in MeowddingLibModules.
package me.taldenor.lib.waypoints

object MeowddingWaypointHandler
