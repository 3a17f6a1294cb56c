/*
 * Robolectric tests of chatting. The first test opens delivery order 202's details and taps its
 * chat button. It checks that a blank message writes nothing and sends no push. It then sends a
 * real message and checks the Firebase chat paths and the body of the "send" push request, and
 * finally writes a reply into the messages node and waits for it to show. The second test checks
 * that home's chat button opens a chat history showing "Coming soon". row scrolls the list and
 * waits until a row is bound before reading it.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.valueAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.ChatHistoryActivity;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.fox_jek.activity.DeliveriesOrderDetailsActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.model.chat_model.ModelChatting;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    /**
     * Scrolling only schedules the layout, so this helper idles until the view holder at position
     * exists. Only then does it read that row's text view.
     */
    private static TextView row(RecyclerView list, int position, int textId) {
        list.scrollToPosition(position);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId);
    }

    @Test
    public void chatWithTheStoreOfAnOrderSendsMessagesAndShowsTheStoresReplies() throws Exception {
        BackendStandIn backend = TestSupport.backend();
        TestSupport.loggedIn();
        // This device token is expected later in the store's entry for this user.
        MyApp.prefUtill.setFirebaseDeviceToken("device-7");
        // The store's token is stored before the chat opens, and the push below is expected to be
        // addressed to it.
        FirebaseDatabase.getInstance().getReference("chat/users/u_7/p_52/fcm_token").setValue("store-52");
        DeliveriesOrderDetailsActivity order = Robolectric.buildActivity(DeliveriesOrderDetailsActivity.class,
                new Intent().putExtra("dsKeyOrderId", 202)).setup().get();
        // The chat button is tapped only after the details reply has filled the store name.
        TestSupport.idleUntil(() -> ((TextView) order.findViewById(R.id.ds_tv_store_name_OD)).getText().length() > 0);
        click(order.findViewById(R.id.btn_chat_deliveries));
        ChattingActivity chat = follow(order, ChattingActivity.class);
        assertEquals("Tuti Fresh Market", ((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.rv_chatting);
        EditText typed = chat.findViewById(R.id.edt_chat_message);

        // A message of spaces alone adds no messages node and sends no push request.
        typed.setText("   ");
        click(chat.findViewById(R.id.btn_chat_send));
        assertNull(valueAt("chat/messages/u_7_p_52"));
        assertNull(backend.lastRequest("send"));

        typed.setText("Is it on the way?");
        click(chat.findViewById(R.id.btn_chat_send));
        // The user's own messages use tv_user_chat. The first message sent is at adapter position
        // 0.
        TextView mine = row(messages, 0, R.id.tv_user_chat);
        assertEquals("Is it on the way?", mine.getText().toString());
        assertEquals(View.VISIBLE, mine.getVisibility());
        // The input is cleared after a send.
        assertEquals("", typed.getText().toString());
        // The messages node maps push keys to messages, so the single value under it is the one
        // just sent.
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) valueAt("chat/messages/u_7_p_52")).values().iterator().next();
        assertEquals("u_7", sent.get("sender_id"));
        // Both sides get a user entry. The user's entry names the store as receiver, and the
        // store's entry for the user keeps the last message and the user's device token.
        assertEquals("Tuti Fresh Market", valueAt("chat/users/u_7/p_52/receiver_name"));
        assertEquals("Is it on the way?", valueAt("chat/users/p_52/u_7/last_message"));
        assertEquals("device-7", valueAt("chat/users/p_52/u_7/fcm_token"));
        // The push body is JSON. "to" holds the store's token, and data holds the message text as
        // desc and the sender's id as user_id.
        JSONObject notification = new JSONObject(TestSupport.awaitRequest("send").body);
        assertEquals("store-52", notification.getString("to"));
        assertEquals("Is it on the way?", notification.getJSONObject("data").getString("desc"));
        assertEquals("u_7", notification.getJSONObject("data").getString("user_id"));

        // Pushing a message whose sender is p_52 arrives like a reply from the store. It must show
        // as a second row using tv_chat_with.
        FirebaseDatabase.getInstance().getReference("chat/messages/u_7_p_52").push().setValue(new ModelChatting("Ten minutes", "p_52"));
        TestSupport.idleUntil(() -> messages.getAdapter().getItemCount() == 2);
        TextView theirs = row(messages, 1, R.id.tv_chat_with);
        assertEquals("Ten minutes", theirs.getText().toString());
        assertEquals(View.VISIBLE, theirs.getVisibility());
    }

    @Test
    public void homeChatButtonOpensChatHistoryShowingComingSoon() {
        TestSupport.backend();
        TestSupport.loggedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ll_live_chat_home));
        ChatHistoryActivity history = follow(home, ChatHistoryActivity.class);
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_noData).getVisibility());
        assertEquals("Coming soon", ((TextView) history.findViewById(R.id.tv_notDataMessage)).getText().toString());
    }
}
