package me.taldenor.skyblockpv.api

import tg7.tji4vf.kuafyn.I1o

private val API_URL = I1o.Il0QO(
	""
)
