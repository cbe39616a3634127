package com.evdetix.app.ebook.api.controller

/** Where the download of the book's epub stands. */
sealed class DownloadStatus {
    /** Not downloaded. */
    class DownloadDie : DownloadStatus()
    class DownloadError : DownloadStatus()
    /** [progress] runs from 0 to 1. */
    class DownloadProgress(val progress: Double) : DownloadStatus()
    class DownloadSuccess : DownloadStatus()
}
