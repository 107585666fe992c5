/*
 * Starting offset one full width right: width 1080 gives 1080.
 */
package com.prilevik.chataimaster.navigation

val NavChatEnterHorizontalOffset = { size: Int -> size }
