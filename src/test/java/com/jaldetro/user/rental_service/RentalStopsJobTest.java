/*
 * Checks the rental stop screen. The chosen pickup and drop, with their times, must reach the
 * vehicle choice together with the minutes and an hour total rounded up to the next half hour: a
 * remainder of up to 30 minutes counts as half an hour, and a longer one counts as a whole hour.
 * The screen must refuse a missing field, a pickup less than an hour ahead and a drop less than an
 * hour after the pickup. confirm() lets one test confirm several times.
 */
package com.jaldetro.user.rental_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.pickDateTime;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.rental_service.RentalFlow.at;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.rental_service.activity.Rent_SearchLocationActivity;
import com.jaldetro.user.rental_service.activity.SelectServiceTypeActivity;
import com.jaldetro.user.rental_service.model.RentLocationData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RentalStopsJobTest {
    /**
     * Same pattern as the location times the screen stores. The fixed English locale keeps the
     * formatting independent of the default locale.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    @Test
    public void placesAndTimesGoToTheVehicleChoiceWithHoursRoundedUpAndTheDropSaved() {
        // A recent place saved before the flow runs, so the last assertion shows that the drop is
        // put in front of it in the saved list.
        MyApp.dbHelper.insertSearchLocationData("Khartoum Airport, Africa Street, Khartoum", "", 15.5895, 32.5532);
        RentalFlow flow = RentalFlow.fromHome("Car rental").toServiceTypes(at(1, 10, 0), at(1, 12, 10));

        Intent next = flow.types.getIntent();
        RentLocationData pickup = next.getParcelableExtra("PickupLocations");
        RentLocationData drop = next.getParcelableExtra("DropLocations");
        assertEquals("University of Khartoum, Al Jamaa Street, Khartoum", pickup.getName());
        assertEquals(FORMAT.format(at(1, 10, 0)), pickup.getTime());
        assertEquals("Bahri Market, Al Maona Street, Khartoum North", drop.getName());
        assertEquals(FORMAT.format(at(1, 12, 10)), drop.getTime());
        // 130 minutes is 2 whole hours plus 10 minutes, and a remainder of up to 30 minutes rounds
        // to 2.5.
        assertEquals(130L, next.getLongExtra("totalMin", 0));
        assertEquals(2.5, next.getDoubleExtra("totalHour", 0), 0);
        assertEquals(drop.getName(), MyApp.dbHelper.getSearchedLocation().get(0).getName());
    }

    @Test
    public void missingFieldsAndTimesWithinAnHourAreRefusedAndARefusedTimeLeavesTheTotals() {
        RentalFlow flow = RentalFlow.fromHome("Car rental").openStops();
        Rent_SearchLocationActivity search = flow.search;
        Calendar soon = Calendar.getInstance();
        // Fifty minutes from now is inside the one-hour minimum, so this pickup must be refused.
        soon.add(Calendar.MINUTE, 50);

        // With nothing picked, confirm reports the pickup time first, before the missing
        // destination.
        click(search, R.id.btn_searchLocationRent_confirm);
        assertEquals(search.getString(R.string.invalidPickupTime), snackbar(search));
        click(search, R.id.tv_rent_pickTime);
        pickDateTime(soon.getTime());
        assertEquals(search.getString(R.string.invalidPickupTime), snackbar(search));
        // A refused pickup with no earlier value leaves the field empty.
        assertEquals("", text(search, R.id.tv_rent_pickTime));
        click(search, R.id.tv_rent_pickTime);
        pickDateTime(at(1, 10, 0));
        click(search, R.id.btn_searchLocationRent_confirm);
        assertEquals(search.getString(R.string.pls_select_dest_loc), snackbar(search));
        flow.tapRecentDrop();
        click(search, R.id.btn_searchLocationRent_confirm);
        assertEquals(search.getString(R.string.invailde_drop_time), snackbar(search));
        click(search, R.id.tv_rent_dropTime);
        // 10:50 is only 50 minutes after the 10:00 pickup, so it is refused.
        pickDateTime(at(1, 10, 50));
        assertEquals(search.getString(R.string.invailde_drop_time), snackbar(search));
        assertEquals("", text(search, R.id.tv_rent_dropTime));
        click(search, R.id.tv_rent_dropTime);
        pickDateTime(at(1, 15, 0));
        click(search, R.id.tv_rent_pickTime);
        // A pickup of 14:30 is only 30 minutes before the 15:00 drop. It is refused and the field
        // keeps the accepted 10:00.
        pickDateTime(at(1, 14, 30));
        assertEquals(search.getString(R.string.invalidPickupTime), snackbar(search));
        assertEquals(FORMAT.format(at(1, 10, 0)), text(search, R.id.tv_rent_pickTime));

        // 10:00 to 15:00 is exactly 5 hours, so there is no remainder and the total is 5.0.
        assertEquals(5.0, confirm(search).getDoubleExtra("totalHour", 0), 0);
        click(search, R.id.tv_rent_dropTime);
        pickDateTime(at(1, 15, 40));
        // 5 hours 40 minutes has a remainder over 30 minutes, so it rounds up to 6.0.
        assertEquals(6.0, confirm(search).getDoubleExtra("totalHour", 0), 0);
    }

    @Test
    public void exactlyHalfAnHourOverTheWholeHoursCountsAsHalfAnHour() {
        RentalFlow flow = RentalFlow.fromHome("Car rental").openStops();
        click(flow.search, R.id.tv_rent_pickTime);
        pickDateTime(at(1, 10, 0));
        flow.tapRecentDrop();
        click(flow.search, R.id.tv_rent_dropTime);
        pickDateTime(at(1, 12, 30));

        // A remainder of exactly 30 minutes still counts as half an hour, giving 2.5 and not 3.0.
        assertEquals(2.5, confirm(flow.search).getDoubleExtra("totalHour", 0), 0);
    }

    /**
     * Confirms and follows the started service-type screen, then finishes it and returns its
     * result to the search screen so the same screen can be confirmed again. Returns the intent
     * the search screen sent.
     */
    private static Intent confirm(Rent_SearchLocationActivity search) {
        click(search, R.id.btn_searchLocationRent_confirm);
        SelectServiceTypeActivity types = follow(search, SelectServiceTypeActivity.class);
        types.finish();
        returnResult(search, types);
        return types.getIntent();
    }
}
