// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.profile.currency objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.profile.currency

object CurrencyAPI { fun debug() {} }
