// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphicsExtractor: it is class_332.
package net.minecraft.client.gui

typealias GuiGraphicsExtractor = net.minecraft.class_332
