/*
 * Drives the edit-profile screen under Robolectric against the in-process backend. The first test
 * walks from home through the account menu, returns a picked picture through a content URI, saves,
 * and then checks the sent form fields, the files, the preferences and the refreshed account
 * header. The other tests cover a blank last name, a failed save, and leaving the screen while the
 * save is being sent. tearDown repeats the no-argument backend() call after every test, including
 * the tests that passed in the temporary folder.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.fox_jek.HomeStart.home;
import static com.jaldetro.user.fox_jek.HomeStart.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.AccountActivity;
import com.jaldetro.user.fox_jek.activity.EditProfileActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

    /**
     * Base64 text that is decoded at the content-resolver step into the bytes served for the
     * picked picture.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        TestSupport.backend();
    }

    @Test
    public void aNewNameNumberAndPictureAreSavedAndShownInTheAccountHeader() {
        TestSupport.backend();
        // Granted on the application shadow, so every activity started later in this test sees
        // READ_EXTERNAL_STORAGE as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Saved before home() so the edit screen opens with this number, which the check below
        // expects and the save then replaces.
        MyApp.prefUtill.setEmergencyContact("+12025550199");
        HomeActivity home = home();
        click(home, R.id.ll_account);
        // Built from home's started intent with a controller, rather than via follow(), to keep a
        // handle for pausing and resuming this screen at the end.
        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        menu(account.get(), 0);
        EditProfileActivity edit = follow(account.get(), EditProfileActivity.class);
        // Amira and +12025550100 are not set in this test, so they must come from the session and
        // data that home() sets up.
        assertEquals("Amira", field(edit, R.id.edt_main_editProfile_firstName).getText().toString());
        assertEquals("+12025550100", field(edit, R.id.edt_main_editProfile_contactNo).getText().toString());
        assertEquals("+12025550199", field(edit, R.id.edt_main_editProfile_emergencyContactNo).getText().toString());

        click(edit, R.id.tv_main_editProfile_changePic);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/5");
        // Registers the decoded bytes under the content URI, so the activity's read of the
        // returned picture data yields them.
        shadowOf(edit.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(Base64.decode(PNG, Base64.DEFAULT)));
        // Delivers the pick result by hand, with the URI as the intent data.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        ImageView photo = edit.findViewById(R.id.iv_editProfilePic);
        // The bitmap may not be in place right after receiveResult, so the test idles until the
        // ImageView holds one before it saves.
        TestSupport.idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        field(edit, R.id.edt_main_editProfile_firstName).setText("Amina");
        field(edit, R.id.edt_main_editProfile_emergencyContactNo).setText("+12025550155");
        click(edit, R.id.btn_main_editProfile);

        BackendStandIn.Request sent = TestSupport.awaitRequest("api/customer/edit-profile");
        assertEquals("Amina", sent.fields.get("first_name"));
        // Last name and contact number were not edited, so they must be sent with their prefilled
        // values.
        assertEquals("Hassan", sent.fields.get("last_name"));
        assertEquals("+12025550100", sent.fields.get("contact_number"));
        assertEquals("+12025550155", sent.fields.get("emergency_contact"));
        assertTrue(sent.files.containsKey("profile_image"));
        // The preference changes only once the response has been handled, so the test waits for it
        // before reading the snackbar.
        TestSupport.idleUntil(() -> "+12025550155".equals(MyApp.prefUtill.getEmergencyContact()));
        assertEquals(edit.getString(R.string.edit_profile_success), snackbar(edit));
        // A second save with no new pick must still attach profile_image, so the chosen picture is
        // kept after the first save.
        click(edit, R.id.btn_main_editProfile);
        assertTrue(TestSupport.awaitRequest("api/customer/edit-profile").files.containsKey("profile_image"));
        // Pausing and resuming makes the account screen redraw its header, which joins the new
        // first name with the unchanged last name Hassan.
        account.pause().resume();
        assertEquals("Amina Hassan", ((TextView) account.get().findViewById(R.id.tv_main_accountProfileName)).getText().toString());
    }

    @Test
    public void anEmptyNameIsMarkedAndNothingIsSent() {
        // Kept so that lastRequest can show no edit-profile call was recorded.
        BackendStandIn backend = TestSupport.backend();
        TestSupport.loggedIn();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();

        field(edit, R.id.edt_main_editProfile_lastName).setText("");
        click(edit, R.id.btn_main_editProfile);

        // The lastNameRequired error on the field, together with a null lastRequest, shows that
        // validation stops the save before any request is made.
        assertEquals(edit.getString(R.string.lastNameRequired), field(edit, R.id.edt_main_editProfile_lastName).getError().toString());
        assertNull(backend.lastRequest("api/customer/edit-profile"));
    }

    @Test
    public void aServerFailureKeepsTheSavedProfile() {
        // With the empty temporary folder as the backend's data root, the edit-profile call fails,
        // as the api_fail_msg snackbar below confirms.
        TestSupport.backend(folder.getRoot());
        TestSupport.loggedIn();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();

        field(edit, R.id.edt_main_editProfile_firstName).setText("Amina");
        click(edit, R.id.btn_main_editProfile);
        TestSupport.awaitRequest("api/customer/edit-profile");

        assertEquals(edit.getString(R.string.api_fail_msg), snackbar(edit));
        // The saved first name stays Amira because a failed save writes nothing to preferences.
        assertEquals("Amira", MyApp.prefUtill.getFirstName());
    }

    @Test
    public void leavingWhileTheSaveIsSentStillKeepsTheSavedName() {
        TestSupport.backend();
        TestSupport.loggedIn();
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
        field(controller.get(), R.id.edt_main_editProfile_firstName).setText("Amina");
        // Clicks directly, then destroys the activity before waiting for the request, so the name
        // must reach preferences even with the screen gone.
        controller.get().findViewById(R.id.btn_main_editProfile).performClick();
        controller.pause().stop().destroy();
        TestSupport.awaitRequest("api/customer/edit-profile");
        assertEquals("Amina", MyApp.prefUtill.getFirstName());
    }

    /**
     * Casts findViewById's generic result to EditText through the return type.
     */
    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
