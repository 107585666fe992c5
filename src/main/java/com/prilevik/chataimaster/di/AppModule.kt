/*
 * Application-wide Hilt bindings: each repository interface maps to its implementation, and the
 * database, HTTP client and update manager are built once, so every injection point gets the same
 * ChatDatabase, OkHttpClient and AppUpdateManager.
 */
package com.prilevik.chataimaster.di

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.prilevik.chataimaster.data.local.ChatDatabase
import com.prilevik.chataimaster.data.repository.ChatRepositoryImpl
import com.prilevik.chataimaster.data.repository.MessageRepositoryImpl
import com.prilevik.chataimaster.data.repository.PreferenceRepositoryImpl
import com.prilevik.chataimaster.domain.repository.ChatRepository
import com.prilevik.chataimaster.domain.repository.MessageRepository
import com.prilevik.chataimaster.domain.repository.PreferenceRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    @Binds
    @Singleton
    abstract fun bindPreferenceRepository(impl: PreferenceRepositoryImpl): PreferenceRepository

    @Binds
    @Singleton
    abstract fun bindMessageRepository(impl: MessageRepositoryImpl): MessageRepository

    @Binds
    @Singleton
    abstract fun bindChatRepository(impl: ChatRepositoryImpl): ChatRepository

    companion object {
        @Provides
        @Singleton
        fun provideChatDatabase(@ApplicationContext context: Context): ChatDatabase = ChatDatabase(context)

        /**
         * A plain client with OkHttp's default timeouts, which also apply to the streamed chat
         * reads.
         */
        @Provides
        @Singleton
        fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

        @Provides
        @Singleton
        fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
            AppUpdateManagerFactory.create(context)
    }
}
