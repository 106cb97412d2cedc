/*
 * Extension functions that hand the receiver Display to Displays.tooltip or
 * ExtraDisplays.dropdown, adding a tooltip built from a key or a dropdown.
 */
package me.taldenor.skyblockpv.utils.displays

import me.taldenor.lib.displays.Display
import me.taldenor.lib.displays.Displays

import net.minecraft.class_2561

public fun (Display).withTranslatedTooltip(key: String, vararg args: Any): Display {
   // The spread operator passes each of args as a separate argument to method_43469, not as one
   // array.
   return Displays.tooltip(this, `class_2561`.method_43469(key, *args))
}

public fun (Display).withDropdown(display: Display, context: DropdownContext): Display {
   return ExtraDisplays.dropdown(this, display, context)
}
