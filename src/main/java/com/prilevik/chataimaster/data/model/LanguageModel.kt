/*
 * A language as a display name paired with its code.
 */
package com.prilevik.chataimaster.data.model

data class LanguageModel(
    val name: String,
    val code: String
)
