/*
 * Tests the card screen: listing saved cards, adding one, removing one, saving an edit, and the
 * per-field checks made before anything is sent. openCards opens the screen, waits for its first
 * card-list request and clears the recorded requests, so the tests see only the calls they cause.
 * fill types all five fields and taps add, while row lays the list out before reading a view from
 * a row.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.CardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ManageCardsJobTest {

    private BackendStandIn backend;
    private CardActivity screen;
    private RecyclerView cards;

    @Before
    public void openCards() {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
        screen = Robolectric.buildActivity(CardActivity.class).setup().get();
        cards = screen.findViewById(R.id.rv_card_list);
        TestSupport.awaitRequest("api/customer/card-list");
        backend.clearRequests();
    }

    private void fill(String holder, String number, String month, String year, String cvv) {
        type(R.id.edt_card_holder_name, holder);
        type(R.id.edt_card_number, number);
        type(R.id.edt_card_month, month);
        type(R.id.edt_card_year, year);
        type(R.id.edt_card_cvv, cvv);
        click(screen.findViewById(R.id.btn_add_card));
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private View row(int position, int id) {
        // RecyclerView has no children until it is measured and laid out, so a 1000 by 1000 layout
        // is forced before getChildAt, which also picks up rows from a reloaded list.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 1000);
        return cards.getChildAt(position).findViewById(id);
    }

    private boolean showsMessage(int string) {
        // Advances the main looper one second so a posted message view exists before the decor
        // view is searched for its text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shows(screen.getWindow().getDecorView(), screen.getString(string));
    }

    @Test
    public void addsACardAndRemovesOne() {
        // The second saved card shows only its last four digits, 5100.
        assertTrue(shows(row(1, R.id.tv_cardNumber), "**** **** **** 5100"));

        fill("Amira Hassan", "4242424242424242", "07", "2030", "123");
        BackendStandIn.Request added = TestSupport.awaitRequest("api/customer/add-card");
        assertEquals("4242424242424242", added.fields.get("card_number"));
        assertEquals("07", added.fields.get("month"));
        assertEquals("2030", added.fields.get("year"));
        // A successful add reloads the list, shows api_msg_122 and empties the number field.
        TestSupport.awaitRequest("api/customer/card-list");
        assertTrue(showsMessage(R.string.api_msg_122));
        assertEquals("", ((EditText) screen.findViewById(R.id.edt_card_number)).getText().toString());

        // Removing row 0 sends card_id 1; in the reloaded list, Omar Idris is then at row 1.
        click(row(0, R.id.tv_cardRemove));
        assertEquals("1", TestSupport.awaitRequest("api/customer/delete-card").fields.get("card_id"));
        assertTrue(showsMessage(R.string.api_msg_123));
        assertTrue(shows(row(1, R.id.tv_cardHolderName), "Omar Idris"));
    }

    @Test
    public void savingAnEditedCardAddsItThenRemovesTheOldOne() {
        // Edit prefills the form from row 1; saving sends add-card first and then delete-card for
        // the old card's id, 2.
        click(row(1, R.id.tv_cardEdit));
        assertEquals("Amira Hassan", ((EditText) screen.findViewById(R.id.edt_card_holder_name)).getText().toString());

        type(R.id.edt_card_number, "5555555555554444");
        // A one-digit month is accepted here, since the save goes on to send both requests.
        type(R.id.edt_card_month, "3");
        type(R.id.edt_card_year, "2031");
        type(R.id.edt_card_cvv, "321");
        click(screen.findViewById(R.id.btn_add_card));
        TestSupport.awaitRequest("api/customer/add-card");
        assertEquals("2", TestSupport.awaitRequest("api/customer/delete-card").fields.get("card_id"));
    }

    @Test
    public void eachFieldIsCheckedBeforeSaving() {
        // Each fill breaks one field (empty holder, 8-digit number, month 13, year 30, one-digit
        // cvv); the two-digit year is reported as an expiry error on the month field.
        fill("", "4242424242424242", "12", "2030", "123");
        assertEquals(screen.getString(R.string.main_enter_card_holder), error(R.id.edt_card_holder_name));
        fill("Amira Hassan", "42424242", "12", "2030", "123");
        assertEquals(screen.getString(R.string.main_enter_card_number), error(R.id.edt_card_number));
        fill("Amira Hassan", "4242424242424242", "13", "2030", "123");
        assertEquals(screen.getString(R.string.main_enter_card_expiry), error(R.id.edt_card_month));
        fill("Amira Hassan", "4242424242424242", "12", "30", "123");
        assertEquals(screen.getString(R.string.main_enter_card_expiry), error(R.id.edt_card_month));
        fill("Amira Hassan", "4242424242424242", "12", "2030", "1");
        assertEquals(screen.getString(R.string.main_enter_card_cvv), error(R.id.edt_card_cvv));
        // None of the five invalid fills sent an add-card request.
        assertNull(backend.lastRequest("api/customer/add-card"));
    }

    private String error(int id) {
        // Clears the error after reading it so the next fill starts clean; String.valueOf turns a
        // missing error into "null", which fails the comparison instead of throwing.
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        ((EditText) screen.findViewById(id)).setError(null);
        return String.valueOf(error);
    }
}
