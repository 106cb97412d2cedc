// Stand-in for Olympus' Layouts: a column of widgets with a gap, placed and handed to a consumer.
package earth.terrarium.olympus.client.layouts

import java.util.function.Consumer
import net.minecraft.class_339
import net.minecraft.class_8021

class LayoutBuilder internal constructor() {
    private val children = mutableListOf<class_8021>()
    private var gap = 0
    private var x = 0
    private var y = 0

    fun withGap(gap: Int) = apply { this.gap = gap }
    fun withChild(child: class_8021) = apply { children += child }
    fun withPosition(x: Int, y: Int) = apply { this.x = x; this.y = y }

    /** Places the children from the position down, one under another, and hands every widget to [consumer]. */
    fun build(consumer: Consumer<class_339>) {
        var offset = 0
        children.forEach {
            it.method_48229(x, y + offset)
            offset += it.method_25364() + gap
            it.method_48206(consumer)
        }
    }
}

object Layouts {
    fun column() = LayoutBuilder()
}
