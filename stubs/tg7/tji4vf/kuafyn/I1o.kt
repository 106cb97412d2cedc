// Stand-in for the obfuscator's runtime. Il0QO hands its argument back unchanged: nothing is decoded.
package tg7.tji4vf.kuafyn

object I1o {
    @JvmStatic
    fun Il0QO(s: String): String = s
}

/** Stand-in for the obfuscator's call-site linker: it has no members, so the sites linked through it fail when run. */
class Il1o
