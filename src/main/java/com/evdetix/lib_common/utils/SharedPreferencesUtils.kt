package com.evdetix.lib_common.utils

import android.content.Context
import com.google.gson.Gson

/**
 * Values kept in SharedPreferences: strings, numbers and booleans as themselves, other objects as JSON.
 * Without a file name, the file FILE_NAME is used.
 */
object SharedPreferencesUtils {
    private const val FILE_NAME = "share_data"
    private val gson = Gson()

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) = put(context, FILE_NAME, key, value)

    @JvmStatic
    fun put(context: Context, fileName: String, key: String, value: Any?) {
        val editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    /** Rewrites a stored object. */
    @JvmStatic
    fun update(context: Context, key: String, value: Any?) = put(context, key, value)

    /** The value stored under key, of the default's type; the default when there is none. */
    @JvmStatic
    operator fun get(context: Context, key: String, defaultValue: Any?): Any? =
        get(context, FILE_NAME, key, defaultValue)

    @JvmStatic
    operator fun get(context: Context, fileName: String, key: String, defaultValue: Any?): Any? {
        val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        if (!sp.contains(key)) return defaultValue
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Double -> (sp.all[key] as? String)?.toDoubleOrNull() ?: defaultValue
            else -> sp.all[key] ?: defaultValue
        }
    }

    /** An object stored as JSON; null when there is none. */
    @JvmStatic
    fun <T> get(context: Context, key: String, clazz: Class<T>): T? {
        val json = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, null)
            ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /** Stores each entry of the map under its key. */
    @JvmStatic
    fun putList(context: Context, data: Map<String, Any?>) {
        for ((k, v) in data) put(context, k, v)
    }

    @JvmStatic
    fun remove(context: Context, key: String) = remove(context, FILE_NAME, key)

    @JvmStatic
    fun remove(context: Context, fileName: String, key: String) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    @JvmStatic
    fun clear(context: Context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
