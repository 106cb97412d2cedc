// Stand-in for the UI library's TextShader: a colouring applied to drawn text (drawing does nothing here).
package me.taldenor.lib.rendering.text

interface TextShader
