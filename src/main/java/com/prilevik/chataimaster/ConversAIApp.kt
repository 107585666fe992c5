/*
 * Hilt application that publishes itself in instance before super.onCreate, so anything started
 * there can already read it.
 */
package com.prilevik.chataimaster

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class ConversAIApp : Hilt_ConversAIApp() {

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        lateinit var instance: ConversAIApp
    }
}
