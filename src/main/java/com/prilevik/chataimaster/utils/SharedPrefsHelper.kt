/*
 * Records when a pro purchase ends and reads that moment back. activatePurchase adds the chosen
 * plan's length to the current time and stores the result as epoch milliseconds under one key in a
 * private preferences file, which is opened once when the companion object first loads. Each new
 * activation overwrites the previous value, and getPurchaseTimestamp returns the stored value, or
 * 0 if none was saved.
 */
package com.prilevik.chataimaster.utils

import android.content.Context
import android.content.SharedPreferences
import com.prilevik.chataimaster.ConversAIApp
import com.prilevik.chataimaster.common.ProVersionTypeEnum
import java.util.Calendar

class SharedPrefsHelper {

    companion object {

        const val PURCHASE_TIME = "PURCHASE_TIME"

        private val sharedPrefs: SharedPreferences = ConversAIApp.instance.applicationContext.getSharedPreferences(
            "mova_shared_pref", Context.MODE_PRIVATE
        )


        fun activatePurchase(item: ProVersionTypeEnum) {

            val expiryTime = Calendar.getInstance()
            expiryTime.timeInMillis = Calendar.getInstance().timeInMillis

            val prefsEditor = sharedPrefs.edit()

            // Calendar.add clamps to the end of a shorter month, so a MONTHLY plan bought on 31
            // January ends on the last day of February.
            val timeValue = when(item) {
                ProVersionTypeEnum.WEEKLY -> {
                    expiryTime.add(Calendar.DAY_OF_YEAR, 7)
                    expiryTime.timeInMillis
                }
                ProVersionTypeEnum.MONTHLY -> {
                    expiryTime.add(Calendar.MONTH, 1)
                    expiryTime.timeInMillis
                }
                ProVersionTypeEnum.YEARLY -> {
                    expiryTime.add(Calendar.YEAR, 1)
                    expiryTime.timeInMillis
                }
            }

            // apply makes the value readable from memory at once, but it writes to disk in the
            // background.
            prefsEditor.putLong(PURCHASE_TIME, timeValue).apply()
        }


        fun getPurchaseTimestamp() = sharedPrefs.getLong(PURCHASE_TIME, 0)
    }

}
