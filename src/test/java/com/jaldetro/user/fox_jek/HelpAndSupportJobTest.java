/*
 * Tests the help and support list opened as account menu item 3. It loads three pages from the
 * backend, hides its progress view, and opens SupportDetailActivity for a tapped row; that screen
 * shows the page title in the toolbar and loads the page body into a WebView. With the empty
 * temporary folder as backend data, the list stays empty once the progress view is gone.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.fox_jek.HomeStart.account;
import static com.jaldetro.user.fox_jek.HomeStart.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.AccountActivity;
import com.jaldetro.user.fox_jek.activity.HelpAndSupportActivity;
import com.jaldetro.user.fox_jek.activity.SupportDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportJobTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        TestSupport.backend();
    }

    @Test
    public void aSupportPageFromTheListShowsItsText() {
        TestSupport.backend();
        AccountActivity account = account();
        menu(account, 3);
        HelpAndSupportActivity help = follow(account, HelpAndSupportActivity.class);
        RecyclerView pages = help.findViewById(R.id.rv_support);
        // Rows arrive after setup, so the test idles until all three are laid out before checking
        // that the progress view is hidden.
        TestSupport.idleUntil(() -> pages.getChildCount() == 3);
        assertEquals(View.GONE, help.findViewById(R.id.progress_support).getVisibility());

        // Row 1 is the terms page; its title and body are checked on the next screen.
        click(pages.getChildAt(1));

        SupportDetailActivity page = follow(help, SupportDetailActivity.class);
        assertEquals("Terms and conditions", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // The shadow returns the data from the last loadDataWithBaseURL call; contains is used
        // rather than equals, so markup around the paragraph does not matter.
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>Pay for what you order. Cancel before the driver arrives.</p>"));
    }

    @Test
    public void aServerFailureLeavesTheListEmpty() {
        TestSupport.backend(folder.getRoot());
        TestSupport.loggedIn();
        HelpAndSupportActivity help = Robolectric.buildActivity(HelpAndSupportActivity.class).setup().get();

        // Waits on the progress view rather than a row count, since a failed load adds no rows to
        // wait for.
        TestSupport.idleUntil(() -> help.findViewById(R.id.progress_support).getVisibility() == View.GONE);

        assertEquals(0, ((RecyclerView) help.findViewById(R.id.rv_support)).getChildCount());
    }
}
