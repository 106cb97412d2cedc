// Stand-in for Olympus' Layouts: a column or row of widgets with a gap, placed and handed to a consumer.
package earth.terrarium.olympus.client.layouts

import java.util.function.Consumer
import net.minecraft.class_339
import net.minecraft.class_8021

class LayoutBuilder internal constructor(private val vertical: Boolean) {
    private val children = mutableListOf<class_8021>()
    private var gap = 0
    private var x = 0
    private var y = 0

    fun withGap(gap: Int) = apply { this.gap = gap }
    fun withChild(child: class_8021) = apply { children += child }
    fun withPosition(x: Int, y: Int) = apply { this.x = x; this.y = y }

    /** Places the children from the position on, one after another, and hands every widget to [consumer]. */
    fun build(consumer: Consumer<class_339>) {
        var offset = 0
        children.forEach {
            if (vertical) it.method_48229(x, y + offset) else it.method_48229(x + offset, y)
            offset += (if (vertical) it.method_25364() else it.method_25368()) + gap
            it.method_48206(consumer)
        }
    }
}

object Layouts {
    fun column() = LayoutBuilder(true)
    fun row() = LayoutBuilder(false)
}
