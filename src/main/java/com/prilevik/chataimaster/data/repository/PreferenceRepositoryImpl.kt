/*
 * Settings as properties over one shared-preferences file, the one ChatRepositoryImpl also reads.
 * Getters return the default until a value is written; setters save with apply, which updates
 * memory at once and writes to disk later.
 */
package com.prilevik.chataimaster.data.repository

import android.content.Context
import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PreferenceRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context
) : PreferenceRepository {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The defaults are "en" and "English" until a language is chosen.
     */
    override var currentLanguageCode: String
        get() = prefs.getString("current_language_code", "en")!!
        set(value) = prefs.edit().putString("current_language_code", value).apply()

    override var currentLanguage: String
        get() = prefs.getString("current_language", "English")!!
        set(value) = prefs.edit().putString("current_language", value).apply()

    /**
     * Starts at FREE_MESSAGES; nothing here decrements it, so callers must write back the new
     * count.
     */
    override var freeMessageCount: Int
        get() = prefs.getInt("free_message_count", FREE_MESSAGES)
        set(value) = prefs.edit().putInt("free_message_count", value).apply()

    override var darkMode: Boolean
        get() = prefs.getBoolean("dark_mode", false)
        set(value) = prefs.edit().putBoolean("dark_mode", value).apply()

    /**
     * True until something writes false.
     */
    override var isFirstTime: Boolean
        get() = prefs.getBoolean("is_first_time", true)
        set(value) = prefs.edit().putBoolean("is_first_time", value).apply()

    override var isProVersion: Boolean
        get() = prefs.getBoolean("is_pro_version", false)
        set(value) = prefs.edit().putBoolean("is_pro_version", value).apply()

    companion object {
        const val PREFS_NAME = "chat_ai_prefs"

        /** Messages a fresh install may send before the upgrade prompt. */
        const val FREE_MESSAGES = 5
    }
}
