/*
 * Checks the account menu: changing the password, how the menu differs by login type, and logging
 * out. changePassword opens the menu, follows the change-password entry, fills the three fields
 * and submits. The validation test expects no change-password request when the new password is too
 * short or the two entries differ. The logout test puts an item in the cart and cancels the
 * confirmation once to show the session survives. It then confirms and expects the language screen
 * with a cleared task, no login and an empty cart.
 */
package com.jaldetro.user.fox_jek.account;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.clickText;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.nextStarted;
import static com.jaldetro.user.TestSupport.shows;
import static com.jaldetro.user.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.fox_jek.activity.AccountActivity;
import com.jaldetro.user.fox_jek.activity.ChangePasswordActivity;
import com.jaldetro.user.fox_jek.activity.SelectLanguageAndCurrency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountMenuJobTest {

    /**
     * Each call starts a new AccountActivity and a new form. Calling it twice in one test, as the
     * refusal test does, therefore never reuses the earlier screen.
     */
    private ChangePasswordActivity changePassword(String old, String password, String confirm) {
        AccountActivity account = start(AccountActivity.class, new Intent());
        clickText(Ui.root(account), account.getString(R.string.change_password));
        ChangePasswordActivity screen = follow(account, ChangePasswordActivity.class);
        View form = Ui.root(screen);
        Ui.type(form, R.id.edt_old_password, old);
        Ui.type(form, R.id.edt_new_password, password);
        Ui.type(form, R.id.edt_confirm_password, confirm);
        click(form.findViewById(R.id.btn_change_password));
        return screen;
    }

    @Test
    public void changePasswordSendsBothPasswordsAndClearsTheForm() {
        TestSupport.backend();
        TestSupport.loggedIn();
        ChangePasswordActivity screen = changePassword("secret12", "newpass1", "newpass1");

        // The request carries old_password and new_password exactly as they were typed.
        BackendStandIn.Request request = TestSupport.awaitRequest("api/customer/change-password");
        assertEquals("secret12", request.fields.get("old_password"));
        assertEquals("newpass1", request.fields.get("new_password"));
        assertTrue(shows(Ui.root(screen), screen.getString(R.string.api_msg_115)));
        // After a successful change, the new-password field is expected to be empty again.
        assertEquals("", ((EditText) screen.findViewById(R.id.edt_new_password)).getText().toString());
    }

    @Test
    public void aShortOrUnmatchedPasswordIsRefused() {
        BackendStandIn backend = TestSupport.backend();
        TestSupport.loggedIn();
        // new1 has only four characters, which earns pass_short_msg on the new-password field. The
        // second attempt differs only in its confirmation, newpass2, and earns passwordNotMatch
        // instead.
        ChangePasswordActivity screen = changePassword("secret12", "new1", "new1");
        assertEquals(screen.getString(R.string.pass_short_msg), Ui.error(Ui.root(screen), R.id.edt_new_password));
        screen = changePassword("secret12", "newpass1", "newpass2");
        assertEquals(screen.getString(R.string.passwordNotMatch), Ui.error(Ui.root(screen), R.id.edt_confirm_password));
        // Neither refused attempt reached the server.
        assertNull(backend.lastRequest("api/customer/change-password"));
    }

    @Test
    public void aSocialLoginHasNoChangePassword() {
        TestSupport.loggedIn();
        // With this social login type, the menu is expected to list logout but not change
        // password.
        MyApp.prefUtill.setLoginType("google");
        AccountActivity account = start(AccountActivity.class, new Intent());
        assertTrue(shows(Ui.root(account), account.getString(R.string.logout)));
        assertFalse(shows(Ui.root(account), account.getString(R.string.change_password)));
    }

    @Test
    public void logOutClearsTheSessionAndCartAndGoesBackToTheLanguageScreen() {
        TestSupport.loggedIn();
        MyApp.prefUtill.setLoginType("facebook");
        ProductListItem product = new ProductListItem();
        product.setProductId(5);
        product.setProductSize(2);
        // One cart row is inserted so that logout can be seen to empty the cart. The size check
        // confirms the insert before logout runs.
        MyApp.dbHelper.dsInsertOrUpdateCartItem(product);
        assertEquals(1, MyApp.dbHelper.dsGetCartAllProduct().size());
        AccountActivity account = start(AccountActivity.class, new Intent());
        clickText(Ui.root(account), account.getString(R.string.logout));
        // The right button of the confirmation cancels, so the user stays logged in.
        click(Ui.dialog(R.id.btn_right_simple_dialog).findViewById(R.id.btn_right_simple_dialog));
        assertTrue(MyApp.prefUtill.isUserLogin());
        clickText(Ui.root(account), account.getString(R.string.logout));
        // The left button, labelled logout, is the one that confirms.
        clickText(Ui.dialog(R.id.btn_left_simple_dialog), account.getString(R.string.logout));

        Intent next = nextStarted(account);
        assertEquals(SelectLanguageAndCurrency.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the back stack, so Back cannot return to logged-in
        // screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(MyApp.prefUtill.isUserLogin());
        assertTrue(MyApp.dbHelper.dsGetCartAllProduct().isEmpty());
    }
}
