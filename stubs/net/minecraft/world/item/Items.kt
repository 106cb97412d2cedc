// Stand-in for Minecraft's net.minecraft.world.item names: ItemStack and Item are class_1799 and class_1792.
package net.minecraft.world.item

typealias ItemStack = net.minecraft.class_1799
typealias Item = net.minecraft.class_1792
