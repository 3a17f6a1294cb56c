package com.jaldetro.user.fox_jek.pojo.socialRequiredInfo;

import com.jaldetro.user.fox_jek.pojo.login.LoginPojo;

/**
 * The saved email and contact number come back with the login reply's keys.
 */
public class RequiredInfoPojo extends LoginPojo {
}
