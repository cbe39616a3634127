package com.norlavio.edu.player

// Shared VideoManager, created on first access.
private val videoManagerInstance: VideoManager by lazy { VideoManager() }

/**
 * Every access returns the same VideoManager; Kotlin lazy creates it once, synchronized.
 */
val VideoManager.Companion.instance: VideoManager
    get() = videoManagerInstance
