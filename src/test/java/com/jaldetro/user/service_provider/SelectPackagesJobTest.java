/*
 * Exercises the package screen of provider row 0: the running total on its proceed button, when
 * that button is enabled, and the extras it hands to the confirmation. The totals follow the
 * counts chosen, with select adding one of a package, plus and minus changing its count, and minus
 * at one removing it.
 */
package com.jaldetro.user.service_provider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.service_provider.activity.Sp_ConfirmOrderActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectPackagesJobTest extends OnDemandJob {

    @Test
    public void chosenPackagesGoToTheConfirmationWithTheProviderAndPlace() throws Exception {
        Activity packages = packages(0);
        // Provider row 0 is requested as id 61, and its name titles the toolbar.
        assertEquals("61", backend.lastRequest("api/customer/on-demand/provider-package-list").fields.get("provider_id"));
        assertEquals("Sparkle Home Services", text(packages, R.id.tv_toolbar_title));
        assertEquals("Souq Arabi, Khartoum", text(packages, R.id.sp_tv_address_SP));

        chosen(packages, 0, 2, 2, 1);
        // Row 0 twice and row 2 once total 90.00, the same selection the confirmation tests use.
        assertEquals("Proceed $ 90.00", text(packages, R.id.sp_btn_proceed_SP));
        click(packages.findViewById(R.id.sp_btn_proceed_SP));

        Intent next = shadowOf(packages).getNextStartedActivity();
        assertEquals(Sp_ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(61, next.getIntExtra("keySpProviderId", 0));
        // Ids and quantities are comma-joined in the same order, so 71 pairs with 2 and 73 with 1.
        assertEquals("71,73", next.getStringExtra("keySpPackageIdList"));
        assertEquals("2,1", next.getStringExtra("keySpPackageQuaList"));
        // The place travels as JSON text holding the geocoded address and the device fix under lat
        // and long.
        JSONObject address = new JSONObject(next.getStringExtra("keyJsonAddress"));
        assertEquals("Souq Arabi, Khartoum", address.getString("address"));
        assertEquals(15.6, address.getDouble("lat"), 0);
        assertEquals(32.5, address.getDouble("long"), 0);
    }

    @Test
    public void selectPlusAndMinusKeepTheRunningTotalAndMinusToNoneUnselects() {
        Activity packages = packages(0);
        RecyclerView list = packages.findViewById(R.id.sp_rv_provider_pkg_SP);
        View proceed = packages.findViewById(R.id.sp_btn_proceed_SP);
        // Nothing is chosen yet, so proceed starts disabled.
        assertFalse(proceed.isEnabled());

        chosen(packages, 1, 2);
        assertEquals("2", ((TextView) row(list, 1).findViewById(R.id.sp_tv_provider_selected_pkg_count_SP)).getText().toString());
        // Two of row 1 show 54.00, so one costs 27.00, and a minus brings the total back to 27.00.
        assertEquals("Proceed $ 54.00", text(packages, R.id.sp_btn_proceed_SP));
        click(row(list, 1).findViewById(R.id.sp_iv_minus_cate_provider_pkg_SP));
        assertEquals("Proceed $ 27.00", text(packages, R.id.sp_btn_proceed_SP));
        assertTrue(proceed.isEnabled());
        // Minus at a count of 1 removes the package: total 0.00, proceed disabled again and the
        // select button back in the row.
        click(row(list, 1).findViewById(R.id.sp_iv_minus_cate_provider_pkg_SP));

        assertEquals("Proceed $ 0.00", text(packages, R.id.sp_btn_proceed_SP));
        assertFalse(proceed.isEnabled());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.sp_tv_select_provider_pkg_SP).getVisibility());
    }
}
