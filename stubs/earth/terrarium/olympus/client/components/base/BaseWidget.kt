// Stand-in for Olympus' BaseWidget: a plain widget to extend, sized by its subclass.
package earth.terrarium.olympus.client.components.base

import net.minecraft.class_339

open class BaseWidget : class_339(0, 0, 0, 0)
