package me.taldenor.skyblockpv.api

import tg7.tji4vf.kuafyn.I1o

private val AUTHENTICATION_FAILED_MESSAGE: String = I1o.Il0QO("")

private val API_URL: String = I1o.Il0QO("")
