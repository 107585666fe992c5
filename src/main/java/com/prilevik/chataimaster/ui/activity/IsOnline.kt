/*
 * Connectivity check through the older activeNetworkInfo API, hence the deprecation suppression.
 */
package com.prilevik.chataimaster.ui.activity

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network.
 */
@Suppress("DEPRECATION")
fun isOnline(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network gives null, which counts as offline.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
