// Stand-in for the SkyBlock API library's platform drawing helpers; they hand on to the graphics, which draws nothing.
package tech.evberio.skyblockapi.platform

import net.minecraft.class_2960
import net.minecraft.class_332

fun class_332.drawSprite(sprite: class_2960, x: Int, y: Int, width: Int, height: Int) = method_52706(sprite, x, y, width, height)
