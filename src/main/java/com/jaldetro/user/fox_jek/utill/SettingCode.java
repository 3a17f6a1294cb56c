/*
 * Ten named constants with no fields or methods, so each value is told apart only by its name and
 * ordinal.
 */
package com.jaldetro.user.fox_jek.utill;

public enum SettingCode {

    INVITE_FRIEND,
    CHANGE_PASS,
    EDIT_PROFILE,
    MANAGE_CARD,
    HELP_AND_SUPPORT,
    LANGUAGE_PREF,
    MY_COUPONS,
    WATCH_GUIDE_VIDEO,
    EMERGENCY_CONTACT,
    LOGOUT;
}
