// Stand-in for Minecraft's net.minecraft.resources.RegistryOps: ops that know the registries; here they delegate to the wrapped ops.
package net.minecraft.resources

import com.mojang.serialization.DynamicOps

class RegistryOps<T>(delegate: DynamicOps<T>) : DynamicOps<T> by delegate
