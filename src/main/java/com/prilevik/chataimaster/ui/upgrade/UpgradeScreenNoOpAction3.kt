/*
 * Defines a file-private lambda that takes nothing and does nothing when invoked.
 */
package com.prilevik.chataimaster.ui.upgrade

private val UpgradeScreenNoOpAction3 = { }
