/*
 * Lets the user enter up to twelve resistor values, each with its own Ohm or KOhm unit, and shows
 * their combined parallel resistance in a chosen output unit. Every edit of a value field and
 * every unit change ends in a call to PResistanceCalculate. That method rereads all the input
 * fields and unit spinners, sums the reciprocals of the nonzero values, and writes the result back
 * into the output field, so the widgets themselves hold the real state. Clearing, from the button
 * or the menu, empties the fields and resets the units, and shows an interstitial ad only when a
 * result was on screen. Sharing builds a plain-text summary from the same widgets and hands it to
 * a system chooser, with a date stamp in the subject, while a banner ad follows the activity's
 * pause, resume and destroy calls.
 */
package com.dormetro.elecsp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * The r, ru and v fields are scratch values that every calculation overwrites completely. Between
 * calls they only matter to the clear handlers, which zero them.
 */
public class ResistanceParallelActivity extends AppCompatActivity {
    // Parallel Resistance
    private EditText p_r1, p_r2, p_r3, p_r4, p_r5, p_r6, p_r7, p_r8, p_r9, p_r10, p_r11, p_r12;
    /**
     * Unit spinners for R1 to R12, all backed by one adapter over sprres. Position 0 means the
     * value is taken as ohms and any other position multiplies it by 1000.
     */
    private Spinner pu_r1, pu_r2, pu_r3, pu_r4, pu_r5, pu_r6, pu_r7, pu_r8, pu_r9, pu_r10, pu_r11, pu_r12;
    /**
     * Output unit spinner. Position 0 leaves the result in ohms and any other position scales it
     * by 0.001.
     */
    private Spinner pr_resistanceunit;
    /**
     * Output field, written only by PResistanceCalculate and the clear handlers. Whether it is
     * non-empty decides if clearing shows an ad and if sharing includes the inputs.
     */
    private EditText pr_resistance;
    private Button pr_share, pr_clear;
    /**
     * Month names, loaded in SharePRResults just before currentDateTime indexes into them, so the
     * array is null until the first share.
     */
    private String[] tarrMonth;
    /**
     * Pieces of the shared text. Each share rebuilds all of them, so nothing carries over from the
     * previous share.
     */
    public String rrphead, rrp1, rrp2, rrp3, rrp4, rrp5, rrp6, rrp7, rrp8, rrp9, rrp10, rrp11, rrp12, rrpresult;
    /**
     * Selected spinner positions, read fresh on every calculation; the values they hold between
     * calls are never used for a result.
     */
    int ru1 = 0, ru2 = 0, ru3 = 0, ru4 = 0, ru5 = 0, ru6 = 0, ru7 = 0, ru8 = 0, ru9 = 0, ru10 = 0, ru11 = 0, ru12 = 0, runit = 0;
    /**
     * r1 to r12 hold the inputs converted to ohms, tresistance holds the sum of their reciprocals,
     * and resistance holds the final value in the output unit.
     */
    double r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, resistance, tresistance;
    /**
     * Reciprocal (conductance) of each resistor, or 0 when that resistor is empty or zero.
     */
    double v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12;
    /**
     * Spinner labels. Their order fixes the mapping used in the calculation, with index 0 as Ohm
     * and index 1 as KOhm.
     */
    public String[] sprres = {"Ohm", "KOhm"};
    /**
     * Date and time parts captured at share time and used only to build the share subject.
     */
    private int tMonth, tDay, tHour, tMinute, tYear;
    /**
     * Strings loaded from resources in onCreate, plus the full share text assembled in
     * SharePRResults.
     */
    public String ghead, gresistance, gresistance1, prresultstring;
    private AdView mAdView;
    private AdRequest adRequest;
    /**
     * Full-screen ad, shown from the clear actions through iAd.
     */
    private InterstitialAd mInterstitialAd;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.resistanceparallel);

        // The banner stays hidden until an ad arrives, so a failed load leaves no empty gap in the
        // layout.
        mAdView = findViewById(R.id.adViewrp);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // A banner is shown only after it has actually loaded.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Collapses the banner so it takes no space when no ad is available.
                mAdView.setVisibility(View.GONE);
            }
        });

        // The request object is kept in a field, but only this banner load uses it.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is created and its first load is requested here, so one may already be
        // ready by the time the user clears.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // After each interstitial is closed, a new load is requested, because iAd only shows an ad
        // that is already loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // These resource strings are read once: gresistance and gresistance1 title the spinner
        // dialogs, gresistance labels the shared result, and ghead serves as both the screen title
        // and the share heading.
        gresistance = getResources().getString(R.string.resistance_name);
        gresistance1 = getResources().getString(R.string.resistance1_name);
        ghead = getResources().getString(R.string.rparallel_head);
        setTitle(ghead);
        //Parallel Resistors
        p_r1 = findViewById(R.id.pr1);
        p_r2 = findViewById(R.id.pr2);
        p_r3 = findViewById(R.id.pr3);
        p_r4 = findViewById(R.id.pr4);
        p_r5 = findViewById(R.id.pr5);
        p_r6 = findViewById(R.id.pr6);
        p_r7 = findViewById(R.id.pr7);
        p_r8 = findViewById(R.id.pr8);
        p_r9 = findViewById(R.id.pr9);
        p_r10 = findViewById(R.id.pr10);
        p_r11 = findViewById(R.id.pr11);
        p_r12 = findViewById(R.id.pr12);
        pr_resistance = findViewById(R.id.presistance);
        pu_r1 = findViewById(R.id.pr1unit);
        pu_r2 = findViewById(R.id.pr2unit);
        pu_r3 = findViewById(R.id.pr3unit);
        pu_r4 = findViewById(R.id.pr4unit);
        pu_r5 = findViewById(R.id.pr5unit);
        pu_r6 = findViewById(R.id.pr6unit);
        pu_r7 = findViewById(R.id.pr7unit);
        pu_r8 = findViewById(R.id.pr8unit);
        pu_r9 = findViewById(R.id.pr9unit);
        pu_r10 = findViewById(R.id.pr10unit);
        pu_r11 = findViewById(R.id.pr11unit);
        pu_r12 = findViewById(R.id.pr12unit);
        pr_resistanceunit = findViewById(R.id.prresistanceunit);
        pr_clear = findViewById(R.id.prclear);
        pr_share = findViewById(R.id.prshare);

        // A single adapter serves all thirteen spinners, so every spinner has the same positions
        // and labels.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sprres);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        pu_r1.setAdapter(adapter);
        // The prompt is the title of the spinner's choice list when it opens as a dialog.
        pu_r1.setPrompt(gresistance1);
        pu_r2.setAdapter(adapter);
        pu_r2.setPrompt(gresistance1);
        pu_r3.setAdapter(adapter);
        pu_r3.setPrompt(gresistance1);
        pu_r4.setAdapter(adapter);
        pu_r4.setPrompt(gresistance1);
        pu_r5.setAdapter(adapter);
        pu_r5.setPrompt(gresistance1);
        pu_r6.setAdapter(adapter);
        pu_r6.setPrompt(gresistance1);
        pu_r7.setAdapter(adapter);
        pu_r7.setPrompt(gresistance1);
        pu_r8.setAdapter(adapter);
        pu_r8.setPrompt(gresistance1);
        pu_r9.setAdapter(adapter);
        pu_r9.setPrompt(gresistance1);
        pu_r10.setAdapter(adapter);
        pu_r10.setPrompt(gresistance1);
        pu_r11.setAdapter(adapter);
        pu_r11.setPrompt(gresistance1);
        pu_r12.setAdapter(adapter);
        pu_r12.setPrompt(gresistance1);
        pr_resistanceunit.setAdapter(adapter);
        pr_resistanceunit.setPrompt(gresistance);

        /********************************************** TextWatchers ********************************************************/
        p_r1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // A lone "." is replaced with "0." so Double.parseDouble never sees a bare point.
                // The setText call fires this watcher again with "0.", which takes the else branch
                // and calculates, so no recalculation is lost. The cursor then moves to the end so
                // typing continues after the point.
                if (p_r1.length() > 0 && p_r1.getText().toString().contentEquals("."))
                {
                    p_r1.setText("0.");
                    p_r1.setSelection(p_r1.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Same "." to "0." handling as the R1 watcher, applied to R2.
                if (p_r2.length() > 0 && p_r2.getText().toString().contentEquals("."))
                {
                    p_r2.setText("0.");
                    p_r2.setSelection(p_r2.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Each input field gets an identical watcher. Any change to how R1 is handled
                // needs repeating in all twelve.
                if (p_r3.length() > 0 && p_r3.getText().toString().contentEquals("."))
                {
                    p_r3.setText("0.");
                    p_r3.setSelection(p_r3.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r4.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (p_r4.length() > 0 && p_r4.getText().toString().contentEquals("."))
                {
                    p_r4.setText("0.");
                    p_r4.setSelection(p_r4.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r5.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (p_r5.length() > 0 && p_r5.getText().toString().contentEquals("."))
                {
                    p_r5.setText("0.");
                    p_r5.setSelection(p_r5.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r6.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (p_r6.length() > 0 && p_r6.getText().toString().contentEquals("."))
                {
                    p_r6.setText("0.");
                    p_r6.setSelection(p_r6.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r7.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (p_r7.length() > 0 && p_r7.getText().toString().contentEquals("."))
                {
                    p_r7.setText("0.");
                    p_r7.setSelection(p_r7.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r8.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (p_r8.length() > 0 && p_r8.getText().toString().contentEquals("."))
                {
                    p_r8.setText("0.");
                    p_r8.setSelection(p_r8.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r9.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (p_r9.length() > 0 && p_r9.getText().toString().contentEquals("."))
                {
                    p_r9.setText("0.");
                    p_r9.setSelection(p_r9.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r10.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (p_r10.length() > 0 && p_r10.getText().toString().contentEquals("."))
                {
                    p_r10.setText("0.");
                    p_r10.setSelection(p_r10.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r11.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (p_r11.length() > 0 && p_r11.getText().toString().contentEquals("."))
                {
                    p_r11.setText("0.");
                    p_r11.setSelection(p_r11.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });
        p_r12.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Same "." to "0." handling, applied to R12. Each other edit goes straight to a
                // full recalculation over all twelve fields.
                if (p_r12.length() > 0 && p_r12.getText().toString().contentEquals("."))
                {
                    p_r12.setText("0.");
                    p_r12.setSelection(p_r12.getText().length());
                }
                else
                {
                    PResistanceCalculate();
                }
            }
        });

/************************************************************* Spinner Item Selected **********************************************************************/
        pu_r1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // A unit change alters the ohm value of the input, so the whole result is recomputed.
            // Because the calculation rereads every widget, extra selection callbacks are
            // harmless.
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pu_r12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A change of output unit only rescales the result, but the full calculation is rerun
        // anyway.
        pr_resistanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                PResistanceCalculate();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

/*********************************************************** Button Buttons *************************************************************************/
        pr_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The output field is checked before anything is cleared, because clearing empties
                // it; the ad appears only when there was a result to clear.
                if (pr_resistance.getText().toString().trim().length() > 0) {
                    iAd();
                }
                // These resets are not needed for the result, since the calculation recomputes
                // every value from the widgets. They only leave the fields at zero.
                ru1 = ru2 = ru3 = ru4 = ru5 = ru6 = ru7 = ru8 = ru9 = ru10 = ru11 = ru12 = runit = 0;
                r1 = r2 = r3 = r4 = r5 = r6 = r7 = r8 = r9 = r10 = r11 = r12 = resistance = 0;
                v1 = v2 = v3 = v4 = v5 = v6 = v7 = v8 = v9 = v10 = v11 = v12 = 0;
                // Each setText("") fires that field's watcher and recalculates with the fields
                // still filled. Once R12 is cleared every value is 0, so the output is already
                // blank.
                p_r1.setText("");
                p_r2.setText("");
                p_r3.setText("");
                p_r4.setText("");
                p_r5.setText("");
                p_r6.setText("");
                p_r7.setText("");
                p_r8.setText("");
                p_r9.setText("");
                p_r10.setText("");
                p_r11.setText("");
                p_r12.setText("");
                // Resets every unit to Ohm. A spinner whose position actually changes reports it
                // to its listener, which recalculates again.
                pu_r1.setSelection(0);
                pu_r2.setSelection(0);
                pu_r3.setSelection(0);
                pu_r4.setSelection(0);
                pu_r5.setSelection(0);
                pu_r6.setSelection(0);
                pu_r7.setSelection(0);
                pu_r8.setSelection(0);
                pu_r9.setSelection(0);
                pu_r10.setSelection(0);
                pu_r11.setSelection(0);
                pu_r12.setSelection(0);
                pr_resistanceunit.setSelection(0);
                // Returns the cursor to the first input so the user can start a new entry right
                // away.
                p_r1.requestFocus();
                // Blanks the output directly as well, even though the cascade of recalculations
                // above already produces an empty result.
                pr_resistance.setText("");
            }
        });

        pr_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same action as the share menu item.
                SharePRResults();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        // Returning true tells the framework to display the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // This repeats the clear button's handler step for step, so a change to one must be
            // made in the other.
            case R.id.clrmenu:
                if (pr_resistance.getText().toString().trim().length() > 0) {
                    iAd();
                }
                ru1 = ru2 = ru3 = ru4 = ru5 = ru6 = ru7 = ru8 = ru9 = ru10 = ru11 = ru12 = runit = 0;
                r1 = r2 = r3 = r4 = r5 = r6 = r7 = r8 = r9 = r10 = r11 = r12 = resistance = 0;
                v1 = v2 = v3 = v4 = v5 = v6 = v7 = v8 = v9 = v10 = v11 = v12 = 0;
                p_r1.setText("");
                p_r2.setText("");
                p_r3.setText("");
                p_r4.setText("");
                p_r5.setText("");
                p_r6.setText("");
                p_r7.setText("");
                p_r8.setText("");
                p_r9.setText("");
                p_r10.setText("");
                p_r11.setText("");
                p_r12.setText("");
                pu_r1.setSelection(0);
                pu_r2.setSelection(0);
                pu_r3.setSelection(0);
                pu_r4.setSelection(0);
                pu_r5.setSelection(0);
                pu_r6.setSelection(0);
                pu_r7.setSelection(0);
                pu_r8.setSelection(0);
                pu_r9.setSelection(0);
                pu_r10.setSelection(0);
                pu_r11.setSelection(0);
                pu_r12.setSelection(0);
                pr_resistanceunit.setSelection(0);
                p_r1.requestFocus();
                pr_resistance.setText("");
                break;
            // Opens the listing page of another app in the device's store.
            case R.id.adcfreemenu:
                Intent adcfree = new Intent(Intent.ACTION_VIEW);
                // Opens the store page for a separate package through the market: scheme, which
                // needs a store app that can handle it; with none installed, the item does nothing.
                adcfree.setData(Uri.parse("market://details?id=com.dormetro.ElectricalSeriesParallel"));
                try {
                    startActivity(adcfree);
                } catch (ActivityNotFoundException e) {
                }
                break;

            case R.id.rsharemenu:
                // Same action as the share button.
                SharePRResults();
                break;
        }
        // Handled items also fall through to the superclass call, whose return value the framework
        // receives.
        return super.onOptionsItemSelected(item);
    }

    /**********************************************************  Resistance Calculates ***************************************************************/
    private void PResistanceCalculate() {
        // An empty field counts as 0 and any other text goes to Double.parseDouble; the same step
        // is repeated for each of the twelve fields. This method is the only place the result is
        // computed. It runs on every keystroke and unit change, reading the widgets directly
        // rather than any cached state.
        if (p_r1.getText().toString().contentEquals("")) {
            r1 = 0;
        } else {
            r1 = Double.parseDouble(p_r1.getText().toString());
        }
        if (p_r2.getText().toString().contentEquals("")) {
            r2 = 0;
        } else {
            r2 = Double.parseDouble(p_r2.getText().toString());
        }
        if (p_r3.getText().toString().contentEquals("")) {
            r3 = 0;
        } else {
            r3 = Double.parseDouble(p_r3.getText().toString());
        }
        if (p_r4.getText().toString().contentEquals("")) {
            r4 = 0;
        } else {
            r4 = Double.parseDouble(p_r4.getText().toString());
        }
        if (p_r5.getText().toString().contentEquals("")) {
            r5 = 0;
        } else {
            r5 = Double.parseDouble(p_r5.getText().toString());
        }
        if (p_r6.getText().toString().contentEquals("")) {
            r6 = 0;
        } else {
            r6 = Double.parseDouble(p_r6.getText().toString());
        }
        if (p_r7.getText().toString().contentEquals("")) {
            r7 = 0;
        } else {
            r7 = Double.parseDouble(p_r7.getText().toString());
        }
        if (p_r8.getText().toString().contentEquals("")) {
            r8 = 0;
        } else {
            r8 = Double.parseDouble(p_r8.getText().toString());
        }
        if (p_r9.getText().toString().contentEquals("")) {
            r9 = 0;
        } else {
            r9 = Double.parseDouble(p_r9.getText().toString());
        }
        if (p_r10.getText().toString().contentEquals("")) {
            r10 = 0;
        } else {
            r10 = Double.parseDouble(p_r10.getText().toString());
        }
        if (p_r11.getText().toString().contentEquals("")) {
            r11 = 0;
        } else {
            r11 = Double.parseDouble(p_r11.getText().toString());
        }
        if (p_r12.getText().toString().contentEquals("")) {
            r12 = 0;
        } else {
            r12 = Double.parseDouble(p_r12.getText().toString());
        }
        // Unit positions are read after the values and applied in the next block, so the order of
        // the two blocks does not matter for the result.
        ru1 = pu_r1.getSelectedItemPosition();
        ru2 = pu_r2.getSelectedItemPosition();
        ru3 = pu_r3.getSelectedItemPosition();
        ru4 = pu_r4.getSelectedItemPosition();
        ru5 = pu_r5.getSelectedItemPosition();
        ru6 = pu_r6.getSelectedItemPosition();
        ru7 = pu_r7.getSelectedItemPosition();
        ru8 = pu_r8.getSelectedItemPosition();
        ru9 = pu_r9.getSelectedItemPosition();
        ru10 = pu_r10.getSelectedItemPosition();
        ru11 = pu_r11.getSelectedItemPosition();
        ru12 = pu_r12.getSelectedItemPosition();
        // KOhm inputs are converted to ohms before any reciprocal is taken. For example, "2.2"
        // with KOhm becomes 2200, and with Ohm it stays 2.2.
        r1 = (ru1 == 0) ? (r1 * 1) : (r1 * 1000);
        r2 = (ru2 == 0) ? (r2 * 1) : (r2 * 1000);
        r3 = (ru3 == 0) ? (r3 * 1) : (r3 * 1000);
        r4 = (ru4 == 0) ? (r4 * 1) : (r4 * 1000);
        r5 = (ru5 == 0) ? (r5 * 1) : (r5 * 1000);
        r6 = (ru6 == 0) ? (r6 * 1) : (r6 * 1000);
        r7 = (ru7 == 0) ? (r7 * 1) : (r7 * 1000);
        r8 = (ru8 == 0) ? (r8 * 1) : (r8 * 1000);
        r9 = (ru9 == 0) ? (r9 * 1) : (r9 * 1000);
        r10 = (ru10 == 0) ? (r10 * 1) : (r10 * 1000);
        r11 = (ru11 == 0) ? (r11 * 1) : (r11 * 1000);
        r12 = (ru12 == 0) ? (r12 * 1) : (r12 * 1000);
        // The output unit is read here but applied only after the parallel value is known in ohms.
        runit = pr_resistanceunit.getSelectedItemPosition();

        // An empty or zero resistor contributes no conductance, so it is left out of the parallel
        // combination rather than treated as a short. This guard also keeps 1/0 from producing
        // Infinity.
        v1 = (r1 == 0) ? 0 : (1 / r1);
        v2 = (r2 == 0) ? 0 : (1 / r2);
        v3 = (r3 == 0) ? 0 : (1 / r3);
        v4 = (r4 == 0) ? 0 : (1 / r4);
        v5 = (r5 == 0) ? 0 : (1 / r5);
        v6 = (r6 == 0) ? 0 : (1 / r6);
        v7 = (r7 == 0) ? 0 : (1 / r7);
        v8 = (r8 == 0) ? 0 : (1 / r8);
        v9 = (r9 == 0) ? 0 : (1 / r9);
        v10 = (r10 == 0) ? 0 : (1 / r10);
        v11 = (r11 == 0) ? 0 : (1 / r11);
        v12 = (r12 == 0) ? 0 : (1 / r12);
        // The total conductance is the sum of the individual reciprocals, 1/R = 1/R1 + 1/R2 + … +
        // 1/R12.
        tresistance = v1 + v2 + v3 + v4 + v5 + v6 + v7 + v8 + v9 + v10 + v11 + v12;
        // For example, R1 = 100 Ohm and R2 = 0.1 KOhm (100 Ω) give 0.01 + 0.01 = 0.02, and 1/0.02
        // = 50 Ω. With every field empty the sum is 0 and the result stays 0 instead of dividing
        // by zero.
        resistance = (tresistance == 0) ? 0 : (1 / tresistance);
        // With KOhm chosen for the output, the 50 Ω from the example above is shown as 0.05.
        resistance = (runit == 0) ? (resistance * 1) : (resistance * 0.001);

        // A zero result shows an empty field, which is the state the clear and share code treat as
        // no result. String.valueOf prints the full double, so 100 and 50 in parallel appear as
        // 33.333333333333336.
        pr_resistance.setText((resistance == 0) ? "" : String.valueOf(resistance));
        // Long outputs such as the 18-character 33.333333333333336 switch to the smaller 16 text
        // size so they fit; shorter ones use 18.
        if (pr_resistance.length() > 15) {
            pr_resistance.setTextSize(16);
        } else {
            pr_resistance.setTextSize(18);
        }
    }

    /*********************************************************** Share Parallel Results **********************************************************************/
    private void SharePRResults() {

        // Each filled field gives one line with its text exactly as typed and the label of its
        // unit, for example "R1 = 2.2 KOhm". Empty fields add nothing, so the numbering in the
        // shared text can skip.
        if (p_r1.getText().length() > 0) {
            rrp1 = "R1 = " + p_r1.getText().toString() + " " + pu_r1.getSelectedItem().toString() + "\n";
        } else {
            rrp1 = "";
        }
        if (p_r2.getText().length() > 0) {
            rrp2 = "R2 = " + p_r2.getText().toString() + " " + pu_r2.getSelectedItem().toString() + "\n";
        } else {
            rrp2 = "";
        }
        if (p_r3.getText().length() > 0) {
            rrp3 = "R3 = " + p_r3.getText().toString() + " " + pu_r3.getSelectedItem().toString() + "\n";
        } else {
            rrp3 = "";
        }
        if (p_r4.getText().length() > 0) {
            rrp4 = "R4 = " + p_r4.getText().toString() + " " + pu_r4.getSelectedItem().toString() + "\n";
        } else {
            rrp4 = "";
        }
        if (p_r5.getText().length() > 0) {
            rrp5 = "R5 = " + p_r5.getText().toString() + " " + pu_r5.getSelectedItem().toString() + "\n";
        } else {
            rrp5 = "";
        }
        if (p_r6.getText().length() > 0) {
            rrp6 = "R6 = " + p_r6.getText().toString() + " " + pu_r6.getSelectedItem().toString() + "\n";
        } else {
            rrp6 = "";
        }
        if (p_r7.getText().length() > 0) {
            rrp7 = "R7 = " + p_r7.getText().toString() + " " + pu_r7.getSelectedItem().toString() + "\n";
        } else {
            rrp7 = "";
        }
        if (p_r8.getText().length() > 0) {
            rrp8 = "R8 = " + p_r8.getText().toString() + " " + pu_r8.getSelectedItem().toString() + "\n";
        } else {
            rrp8 = "";
        }
        if (p_r9.getText().length() > 0) {
            rrp9 = "R9 = " + p_r9.getText().toString() + " " + pu_r9.getSelectedItem().toString() + "\n";
        } else {
            rrp9 = "";
        }
        if (p_r10.getText().length() > 0) {
            rrp10 = "R10 = " + p_r10.getText().toString() + " " + pu_r10.getSelectedItem().toString() + "\n";
        } else {
            rrp10 = "";
        }
        if (p_r11.getText().length() > 0) {
            rrp11 = "R11 = " + p_r11.getText().toString() + " " + pu_r11.getSelectedItem().toString() + "\n";
        } else {
            rrp11 = "";
        }
        if (p_r12.getText().length() > 0) {
            rrp12 = "R12 = " + p_r12.getText().toString() + " " + pu_r12.getSelectedItem().toString() + "\n";
        } else {
            rrp12 = "";
        }

        // With a result on screen, the heading and a labelled result line are included. Without
        // one, every input line is blanked too, so only the line breaks and the trailing store
        // link are shared.
        if (pr_resistance.getText().length() > 0) {
            rrpresult = gresistance + " : " + pr_resistance.getText().toString() + " " + pr_resistanceunit.getSelectedItem().toString() + "\n" + "\n";
            rrphead = ghead + "\n" + "\n";
        } else {
            rrpresult = "";
            rrphead = "";
            rrp1 = "";
            rrp2 = "";
            rrp3 = "";
            rrp4 = "";
            rrp5 = "";
            rrp6 = "";
            rrp7 = "";
            rrp8 = "";
            rrp9 = "";
            rrp10 = "";
            rrp11 = "";
            rrp12 = "";
        }

        // The text is assembled as heading, input lines, a blank line, the result line, then a
        // fixed store link, in that order.
        prresultstring = rrphead + rrp1 + rrp2 + rrp3 + rrp4 + rrp5 + rrp6 + rrp7 + rrp8 + rrp9 + rrp10 + rrp11 + rrp12 + "\n" + rrpresult + "https://play.google.com/store/apps/details?id=com.dormetro.elecsp";

        // get the current date
        tarrMonth = getResources().getStringArray(R.array.month_array);
        // The time comes from the device's default time zone, captured at the moment of sharing.
        Calendar c = Calendar.getInstance();
        tYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so it can index the month names array directly, with 0
        // giving the first entry.
        tMonth = c.get(Calendar.MONTH);
        tDay = c.get(Calendar.DAY_OF_MONTH);
        tHour = c.get(Calendar.HOUR_OF_DAY);
        tMinute = c.get(Calendar.MINUTE);

        // parse it into something readable
        String cdt = currentDateTime(tYear, tMonth, tDay, tHour, tMinute);

        // ACTION_SEND passes text to whichever app the user picks; nothing is stored or sent by
        // this activity itself.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // The subject is the app name, a dash, and the date stamp, which apps such as email
        // clients can use as a title.
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + cdt);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, prresultstring);
        // The text/plain MIME type limits the chooser to apps that accept plain text.
        intent.setDataAndType(Uri.parse(""), "text/plain");
        // The chooser is always shown, titled from a resource string, instead of reusing a default
        // app.
        this.startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));
    }

    /*********************************************************** Date Time **********************************************************************/
    private String currentDateTime(int y, int m, int d, int h, int mi) {

        // Only the day gets a leading zero; the hour and minute are appended as plain numbers. For
        // example, d = 5, h = 9 and mi = 7 give "<month> 05, <year> 9:7".
        return tarrMonth[m] + " " + LPad(d + "", "0", 2) + ", " + y + " " + h + ":" + mi;
    }

    /**
     * Left-pads sData with sWith until the original length reaches iLength. For example, ("7",
     * "0", 2) gives "07", while "12" is returned unchanged.
     */
    private static String LPad(String sData, String sWith, int iLength) {
        int pad = sData.length();
        // The loop counts from the original length and prepends sWith once per missing character.
        // A multi-character sWith would therefore make the result longer than iLength.
        while (pad < iLength) {
            sData = sWith + sData;
            pad++;
        }
        return sData;
    }


    /*********************************************************** AdMob **********************************************************************/
    private void iAd() {
        // If no interstitial has finished loading, the call does nothing and the clear goes ahead
        // without an ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity itself pauses, so ad work stops while the
        // screen is not in front.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The banner resumes only after the activity has resumed.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity is torn down, so it holds no resources past
        // this activity's life.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
