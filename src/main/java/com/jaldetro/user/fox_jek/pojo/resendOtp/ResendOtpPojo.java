/*
 * A resend-OTP reply carrying only the shared status and message code.
 */
package com.jaldetro.user.fox_jek.pojo.resendOtp;

import com.jaldetro.user.fox_jek.pojo.BaseModel;

public class ResendOtpPojo extends BaseModel {
}
