/*
 * Plan kinds; MainActivity passes one to SharedPrefsHelper.activatePurchase after payment.
 */
package com.prilevik.chataimaster.common

enum class ProVersionTypeEnum {
    WEEKLY,
    MONTHLY,
    YEARLY
}
