// Stand-in for Resourceful Config's ListWidget: a box of items stacked top to bottom, each as wide as the list.
package com.teamresourceful.resourcefulconfig.client.components.base

import net.minecraft.class_11909
import net.minecraft.class_339
import net.minecraft.class_8021

open class ListWidget(x: Int, y: Int, width: Int, height: Int) : class_339(x, y, width, height) {
    interface Item : class_8021 {
        fun setItemWidth(width: Int)
        fun mouseClicked(event: class_11909, doubleClick: Boolean): Boolean
    }

    private val items = mutableListOf<Item>()

    fun add(item: Item) {
        item.setItemWidth(width)
        item.method_48229(x, y + items.sumOf { it.method_25364() })
        items += item
    }

    fun children(): List<Item> = items

    override fun mouseClicked(event: class_11909, doubleClick: Boolean): Boolean = items.any { it.mouseClicked(event, doubleClick) }

    override fun toString() = "ListWidget(${items.size} items)"
}
