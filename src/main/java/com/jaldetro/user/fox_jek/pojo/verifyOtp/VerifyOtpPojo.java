package com.jaldetro.user.fox_jek.pojo.verifyOtp;

import com.jaldetro.user.fox_jek.pojo.login.LoginPojo;

/**
 * A verified contact answers with the user's login reply, which CommonUtill.loginResponse takes.
 */
public class VerifyOtpPojo extends LoginPojo {
}
