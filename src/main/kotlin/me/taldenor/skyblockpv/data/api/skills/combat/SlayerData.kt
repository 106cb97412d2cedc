/*
 * Turns a slayer name into its icon through SkyBlockPv.slayerIcon.
 */
package me.taldenor.skyblockpv.data.api.skills.combat

import me.taldenor.skyblockpv.SkyBlockPv

import net.minecraft.class_2960

import tg7.tji4vf.kuafyn.I1o

/**
 * The name gets the result of I1o.Il0QO prepended before the lookup.
 */
fun getIconFromSlayerName(name: String): class_2960 = SkyBlockPv.slayerIcon("${I1o.Il0QO("")}$name")
