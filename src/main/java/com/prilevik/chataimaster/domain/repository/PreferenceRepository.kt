/*
 * App settings as read-write properties, each kept under its own stored key.
 */
package com.prilevik.chataimaster.domain.repository

interface PreferenceRepository {
    var currentLanguageCode: String
    var currentLanguage: String
    var freeMessageCount: Int
    var darkMode: Boolean
    var isFirstTime: Boolean
    var isProVersion: Boolean
}
