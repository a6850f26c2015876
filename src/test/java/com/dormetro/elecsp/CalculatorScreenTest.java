/*
 * Base for the Robolectric tests of each calculator screen: a subclass passes the screen class,
 * view-id names, share labels and a unit factor, and inherits every test here. open() launches the
 * screen before each test. The helpers build view ids from the prefix, set text or spinner
 * positions, and drain the main looper after each selection, click or menu item, so the screen's
 * handlers have run before anything is asserted.
 */
package com.dormetro.elecsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The jobs that every calculator screen has in its own code: Clear, Share, the ad-free item, the
 * input rules and the banner. Each screen's subclass adds its calculation.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CalculatorScreenTest {

    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.dormetro.elecsp";

    private final Class<? extends Activity> screen;
    /**
     * prefix names the views: prefix + 3 is row 3's input and prefix + "3unit" is its spinner;
     * lineFormat, filled with a row number, labels each line of the shared text.
     */
    private final String prefix, resultId, resultUnitId, adId, lineFormat;
    private final int headRes, nameRes;
    /** What 1 in an input's second unit is worth in the first unit. */
    private final double secondUnit;

    Activity activity;

    CalculatorScreenTest(Class<? extends Activity> screen, String prefix, String resultId,
                         String resultUnitId, String adId, int headRes, int nameRes,
                         String lineFormat, double secondUnit) {
        this.screen = screen;
        this.prefix = prefix;
        this.resultId = resultId;
        this.resultUnitId = resultUnitId;
        this.adId = adId;
        this.headRes = headRes;
        this.nameRes = nameRes;
        this.lineFormat = lineFormat;
        this.secondUnit = secondUnit;
    }

    @Before
    public void open() {
        // Uses the same main/launcher intent that the manifest entry answers, so the screen starts
        // as it would from the home screen.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.dormetro.elecsp", screen.getName());
        activity = Robolectric.buildActivity(screen, launch).setup().get();
    }

    <T extends View> T view(String name) {
        // Resolves ids by name at run time, so one class serves screens whose ids differ only by
        // prefix; the caller's type parameter decides the cast.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    EditText input(int row) {
        return view(prefix + row);
    }

    Spinner unit(int row) {
        return view(prefix + row + "unit");
    }

    EditText result() {
        return view(resultId);
    }

    Spinner resultUnit() {
        return view(resultUnitId);
    }

    static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Spinner selection callbacks are posted to the main looper, so without idling it the
        // screen would not yet have recalculated.
        shadowOf(Looper.getMainLooper()).idle();
    }

    double resultValue() {
        return Double.parseDouble(result().getText().toString());
    }

    /** Types two inputs in the given units, picks the result unit and checks the result. */
    void assertCalculates(String a, int aUnit, String b, int bUnit, int resultUnit, double expected) {
        input(1).setText(a);
        pick(unit(1), aUnit);
        input(2).setText(b);
        pick(unit(2), bUnit);
        pick(resultUnit(), resultUnit);
        // The tolerance is relative, 1e-9 of the expected value, so 2300 allows about 2.3e-6.
        assertEquals(expected, resultValue(), Math.abs(expected) * 1e-9);
    }

    void click(String name) {
        view(name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fillAndAssertCleared(Runnable clear) {
        // Every row from 1 to 12 gets a value and unit 1, so each field differs from its cleared
        // state.
        for (int row = 1; row <= 12; row++) {
            input(row).setText(String.valueOf(row));
            pick(unit(row), 1);
        }
        pick(resultUnit(), 1);
        // Proves that the fill produced a result, so an empty result afterwards comes from the
        // clear.
        assertTrue(result().length() > 0);
        clear.run();
        for (int row = 1; row <= 12; row++) {
            assertEquals("", input(row).getText().toString());
            assertEquals(0, unit(row).getSelectedItemPosition());
        }
        assertEquals(0, resultUnit().getSelectedItemPosition());
        assertEquals("", result().getText().toString());
    }

    @Test
    public void clearFromButtonAndMenuEmptiesEverything() {
        fillAndAssertCleared(() -> click(prefix + "clear"));
        fillAndAssertCleared(() -> menu(R.id.clrmenu));
    }

    private Intent shared() {
        // Takes the next started intent off the queue, so a second call checks a second share
        // rather than the first one again.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.rvia_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String subject = send.getStringExtra(Intent.EXTRA_SUBJECT);
        assertTrue(subject, subject.startsWith(activity.getString(R.string.app_name) + " - "));
        // Calendar.MONTH counts from 0 and is used directly as the index into the resource array.
        String month = activity.getResources().getStringArray(R.array.month_array)[Calendar.getInstance().get(Calendar.MONTH)];
        assertTrue(subject, subject.contains(month));
        return send;
    }

    @Test
    public void shareFromButtonAndMenuSendsInputsAndResult() {
        input(1).setText("1");
        input(3).setText("2.5");
        pick(unit(3), 1);
        pick(resultUnit(), 1);
        // Only rows with text are listed, here rows 1 and 3 with their spinner labels, and row 2
        // is skipped. The layout is heading, blank line, row lines, blank line, result line, blank
        // line, link.
        String expected = activity.getString(headRes) + "\n\n"
                + String.format(lineFormat, 1) + "1 " + unit(1).getItemAtPosition(0) + "\n"
                + String.format(lineFormat, 3) + "2.5 " + unit(3).getItemAtPosition(1) + "\n"
                + "\n" + activity.getString(nameRes) + " : " + result().getText() + " "
                + resultUnit().getItemAtPosition(1) + "\n\n" + STORE_LINK;

        click(prefix + "share");
        assertEquals(expected, shared().getStringExtra(Intent.EXTRA_TEXT));
        menu(R.id.rsharemenu);
        assertEquals(expected, shared().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithoutResultSendsOnlyTheLink() {
        // A lone zero gives no result, and the shared text is then just a newline and the link.
        input(1).setText("0");
        click(prefix + "share");
        assertEquals("\n" + STORE_LINK, shared().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adFreeItemOpensItsStorePage() {
        menu(R.id.adcfreemenu);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.dormetro.ElectricalSeriesParallel", view.getDataString());
    }

    @Test
    public void adFreeItemWithNoStoreAppLeavesTheScreenOpen() {
        // Makes Robolectric throw ActivityNotFoundException when nothing resolves a started
        // intent, as on a device without a store app; the screen must catch it and stay open.
        shadowOf(activity.getApplication()).checkActivities(true);
        menu(R.id.adcfreemenu);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loneDotBecomesZeroPointAndZeroTotalLeavesResultEmpty() {
        input(5).setText(".");
        // The screen rewrites a lone dot as "0." and the cursor must sit after it, at position 2.
        assertEquals("0.", input(5).getText().toString());
        assertEquals(2, input(5).getSelectionStart());
        assertEquals("", result().getText().toString());
        input(5).setText("0");
        assertEquals("", result().getText().toString());
    }

    @Test
    public void unitChangesRecalculate() {
        input(12).setText("1");
        assertEquals(1.0, resultValue(), 1e-12);
        pick(unit(12), 1);
        // Unit 1 on the row shows secondUnit, for example 1000 for resistance and 0.001 for the
        // others; putting the result in unit 1 as well brings it back to 1.
        assertEquals(secondUnit, resultValue(), secondUnit * 1e-9);
        pick(resultUnit(), 1);
        assertEquals(1.0, resultValue(), 1e-9);
    }

    @Test
    public void bannerIsHiddenOnceItsAdFailsToLoad() {
        // AdView.loadAd reports a failed load to any listener set on it, so the screen's failure
        // handling must have hidden the banner by the end of setup.
        assertEquals(View.GONE, view(adId).getVisibility());
    }
}
