// Stand-in for JOML's org.joml.Matrix3x2fStack (the GUI pose stack): only the push/pop depth is kept.
package org.joml

class Matrix3x2fStack {
    private var depth = 0

    fun pushMatrix(): Matrix3x2fStack = apply { depth++ }

    fun popMatrix(): Matrix3x2fStack = apply {
        check(depth > 0) { "popMatrix without matching pushMatrix" }
        depth--
    }
}
