/*
 * Starting offset one full width left: width 1080 gives -1080.
 */
package com.prilevik.chataimaster.navigation

val NavChatEnterHorizontalNegativeOffset = { size: Int -> -size }
