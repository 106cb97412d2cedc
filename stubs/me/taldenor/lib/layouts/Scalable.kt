// Stand-in for the UI library's Scalable: a layout that can be laid out at a scale.
package me.taldenor.lib.layouts

interface Scalable {
    fun scale(scale: Double)
}
