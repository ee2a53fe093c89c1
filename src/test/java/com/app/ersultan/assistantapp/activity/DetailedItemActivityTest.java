/*
 * Checks the venue screen against the data served for two venues, found by search text. It covers
 * the text fields, the discount block, the hours toggle, slider and navigation buttons, the photo
 * gallery, and the bill calculator that the menu block opens. Each test reaches the screen through
 * openVenue with one phone, a query and a payment status. The text helper joins several TextViews
 * with '|', so one assertion covers many fields.
 */
package com.app.ersultan.assistantapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.ersultan.assistantapp.AppTest;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.helper.Const;

import org.junit.Test;

public class DetailedItemActivityTest extends AppTest {
    private static final String NAME = "Ресторан Дастархан";

    private static DetailedItemActivity open(String query, String paymentStatus) throws Exception {
        return openVenue("+77020000501", query, paymentStatus);
    }

    /**
     * Prefixes each view's text with '|' and drops the first character, so views reading a and b
     * give 'a|b'. Every argument must be a TextView, and at least one must be passed, since
     * substring(1) throws on an empty string.
     */
    private static String text(View... views) {
        String s = "";
        for (View v : views) s += "|" + ((TextView) v).getText();
        return s.substring(1);
    }

    @Test
    public void venueWithDiscount() throws Exception {
        DetailedItemActivity a = open("Дастархан", "paid");
        assertEquals(NAME, a.getSupportActionBar().getTitle());
        assertEquals(NAME + "|4.8|12|(12)|00:00 - 24:00|Воскресенье|00:00 - 24:00|Средний чек: 5000 ₸|-15%|Подписка оплачена",
                text(a.tvVenueName, a.tvRatingCount, a.tvReviewsCount, a.tvReviewsCountInBracket, a.tvWorkingHours,
                        a.tvSundayTitle, a.tvSundayTime, a.tvMenu, a.tvDiscount, a.pay_button_text));
        assertEquals(4, a.llFeaturesAndKitchen.getChildCount());
        assertEquals("Казахская", text(a.llFeaturesAndKitchen.getChildAt(2)));
        assertEquals(View.VISIBLE, a.rlDiscount.getVisibility());
    }

    @Test
    public void venueWithoutDiscountReloads() throws Exception {
        DetailedItemActivity a = open("Хаус", "unpaid");
        assertEquals(View.GONE, a.rlDiscount.getVisibility());
        assertEquals("Оплатить подписку", text(a.pay_button_text));
        // An extra child is added by hand, so a count of 2 after onRefresh shows the container was
        // cleared and refilled; keeping old rows would leave 3 or more.
        a.llFeaturesAndKitchen.addView(new TextView(a));
        a.onRefresh();
        waitFor(() -> a.llFeaturesAndKitchen.getChildCount() == 2); // reloaded, not appended
    }

    @Test
    public void handlers() throws Exception {
        DetailedItemActivity a = open("Дастархан", "unpaid");
        // workingHours toggles the hours block: the first call shows it and the second hides it.
        a.workingHours();
        assertEquals(View.VISIBLE, a.llWorkingHours.getVisibility());
        a.workingHours();
        assertEquals(View.GONE, a.llWorkingHours.getVisibility());
        // leftSlide at the first photo stays at 0, and three rightSlide calls stop at index 2, the
        // last of the three photos.
        a.leftSlide();
        assertEquals(0, a.vpSlider.getCurrentItem());
        for (int i = 0; i < 3; i++) a.rightSlide();
        assertEquals(2, a.vpSlider.getCurrentItem());
        a.showOnMap();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " geo:43.2565,76.9456?q=43.2565,76.9456(" + NAME + ")",
                i.getAction() + " " + i.getDataString());
        a.reviewsButton();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(ReviewsActivity.class.getName() + " 1 " + NAME + " 12", i.getComponent().getClassName() + " "
                + i.getStringExtra(Const.venueId) + " " + i.getStringExtra(Const.venueName) + " " + i.getIntExtra(Const.reviewsCount, 0));
        a.payButton();
        assertEquals(PaymentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryOpensAtTappedPhoto() throws Exception {
        DetailedItemActivity a = open("Дастархан", "unpaid");
        ((View) a.vpSlider.getAdapter().instantiateItem(new FrameLayout(a), 1)).performClick();
        idle();
        View v = a.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("2 из 3", text(v.findViewById(R.id.lbl_count)));
        ((ViewPager) v.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertEquals("3 из 3", text(v.findViewById(R.id.lbl_count)));
        v.findViewById(R.id.image_btn_arrow_back_image_slider).performClick();
        idle();
        // The back arrow removes the gallery fragment, leaving the activity with no fragments.
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void calculator() throws Exception {
        DetailedItemActivity a = open("Дастархан", "unpaid");
        a.rlMenu();
        InformationFilterActivity c = next(a);
        // The starting sum 4750 is 5000 − 750 (15% off) + 500 (10% service); the bar spans 0 to
        // 50000, and each plus or minus moves the bill by 100.
        assertEquals("Скидка 15%, обслуживание 10%|0|50000|4750", text(c.tvDescription, c.tvMinValue, c.tvMaxValue, c.tvSum));
        c.plus();
        assertEquals("4845", text(c.tvSum)); // 5100 - 765 + 510
        c.minus();
        assertEquals("4750", text(c.tvSum));
        c.sbSum.setProgress(0);
        // At progress 0, minus cannot go below zero, so the sum stays 0.
        c.minus();
        assertEquals("0", text(c.tvSum));
        c.sbSum.setProgress(500);
        // Progress 500 already puts the bill at the 50000 top, so plus leaves it there: 50000 −
        // 7500 + 5000 = 47500.
        c.plus();
        assertEquals("47500", text(c.tvSum));
    }
}
