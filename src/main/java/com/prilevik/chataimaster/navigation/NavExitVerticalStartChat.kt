/*
 * Full-height downward offset: height 2400 maps to 2400.
 */
package com.prilevik.chataimaster.navigation

val NavExitVerticalStartChat = { height: Int -> height }
