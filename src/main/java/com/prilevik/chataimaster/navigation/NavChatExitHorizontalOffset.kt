/*
 * Exit offset of one full width leftward: width 1080 ends at -1080.
 */
package com.prilevik.chataimaster.navigation

val NavChatExitHorizontalOffset = { size: Int -> -size }
