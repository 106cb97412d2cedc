// Stand-in for Resourceful Config's config screen: the controls of a config class's option elements, in a column.
package com.teamresourceful.resourcefulconfig.client

import com.teamresourceful.resourcefulconfig.api.client.OptionElement
import java.lang.reflect.Modifier
import net.minecraft.class_2561
import net.minecraft.class_437

class ConfigScreen(private val config: Class<*>) : class_437(class_2561.method_43473()) {
    override fun method_25426() {
        var y = 20
        config.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == OptionElement::class.java }.forEach { field ->
            field.isAccessible = true
            val control = addRenderableWidget((field.get(null) as OptionElement<*, *>).create())
            control.method_48229((width - control.width) / 2, y)
            y += control.height + 4
        }
    }
}
