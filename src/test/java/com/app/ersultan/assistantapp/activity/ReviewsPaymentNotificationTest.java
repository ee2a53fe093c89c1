/*
 * Covers screens reached from other screens: reviews and payment from venue 1's detail screen, and
 * a notification from the main screen's drawer. Each helper signs in with its own phone number.
 * pay drives the payment form and reports the opened page as 'action data', or null when none
 * opens. That lets each amount and method choice be checked in one comparison.
 */
package com.app.ersultan.assistantapp.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.app.ersultan.assistantapp.*;
import com.app.ersultan.assistantapp.helper.Const;
import org.junit.Test;
import org.robolectric.shadows.*;

public class ReviewsPaymentNotificationTest extends AppTest {

    /** Opens what a tap on this view of venue 1's screen opens. */
    private static <T extends Activity> T fromVenue(String phone, int id) throws Exception {
        Activity venue = openVenue(phone, "Дастархан", "unpaid");
        venue.findViewById(id).performClick();
        return next(venue);
    }

    private static PaymentActivity payment() throws Exception {
        return fromVenue("+77020000602", R.id.relative_layout_pay);
    }

    /** Opens the first notification from the main screen's drawer. */
    private static DetailedNotification notification() throws Exception {
        signIn("+77020000603");
        MainActivity main = startApp();
        ExpandableListView list = main.findViewById(R.id.expandable_list_view_drawer);
        // Waits until the drawer's second group has both children loaded before expanding it.
        waitFor(() -> list.getExpandableListAdapter().getChildrenCount(1) == 2);
        list.expandGroup(1);
        // With group 0 collapsed, flat position 0 is group 0, position 1 is group 1, and position
        // 2 is group 1's first child.
        list.performItemClick(null, 2, 0);
        return next(main);
    }

    /** Checks these radio buttons, presses pay; returns the address opened, if any. */
    private static String pay(int... ids) throws Exception {
        PaymentActivity a = payment();
        for (int id : ids) a.findViewById(id).performClick();
        a.findViewById(R.id.ok_btn_payment).performClick();
        idle();
        // The progress bar must be gone before any started page is read.
        waitFor(() -> a.progressBar.getVisibility() == View.GONE);
        Intent page = shadowOf(a).getNextStartedActivity();
        return page == null ? null : page.getAction() + " " + page.getData();
    }

    @Test
    public void reviewPagesAndSending() throws Exception {
        ReviewsActivity a = fromVenue("+77020000601", R.id.relative_layout_reviews);
        waitFor(() -> a.rlMoreResponses.getVisibility() == View.VISIBLE);
        assertEquals("Отзывы (12)", a.tvReviewsCount.getText().toString());
        a.rlMoreResponses.performClick();
        // Page size is 10, so pressing the row loads page 2 with the last 2 of the 12 reviews,
        // after which the row hides.
        waitFor(() -> a.recyclerView.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, a.rlMoreResponses.getVisibility());
        // A blank review is refused on the device: no progress bar appears and the toast asks for
        // text.
        a.etReview.setText(" ");
        a.btnSendReview.performClick();
        assertEquals(View.GONE, a.pbAboveReviews.getVisibility());
        assertEquals("Напишите отзыв", ShadowToast.getTextOfLatestToast());
        idle();
        a.etReview.setText("Вкусно");
        a.btnSendReview.performClick();
        // After sending, the count rises to 13 and the list is reloaded from page 1. It therefore
        // holds 10 items again, with the new review first, because the server inserts it at index
        // 0.
        waitFor(() -> a.tvReviewsCount.getText().toString().equals("Отзывы (13)"));
        assertEquals("", a.etReview.getText().toString());
        assertEquals(10, a.recyclerView.getAdapter().getItemCount());
        idle();
        // The third child of the first row's view holds the review text.
        assertEquals("Вкусно", ((TextView) ((ViewGroup) a.recyclerView.getChildAt(0)).getChildAt(2)).getText().toString());
    }

    @Test
    public void paymentChoices() throws Exception {
        // a second choice in a group replaces the first
        assertTrue(pay(R.id.app_compat_payment_1000, R.id.app_compat_payment_2000, R.id.app_compat_payment_qiwi)
                .startsWith(Intent.ACTION_VIEW + " https://pay.example/qiwi?amount=2000&"));
        // The later method choice replaces the earlier one, so the page comes from the second
        // payment provider with amount 5000.
        assertTrue(pay(R.id.app_compat_payment_5000, R.id.app_compat_payment_qiwi, R.id.app_compat_payment_visa)
                .startsWith(Intent.ACTION_VIEW + " https://pay.example/paybox?amount=5000&"));
        // An amount without a method opens no page and shows a toast asking for both.
        assertNull(pay(R.id.app_compat_payment_1000));
        assertEquals("Выберите сумму и способ оплаты", ShadowToast.getTextOfLatestToast());
        // The terminal method opens no page, only an alert whose message includes the signed-in
        // phone.
        pay(R.id.app_compat_payment_3000, R.id.app_compat_payment_terminal);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("+77020000602"));
        PaymentActivity a = payment();
        a.txt_activity_kupon.performClick();
        assertEquals(KuponActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationAndUse() throws Exception {
        DetailedNotification a = notification();
        waitFor(() -> a.rlContent.getVisibility() == View.VISIBLE);
        assertEquals("2026-11-10", a.tvDate.getText().toString());
        assertTrue(shadowOf(a.webView).getLastLoadDataWithBaseURL().data.contains("<b>15%</b>"));
        // Use opens the venue the notification points to, id 1, flagged as coming from a
        // notification.
        a.findViewById(R.id.relative_layout_use).performClick();
        Intent venue = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailedItemActivity.class.getName(), venue.getComponent().getClassName());
        assertEquals("1", venue.getStringExtra(Const.venueId));
        assertTrue(venue.getBooleanExtra(Const.fromNotificationActivity, false));
    }
}
