/*
 * Streams chat replies as a Flow: the flow builds a JSON body, a blocking OkHttp call runs in the
 * caller's scope on the IO dispatcher, and each text delta read from the stream is sent into the
 * flow. Closing the flow, whether by completion, by error or by the collector going away, cancels
 * the HTTP call.
 */
package com.prilevik.chataimaster.data.repository

import android.content.Context
import com.prilevik.chataimaster.data.model.TextCompletionsParam
import com.prilevik.chataimaster.domain.repository.ChatRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Posts an OpenAI-style chat-completions request with "stream": true and emits the content of each
 * server-sent `data:` line until `[DONE]`. The base URL and API key are settings (keys
 * [BASE_URL_KEY] and [API_KEY_KEY] in the app's preferences), with the public service as default.
 */
class ChatRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val client: OkHttpClient
) : ChatRepository {

    /**
     * The same preferences file that PreferenceRepositoryImpl uses, so the two keys below live
     * beside the other app settings.
     */
    private val prefs = context.getSharedPreferences(PreferenceRepositoryImpl.PREFS_NAME, Context.MODE_PRIVATE)

    override fun textCompletionsWithStream(scope: CoroutineScope, params: TextCompletionsParam): Flow<String> =
        callbackFlow {
            val messages = JSONArray()
            params.messages.forEach {
                // Only role and content go to the service; conversationId and createdAt stay
                // local.
                messages.put(JSONObject().put("role", it.role).put("content", it.content))
            }
            val body = JSONObject()
                .put("model", params.model)
                .put("messages", messages)
                .put("stream", true)
            // A trailing slash is dropped, so both ".../v1" and ".../v1/" give
            // ".../v1/chat/completions".
            val baseUrl = prefs.getString(BASE_URL_KEY, DEFAULT_BASE_URL)!!.trimEnd('/')
            val request = Request.Builder()
                .url("$baseUrl/chat/completions")
                .header("Authorization", "Bearer ${prefs.getString(API_KEY_KEY, "")}")
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
            val call = client.newCall(request)
            // execute blocks, so it runs away from the flow's own coroutine, which meanwhile waits
            // in awaitClose.
            scope.launch(Dispatchers.IO) {
                try {
                    call.execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        val source = response.body!!.source()
                        while (true) {
                            val line = source.readUtf8Line() ?: break
                            if (!line.startsWith("data:")) continue
                            val data = line.removePrefix("data:").trim()
                            if (data == "[DONE]") break
                            // E.g. data: {"choices":[{"delta":{"content":"Hel"}}]} sends "Hel"; a
                            // delta with no content, or with null content, gives "" and sends
                            // nothing.
                            val delta = JSONObject(data).getJSONArray("choices").getJSONObject(0)
                                .optJSONObject("delta")
                            val content = if (delta == null || delta.isNull("content")) "" else delta.getString("content")
                            if (content.isNotEmpty()) send(content)
                        }
                    }
                    close()
                } catch (e: Exception) {
                    close(e)
                }
            }
            // Runs when the flow closes for any reason; cancelling the call ends the blocking
            // read, so the IO coroutine finishes.
            awaitClose { call.cancel() }
        }

    companion object {
        const val BASE_URL_KEY = "chat_base_url"
        const val API_KEY_KEY = "chat_api_key"
        const val DEFAULT_BASE_URL = "https://api.openai.com/v1"
    }
}
