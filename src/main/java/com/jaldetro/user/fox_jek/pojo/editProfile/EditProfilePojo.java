package com.jaldetro.user.fox_jek.pojo.editProfile;

import com.jaldetro.user.fox_jek.pojo.login.LoginPojo;

/**
 * The edited profile comes back with the login reply's keys.
 */
public class EditProfilePojo extends LoginPojo {
}
