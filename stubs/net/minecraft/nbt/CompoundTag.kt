// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: it is class_2487.
package net.minecraft.nbt

typealias CompoundTag = net.minecraft.class_2487
