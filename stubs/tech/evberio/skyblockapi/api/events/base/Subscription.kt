// Stand-in for the SkyBlock API library's event base: the @Subscription annotation and the reflective event bus.
package tech.evberio.skyblockapi.api.events.base

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import java.util.logging.Logger

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Subscription

class EventBus {
    private class Handler(val owner: Any, val method: Method, val type: Class<*>)

    private val handlers = CopyOnWriteArrayList<Handler>()
    private val logger = Logger.getLogger("skyblockapi")

    /** Adds every `@Subscription` method of [obj] with one parameter; that parameter's type is the event it gets. */
    @Synchronized
    fun register(obj: Any) {
        if (handlers.any { it.owner === obj }) return
        generateSequence<Class<*>>(obj.javaClass) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
            .filter { it.isAnnotationPresent(Subscription::class.java) && it.parameterCount == 1 }
            .distinctBy { it.name to it.parameterTypes[0] }
            .forEach { it.isAccessible = true; handlers += Handler(obj, it, it.parameterTypes[0]) }
    }

    /** Calls every handler whose event type accepts [event]; a failing handler is logged and the others still run. */
    fun post(event: Any) {
        for (h in handlers) {
            if (!h.type.isInstance(event)) continue
            try {
                h.method.invoke(h.owner, event)
            } catch (e: InvocationTargetException) {
                logger.log(Level.SEVERE, "Error in ${h.owner.javaClass.name}.${h.method.name} for ${event.javaClass.simpleName}", e.targetException)
            }
        }
    }
}
