package com.prilevik.chataimaster.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats epoch milliseconds as a date and time in the current locale, e.g. "16 Dec 2026, 09:30".
 */
fun Long.toFormattedDate(): String =
    SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(Date(this))
