/*
 * Enumerates the two surface choices: TEXTURE_VIEW and SURFACE_VIEW.
 */
package com.norlavio.edu.player.enum_

enum class SurfaceType {
    TEXTURE_VIEW, SURFACE_VIEW
}
