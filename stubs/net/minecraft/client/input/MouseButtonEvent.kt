// Stand-in for Minecraft's net.minecraft.client.input.MouseButtonEvent: it is class_11909.
package net.minecraft.client.input

typealias MouseButtonEvent = net.minecraft.class_11909
