/*
 * Receives Firebase Cloud Messaging data payloads for a logged-in user and turns each one into a
 * system notification. Ride orders also get in-app broadcasts or an immediate screen launch.
 * onMessageReceived splits chat messages, recognised by a sender token, from order updates. Order
 * updates go through handleNotification, which parses the payload into shared fields that
 * sendNotification and the intent builders then read. A refreshed device token is stored in
 * preferences.
 */
package com.jaldetro.user.fox_jek.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.fox_jek.activity.OrderActivity;
import com.jaldetro.user.fox_jek.activity.SplashActivity;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.LocalizationUtil;
import com.jaldetro.user.rider.activity.RiderRideInvoice;
import com.jaldetro.user.rider.activity.Rider_HomeActivity;
import com.jaldetro.user.rider.util.Rider_Constant;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "===firebaseService";
    /**
     * Text of the notification being built; it is reset for each order message and overwritten by
     * chat messages, so it only holds the latest payload's wording.
     */
    private String title, message;
    /**
     * Parsed from the latest order payload and read later by sendNotification,
     * notifyRiderHomeClass and the intent builders instead of being passed in, so
     * handleNotification must assign them before any of those calls; a missing key leaves 0.
     */
    private int notificationType, bookingType, serviceCategoryId, orderStatus;
    LocalBroadcastManager localBroadcastManager;

    @Override
    public void onCreate() {
        // Created once per service instance and used only for the in-process ride status
        // broadcast.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data map is read; a message with no data entries is ignored, and so is any
        // message while no user is logged in.
        Map<String, String> data = remoteMessage.getData();
        if (data != null && data.size() > 0) {
            if (MyApp.prefUtill.isUserLogin()) {
                Log.d(TAG, "onMessageReceived: =========" + remoteMessage.getData().toString());

                // A sender FCM token marks a chat message
                String fcm_token = data.get("user_fcm_token");
                if (!TextUtils.isEmpty(fcm_token)) {
                    // No chat notification is shown while ChattingActivity reports that its screen
                    // is open.
                    if (!ChattingActivity.isInChattingScreen) {
                        sendNotification(0, true, data);
                    }
                } else {
                    handleNotification(remoteMessage);
                }
            }
        }
    }

    private void handleNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (data != null && data.size() > 0) {
            dataContainInt(data, "notification_type");
            notificationType = dataContainInt(data, "notification_type");
            // Localized context built from the stored language code, so text resolved from
            // title_code and message_code follows the app language rather than the device default.
            Context context = LocalizationUtil.setLocale(MyFirebaseMessagingService.this, MyApp.prefUtill.getLanguageCode());
            String titleCode = data.get("title_code");
            String messageCode = data.get("message_code");

            // Cleared first because these are fields: without the reset, a payload with no code
            // and no raw text would reuse the previous notification's wording.
            title = null;
            message = null;
            if (!TextUtils.isEmpty(titleCode)) {
                // The codes must be decimal integers; a non-numeric code throws
                // NumberFormatException and the message is dropped.
                title = CommonUtill.getApiMsg(context, Integer.parseInt(titleCode));
            }
            if (!TextUtils.isEmpty(messageCode)) {
                message = CommonUtill.getApiMsg(context, Integer.parseInt(messageCode));
            }


            // Falls back to the raw title and message keys when no code was sent or the code
            // resolved to empty text.
            if (TextUtils.isEmpty(title)) {
                title =  data.get("title");
            }
            if (TextUtils.isEmpty(message)) {
                message =  data.get("message");
            }


            orderStatus = dataContainInt(data, "order_status");

            int orderId = dataContainInt(data, "order_id");
            serviceCategoryId = dataContainInt(data, "service_category_id");
            bookingType = dataContainInt(data, "booking_type");

            Log.d("===orderStatus", "handleNotification: oStatus==================" + orderStatus);

            Log.d(TAG, "handleNotification: " + "nType::" + notificationType + " title::" + title + " msg::" + message +
                    " oStatus::" + orderStatus + " oId::" + orderId + " sCateId::" + serviceCategoryId + " bType::" + bookingType + " oId=====" + orderId);

            // Posted before the broadcasts below and for every notification type; it uses the
            // fields assigned just above to pick its tap target.
            sendNotification(orderId, false, data);

            if (notificationType == 1) {
                // Ride service categories 1, 2 and 4
                if (serviceCategoryId == 1 || serviceCategoryId == 2 || serviceCategoryId == 4) {
                    // The ride-booking and courier screens wait here for the driver's acceptance.
                    Intent rideIntent = new Intent(Rider_Constant.INTENT_NAME);
                    rideIntent.putExtra(Rider_Constant.RIDE_REQUEST_STATUS, String.valueOf(orderStatus));
                    rideIntent.putExtra(Rider_Constant.RIDE_REQUEST_ID, String.valueOf(orderId));
                    rideIntent.putExtra(Rider_Constant.RIDE_REQUEST_MGS, message);
                    localBroadcastManager.sendBroadcast(rideIntent);
                    if (bookingType == 0) {
                        Log.d(TAG, "handleNotification: oStatus===" + orderStatus);
                        // With booking type 0, status 1 opens the ride home screen at once, and
                        // getRideHomeIntent already sets the new-task flag that starting an
                        // activity from a service needs. Statuses 2 to 9 only notify that screen;
                        // for example, status 5 sends riderReceiver with keyOrderStatus 5.
                        if (orderStatus == 1) {
                            startActivity(getRideHomeIntent(false, orderId));
                        } else if (orderStatus > 1 && orderStatus <= 9) {
                            notifyRiderHomeClass(orderId);
                        }
                    } else {
                        // For other booking types, status 2 opens the order list flagged as a
                        // scheduled ride, with the new-task flag added here because
                        // getRideHistoryIntent does not set it; statuses 3 to 8 notify the ride
                        // screen.
                        if (orderStatus == 2) {
                            Intent intent = getRideHistoryIntent();
                            intent.putExtra("keyIsScheduleRide", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else if (orderStatus > 2 && orderStatus < 9) {
                            notifyRiderHomeClass(orderId);
                        }
                    }
                } else if (serviceCategoryId == 31 || serviceCategoryId == 32) {
                    notifyRiderHomeClass(orderId);
                }

            }
        }
    }


    private Intent getRideInVoiceIntent(int orderId) {
        Intent intent = new Intent(MyFirebaseMessagingService.this, RiderRideInvoice.class);
        intent.putExtra("ride_id", orderId);
        intent.putExtra("keyServiceCateId", serviceCategoryId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void notifyRiderHomeClass(int orderId) {
        Log.d(TAG, "notifyRiderHomeClass: notify=========orderStatus::" + orderStatus);
        // Sent with Context.sendBroadcast under the action riderReceiver rather than through the
        // local manager; status and category come from the fields of the latest payload.
        Intent intent = new Intent("riderReceiver");
        intent.putExtra("keyOrderStatus", orderStatus);
        intent.putExtra("keyOrderId", orderId);
        intent.putExtra("keyServiceCateId", serviceCategoryId);
        sendBroadcast(intent);
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     */

    private void sendNotification(int orderId, boolean isFromChat, Map<String, String> data) {

        Intent intent = null;
        if (!isFromChat) {
            // Tap target: type 0, or any category other than 1, 2 and 4, opens SplashActivity. For
            // booking type 0, statuses above 6 open the invoice and all others the ride home. For
            // other booking types, 2 opens the order list, 3 to 5 the ride home and above 6 the
            // invoice, while 6 and anything up to 1 fall through to the ride home; booking type 1
            // with status 7 opens the invoice.
            if (notificationType == 0) {
                intent = new Intent(this, SplashActivity.class);
            } else if (serviceCategoryId == 1 || serviceCategoryId == 2 || serviceCategoryId == 4) {
                if (bookingType == 0) {
                    if (orderStatus > 6) {
                        intent = getRideInVoiceIntent(orderId);
                    } else {
                        intent = getRideHomeIntent(true, orderId);
                    }
                } else {
                    if (orderStatus == 2) {
                        intent = getRideHistoryIntent();
                    } else if (orderStatus > 2 && orderStatus < 6) {
                        intent = getRideHomeIntent(true, orderId);
                    } else if (orderStatus > 6) {
                        intent = getRideInVoiceIntent(orderId);
                    } else {
                        Log.d(TAG, "sendNotification: schedule==========");
                        intent = getRideHomeIntent(true, orderId);
                    }

                }
            } else {
                intent = new Intent(this, SplashActivity.class);
            }

        } else {
            // Chat payloads supply their own title and desc, overwriting the shared fields, and
            // the chat screen receives the sender's id, name, image, service name and token.
            title = data.get("title");
            message = data.get("desc");

            intent = new Intent(this, ChattingActivity.class);
            intent.putExtra("keyIsFromChatNotification", true);
            intent.putExtra("keyChatWithId", data.get("user_id"));
            intent.putExtra("keyChatWithName", title);
            intent.putExtra("keyChatWithImage", data.get("user_img"));
            intent.putExtra("keyChatWithServicesName", data.get("user_service_name"));
            intent.putExtra("keyChatWithFCMToken", data.get("user_fcm_token"));

        }
        if (intent != null)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means a new notification for the same target
        // activity replaces the extras of the earlier pending intent, since extras play no part in
        // PendingIntent matching; FLAG_IMMUTABLE declares the mutability that newer Android
        // versions require.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id is the app_name string, matching the channel created below; the builder's
        // priority and sound only take effect before Android 8, which has no channels.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setSound(defaultSoundUri)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel =
                        new NotificationChannel(
                                getString(R.string.app_name),
                                getString(R.string.app_name),
                                NotificationManager.IMPORTANCE_HIGH);

                channel.setSound(
                        defaultSoundUri,
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build());

                // Called on every message; registering an existing channel id again does not reset
                // its importance or sound.
                notificationManager.createNotificationChannel(channel);
            }

            // Uses the fixed id 0, so each notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }


    private Intent getRideHistoryIntent() {
        Intent intent = new Intent(MyFirebaseMessagingService.this, OrderActivity.class);
        intent.putExtra("keyIsFromNotificationClick", true);
        return intent;
    }

    private Intent getRideHomeIntent(boolean isFromNotificationClick, int orderId) {
        // Copies status and category from the shared fields; keyIsFromNotificationClick is false
        // for the direct launch in handleNotification and true for notification taps.
        Intent intent = new Intent(MyFirebaseMessagingService.this, Rider_HomeActivity.class);
        intent.putExtra("keyOrderStatus", orderStatus);
        intent.putExtra("keyOrderId", orderId);
        intent.putExtra("keyServiceCateId", serviceCategoryId);
        intent.putExtra("keyIsFromNotificationClick", isFromNotificationClick);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.d(TAG, "getRideHomeIntent: orderStatus::" + orderStatus);
        return intent;
    }


    /**
     * Save Firebase token.
     *
     * @param s The token used for sending notifications to this device.
     */

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token received");
        MyApp.prefUtill.setFirebaseDeviceToken(s);
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String token) {
    }


    private int dataContainInt(Map<String, String> data, String key) {
        // Returns 0 when the key is absent or its value is empty; for example, order_id "12" gives
        // 12 and no order_id gives 0, while a non-numeric value throws NumberFormatException.
        if (data.containsKey(key)) {
            String id = data.get(key);
            if (!TextUtils.isEmpty(id)) {
                return Integer.parseInt(id);
            }
        }
        return 0;
    }
}
