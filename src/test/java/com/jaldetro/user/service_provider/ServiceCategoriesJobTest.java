/*
 * Checks that the home screen asks for the categories of the service stored by the shared setup,
 * id 11, shows them under the Home cleaning title, and that clicking a category starts the
 * providers screen with that category's id.
 */
package com.jaldetro.user.service_provider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jaldetro.user.R;
import com.jaldetro.user.service_provider.activity.Sp_AvailableProvidersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceCategoriesJobTest extends OnDemandJob {

    @Test
    public void theChosenServiceListsItsCategoriesAndOneOpensTheProvidersNearTheUser() {
        Activity home = categories();

        assertEquals("11", backend.lastRequest("api/customer/on-demand/category-list").fields.get("service_category_id"));
        List<String> shown = shownTexts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Home cleaning", "Deep cleaning", "Sofa cleaning", "Kitchen cleaning")));
        click(row(home.findViewById(R.id.sp_rv_category_home), 1));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Sp_AvailableProvidersActivity.class.getName(), next.getComponent().getClassName());
        // Row 1's id 42 is the sub_category_id the providers tests see in their requests.
        assertEquals(42, next.getIntExtra("keySpCateId", 0));
    }
}
