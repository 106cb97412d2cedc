package me.taldenor.skyblockpv.api

import tech.evberio.skyblockapi.utils.http.HttpResponse

// Hands the received response back unchanged.
internal class PvAPIGetResponseClosure : suspend (HttpResponse) -> HttpResponse {
    override suspend fun invoke(p1: HttpResponse): HttpResponse {
        return p1
    }
}
