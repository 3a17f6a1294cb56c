/*
 * Checks that the add-delivery-location activity, named only by its class-name string, is declared
 * in the manifest and opens showing its title.
 */
package com.jaldetro.user.service_provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jaldetro.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddDeliveryLocationJobTest {

    @Test
    public void theManifestEntryOpensTheScreenWithItsTitle() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.jaldetro.user.service_provider.activity.Sp_AddDeliveryLocationActivity");
        // resolveActivity returns non-null only when the manifest declares the named activity.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        // The class is loaded by name and taken through the full create, start and resume setup
        // before its views are read.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();

        assertEquals("Add delivery location", ((TextView) screen.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }
}
