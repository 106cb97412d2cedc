package me.taldenor.skyblockpv.api.pronouns

import tg7.tji4vf.kuafyn.I1o

private val API_URL = I1o.Il0QO("")
