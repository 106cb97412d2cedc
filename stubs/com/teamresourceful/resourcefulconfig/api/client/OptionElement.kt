// Stand-in for Resourceful Config's custom option elements: the config screen makes an option's control from its getter and setter.
package com.teamresourceful.resourcefulconfig.api.client

import java.util.function.Consumer
import java.util.function.Supplier
import kotlin.reflect.KMutableProperty0
import net.minecraft.class_339

class OptionElement<T, W : class_339>(private val option: KMutableProperty0<T>, private val factory: (Supplier<T>, Consumer<T>) -> W) {
    /** The control, reading and writing the option. */
    fun create(): W = factory(Supplier(option::get), Consumer(option::set))
}
