/*
 * Path helpers for building files under a root folder, creating them when absent and deleting them
 * recursively. getPath is the base for getFile and both create methods.
 */
package com.evdetix.app.ebook.utils

import java.io.File

object FileUtils {

    fun getPath(root: File, vararg subDirFiles: String): String {
        val path = StringBuilder(root.absolutePath)
        subDirFiles.forEach {
            // Empty segments are skipped, so root /data with "a", "" and "b" gives /data/a/b.
            if (it.isNotEmpty()) path.append(File.separator).append(it)
        }
        return path.toString()
    }

    fun getFile(root: File, vararg subDirFiles: String): File = File(getPath(root, *subDirFiles))

    fun createFolderIfNotExist(root: File, vararg subDirs: String): File {
        val folder = getFile(root, *subDirs)
        // The result of mkdirs is not checked, so the returned folder may still not exist.
        if (!folder.exists()) folder.mkdirs()
        return folder
    }

    // an existing path (file or folder) is left as it is
    fun createFileIfNotExist(filePath: String): File {
        val file = File(filePath)
        if (!file.exists()) {
            // The parents are created first, since createNewFile needs them. createNewFile throws
            // IOException on failure.
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
        return file
    }

    fun createFileIfNotExist(root: File, vararg subDirFiles: String): File =
        createFileIfNotExist(getPath(root, *subDirFiles))

    // a folder's content is removed; the folder itself only when deleteRootDir
    fun delete(file: File, deleteRootDir: Boolean = false) {
        if (file.isDirectory) {
            // listFiles returns null for a folder it cannot read, and then no children are
            // deleted. Subfolders are always removed, whatever deleteRootDir is.
            file.listFiles()?.forEach { delete(it, true) }
            if (deleteRootDir) file.delete()
        } else {
            file.delete()
        }
    }

    fun deleteFile(filePath: String) {
        // Removes the folder itself too, unlike delete's default.
        delete(File(filePath), true)
    }
}
