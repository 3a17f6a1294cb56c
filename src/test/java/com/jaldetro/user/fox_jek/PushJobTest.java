/*
 * Feeds data messages into the messaging service and checks the notifications, started activities
 * and broadcasts that result. push builds a message from alternating key and value pairs, delivers
 * it to a new service and idles the main looper. The helpers read the notification under id 0, the
 * intent behind its tap and the next activity started from the application. Order pushes use
 * notification_type 0, ride and rental pushes use 1, and chat pushes carry no type.
 */
package com.jaldetro.user.fox_jek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.OrderActivity;
import com.jaldetro.user.fox_jek.activity.SplashActivity;
import com.jaldetro.user.fox_jek.model.chat_model.ModelChatting;
import com.jaldetro.user.fox_jek.services.MyFirebaseMessagingService;
import com.jaldetro.user.rider.activity.RiderRideInvoice;
import com.jaldetro.user.rider.activity.Rider_HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    private static void push(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        // Pairs are read two at a time. An odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        // Idling runs whatever the service posted to the main thread before the checks read the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The tests read only id 0 and rely on each push being posted under it.
        return shadowOf(manager).getNotification(0);
    }

    private static Intent tapOf(Notification notification) {
        // The saved intent is what the notification's PendingIntent would launch when tapped.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void orderStatusPushPostsItsNotificationOnlyWhileLoggedIn() {
        // Clearing the preferences logs the user out, and no notification is posted.
        MyApp.prefUtill.clearPref();
        push("notification_type", "0", "title", "Order 201", "message_code", "102", "order_id", "201", "order_status", "9", "service_category_id", "5");
        assertNull(notification());

        TestSupport.loggedIn();
        push("notification_type", "0", "title", "Order 201", "message_code", "102", "order_id", "201", "order_status", "9", "service_category_id", "5");
        Notification posted = notification();
        assertEquals("Order 201", posted.extras.getString(Notification.EXTRA_TITLE));
        // The body does not come from the payload; the app builds it from the message and status
        // codes.
        assertEquals("Your order has been delivered. Enjoy!", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), tapOf(posted).getComponent().getClassName());
    }

    @Test
    public void rideStatusPushOpensRideHomeOrTheScheduledRidesOrTellsTheRideScreens() {
        TestSupport.loggedIn();
        // A ride push with booking_type 0 and status 1 starts ride home directly, carrying the
        // status, order and category as extras.
        push("notification_type", "1", "title", "Ride", "order_id", "101", "order_status", "1", "service_category_id", "2", "booking_type", "0");
        Intent rideHome = nextStarted();
        assertEquals(Rider_HomeActivity.class.getName(), rideHome.getComponent().getClassName());
        assertEquals(1, rideHome.getIntExtra("keyOrderStatus", 0));
        assertEquals(101, rideHome.getIntExtra("keyOrderId", 0));
        assertEquals(2, rideHome.getIntExtra("keyServiceCateId", 0));

        // booking_type 1 opens the orders screen in scheduled-ride mode.
        push("notification_type", "1", "title", "Ride", "order_id", "105", "order_status", "2", "service_category_id", "2", "booking_type", "1");
        Intent scheduled = nextStarted();
        assertEquals(OrderActivity.class.getName(), scheduled.getComponent().getClassName());
        assertTrue(scheduled.getBooleanExtra("keyIsScheduleRide", false));
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, scheduled).setup().get();
        orders.onBackPressed();
        // Going back from an orders screen opened this way starts home.
        assertEquals(HomeActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        // With status 7 no activity starts. Instead the push sends a broadcast to the ride screens
        // and posts a notification whose tap opens the invoice.
        push("notification_type", "1", "title", "Ride", "order_id", "101", "order_status", "7", "service_category_id", "2", "booking_type", "0");
        assertNull(nextStarted());
        Intent status = lastBroadcast();
        assertEquals(7, status.getIntExtra("keyOrderStatus", 0));
        assertEquals(101, status.getIntExtra("keyOrderId", 0));
        Intent invoice = tapOf(notification());
        assertEquals(RiderRideInvoice.class.getName(), invoice.getComponent().getClassName());
        assertEquals(101, invoice.getIntExtra("ride_id", 0));

        // A rental push with category 31 and no booking_type is still broadcast, but its tap goes
        // to the splash screen.
        push("notification_type", "1", "title", "Rental", "order_id", "401", "order_status", "3", "service_category_id", "31");
        assertEquals(401, lastBroadcast().getIntExtra("keyOrderId", 0));
        assertEquals(SplashActivity.class.getName(), tapOf(notification()).getComponent().getClassName());
    }

    private static Intent lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the latest broadcast counts. An empty list would throw here.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("riderReceiver", last.getAction());
        return last;
    }

    @Test
    public void chatPushNotifiesUnlessTheChatIsOpenAndItsTapOpensThatChat() {
        TestSupport.backend();
        TestSupport.loggedIn();
        ActivityController<ChattingActivity> open = Robolectric.buildActivity(ChattingActivity.class,
                new Intent().putExtra("keyChatWithId", 53).putExtra("keyChatWithName", "Sami Ali")).setup();
        // While the chat with this sender is open, a push from p_53 posts no notification.
        push("title", "Sami Ali", "desc", "At the gate", "user_id", "p_53", "user_fcm_token", "driver-53");
        assertNull(notification());

        // With the chat closed, the same push is notified.
        open.pause().stop().destroy();
        push("title", "Sami Ali", "desc", "At the gate", "user_id", "p_53", "user_img", "", "user_service_name", "Taxi", "user_fcm_token", "driver-53");
        Notification posted = notification();
        assertEquals("Sami Ali", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("At the gate", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = tapOf(posted);
        assertEquals(ChattingActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("p_53", tap.getStringExtra("keyChatWithId"));
        assertEquals("driver-53", tap.getStringExtra("keyChatWithFCMToken"));
        // Stores one message under this chat's path, so the chat opened from the tap must list
        // exactly one row.
        FirebaseDatabase.getInstance().getReference("chat/messages/u_7_p_53/m1").setValue(new ModelChatting("At the gate", "p_53"));
        ChattingActivity fromTap = Robolectric.buildActivity(ChattingActivity.class, tap).setup().get();
        RecyclerView messages = fromTap.findViewById(R.id.rv_chatting);
        TestSupport.idleUntil(() -> messages.getAdapter().getItemCount() == 1);
    }

    @Test
    public void newTokenIsSaved() {
        // The new token is kept in preferences.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-from-push");
        assertEquals("token-from-push", MyApp.prefUtill.getFirebaseDeviceToken());
    }
}
