/*
 * Adds up to twelve resistances connected in series and shows the total, with the screen also
 * carrying a banner ad and an interstitial ad. Each resistance has a text field and a unit spinner
 * (Ohm or KOhm). Every text edit or spinner change runs SResistanceCalculate, which reads all
 * twelve fields, scales each to ohms, sums them and writes the total in the unit chosen on the
 * result spinner. Clearing, from a button or from the menu, shows the interstitial if a result is
 * on screen and then empties every field. Sharing turns the entered values and the total into
 * plain text and sends it through the system chooser.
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
 * Holds all of its state in fields, and SResistanceCalculate rewrites that state on every
 * recalculation, so the fields always reflect the last calculation or the last clear.
 */
public class ResistanceSeriesActivity extends AppCompatActivity {

    /**
     * Created and first loaded in onCreate and reloaded in its close listener. iAd shows it only
     * when a load has finished.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The banner is shown only after a successful load and set to GONE on failure. The lifecycle
     * overrides at the end of the class pause, resume and destroy it.
     */
    private AdView mAdView;
    private AdRequest adRequest;

    /**
     * gresistance labels the result spinner prompt and the total line of shared text. gresistance1
     * is the prompt on the twelve input spinners. ghead is both the screen title and the first
     * line of shared text.
     */
    public String gresistance, gresistance1, ghead;
    /**
     * sr_resistance is output only: SResistanceCalculate writes it, and the clear actions and
     * ShareSRResults read it to decide whether a result exists.
     */
    private EditText s_r1,s_r2,s_r3,s_r4, s_r5,s_r6,s_r7,s_r8,s_r9,s_r10,s_r11,s_r12, sr_resistance;
    /**
     * All thirteen spinners use the sprres adapter, so position 0 means Ohm and position 1 means
     * KOhm for every one of them.
     */
    private Spinner su_r1,su_r2,su_r3, su_r4,su_r5,su_r6,su_r7,su_r8,su_r9,su_r10,su_r11,su_r12,
            sr_resistanceunit;
    private Button sr_clear, sr_share;

    /**
     * Spinner positions copied on each recalculation. ru1..ru12 pick each input's multiplier and
     * runit picks the display unit of the total.
     */
    int ru1=0,ru2=0,ru3=0,ru4=0,ru5=0,ru6=0,ru7=0,ru8=0,ru9=0,ru10=0,ru11=0,ru12=0,runit=0;
    /**
     * After SResistanceCalculate, r1..r12 hold ohms (already multiplied by 1000 for KOhm), and
     * resistance holds the sum converted to the display unit.
     */
    double r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,resistance,v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12;

    /**
     * Pieces of the shared message. Each rrsN is either one "RN : value unit" line or empty, and
     * srresultstring is their concatenation.
     */
    public String rrshead, rrs1, rrs2, rrs3, rrs4, rrs5, rrs6, rrs7, rrs8, rrs9, rrs10, rrs11, rrs12,
            rrsresult, srresultstring;

    /**
     * Month names loaded in ShareSRResults just before currentDateTime indexes them with
     * Calendar.MONTH, which runs 0 to 11. The array resource therefore needs twelve entries in
     * calendar order.
     */
    private String[] tarrMonth;
    private int tYear, tMonth, tDay, tHour, tMinute;

    /**
     * Order matters: SResistanceCalculate treats position 0 as a factor of 1 and any other
     * position as a factor of 1000. It converts the total with a factor of 0.001 whenever the
     * result spinner is not at 0.
     */
    public String[] sprres = {"Ohm", "KOhm"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.resistanceseries);

        mAdView = findViewById(R.id.adViewrs);
        // The banner is revealed only when an ad arrives. GONE on failure also frees the space it
        // would take.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(android.view.View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode){
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(android.view.View.GONE);
            }

        });
        adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // The interstitial is loaded once here so that the first clear after a result can already
        // show it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloading after each close keeps a fresh ad ready for the next iAd call, since a
                // shown interstitial is not shown again.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

        gresistance = getResources().getString(R.string.resistance_name);
        gresistance1 = getResources().getString(R.string.resistance1_name);

        ghead = getResources().getString(R.string.rseries_head);
        // The same heading string is reused as the header of the shared text.
        setTitle(ghead);

        s_r1=findViewById(R.id.sr1);
        s_r2=findViewById(R.id.sr2);
        s_r3=findViewById(R.id.sr3);
        s_r4=findViewById(R.id.sr4);
        s_r5=findViewById(R.id.sr5);
        s_r6=findViewById(R.id.sr6);
        s_r7=findViewById(R.id.sr7);
        s_r8=findViewById(R.id.sr8);
        s_r9=findViewById(R.id.sr9);
        s_r10=findViewById(R.id.sr10);
        s_r11=findViewById(R.id.sr11);
        s_r12=findViewById(R.id.sr12);

        sr_resistance=findViewById(R.id.sresistance);

        su_r1=findViewById(R.id.sr1unit);
        su_r2=findViewById(R.id.sr2unit);
        su_r3=findViewById(R.id.sr3unit);
        su_r4=findViewById(R.id.sr4unit);
        su_r5=findViewById(R.id.sr5unit);
        su_r6=findViewById(R.id.sr6unit);
        su_r7=findViewById(R.id.sr7unit);
        su_r8=findViewById(R.id.sr8unit);
        su_r9=findViewById(R.id.sr9unit);
        su_r10=findViewById(R.id.sr10unit);
        su_r11=findViewById(R.id.sr11unit);
        su_r12=findViewById(R.id.sr12unit);

        sr_resistanceunit=findViewById(R.id.srresistanceunit);

        sr_clear = findViewById(R.id.srclear);
        sr_share = findViewById(R.id.srshare);

        // One adapter instance backs all thirteen spinners. Adding a unit to sprres therefore adds
        // it everywhere, and SResistanceCalculate would then need a factor for it.
        ArrayAdapter<String> sat = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sprres);
        sat.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        su_r1.setAdapter(sat);
        su_r1.setPrompt(gresistance1);

        su_r2.setAdapter(sat);
        su_r2.setPrompt(gresistance1);

        su_r3.setAdapter(sat);
        su_r3.setPrompt(gresistance1);

        su_r4.setAdapter(sat);
        su_r4.setPrompt(gresistance1);

        su_r5.setAdapter(sat);
        su_r5.setPrompt(gresistance1);

        su_r6.setAdapter(sat);
        su_r6.setPrompt(gresistance1);

        su_r7.setAdapter(sat);
        su_r7.setPrompt(gresistance1);

        su_r8.setAdapter(sat);
        su_r8.setPrompt(gresistance1);

        su_r9.setAdapter(sat);
        su_r9.setPrompt(gresistance1);

        su_r10.setAdapter(sat);
        su_r10.setPrompt(gresistance1);

        su_r11.setAdapter(sat);
        su_r11.setPrompt(gresistance1);

        su_r12.setAdapter(sat);
        su_r12.setPrompt(gresistance1);

        sr_resistanceunit.setAdapter(sat);
        sr_resistanceunit.setPrompt(gresistance);

        // Every change to field 1, including programmatic ones from the clear actions, reaches
        // this watcher and triggers a recalculation.
        s_r1.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // A lone decimal point is turned into "0."
                if (s_r1.length() > 0){
                    String R1 = s_r1.getText().toString();
                    if (R1.contentEquals(".")){
                        // setText fires this watcher again with "0.", which is no longer a lone
                        // "." and so falls through to the recalculation. "0." parses as 0.0, so
                        // the sum is unchanged.
                        s_r1.setText("0.");
                        // Without this the cursor would return to the start after setText, and the
                        // next digit would be typed before the "0.".
                        s_r1.setSelection(s_r1.getText().length());
                    } else {
                        SResistanceCalculate();
                    }


                } else {
                    // An emptied field is recalculated too, so deleting a value drops it from the
                    // total; SResistanceCalculate treats empty text as 0.
                    SResistanceCalculate();
                }
            }
        });

        // Same behaviour as field 1. The twelve watchers differ only in the field they read and
        // write.
        s_r2.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r2.length() > 0){
                    String R2 = s_r2.getText().toString();
                    if (R2.contentEquals(".")){
                        s_r2.setText("0.");
                        s_r2.setSelection(s_r2.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 3 follows the same lone-point handling and recalculation.
        s_r3.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r3.length() > 0){
                    String R3 = s_r3.getText().toString();
                    if (R3.contentEquals(".")){
                        s_r3.setText("0.");
                        s_r3.setSelection(s_r3.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 4 follows the same pattern.
        s_r4.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r4.length() > 0){
                    String R4 = s_r4.getText().toString();
                    if (R4.contentEquals(".")){
                        s_r4.setText("0.");
                        s_r4.setSelection(s_r4.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 5 follows the same pattern.
        s_r5.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r5.length() > 0){
                    String R5 = s_r5.getText().toString();
                    if (R5.contentEquals(".")){
                        s_r5.setText("0.");
                        s_r5.setSelection(s_r5.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 6 follows the same pattern.
        s_r6.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r6.length() > 0){
                    String R6 = s_r6.getText().toString();
                    if (R6.contentEquals(".")){
                        s_r6.setText("0.");
                        s_r6.setSelection(s_r6.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 7 follows the same pattern.
        s_r7.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r7.length() > 0){
                    String R7 = s_r7.getText().toString();
                    if (R7.contentEquals(".")){
                        s_r7.setText("0.");
                        s_r7.setSelection(s_r7.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 8 follows the same pattern.
        s_r8.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r8.length() > 0){
                    String R8 = s_r8.getText().toString();
                    if (R8.contentEquals(".")){
                        s_r8.setText("0.");
                        s_r8.setSelection(s_r8.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 9 follows the same pattern.
        s_r9.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r9.length() > 0){
                    String R9 = s_r9.getText().toString();
                    if (R9.contentEquals(".")){
                        s_r9.setText("0.");
                        s_r9.setSelection(s_r9.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 10 follows the same pattern.
        s_r10.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r10.length() > 0){
                    String R10 = s_r10.getText().toString();
                    if (R10.contentEquals(".")){
                        s_r10.setText("0.");
                        s_r10.setSelection(s_r10.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 11 follows the same pattern.
        s_r11.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r11.length() > 0){
                    String R11 = s_r11.getText().toString();
                    if (R11.contentEquals(".")){
                        s_r11.setText("0.");
                        s_r11.setSelection(s_r11.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Field 12 follows the same pattern.
        s_r12.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s_r12.length() > 0){
                    String R12 = s_r12.getText().toString();
                    if (R12.contentEquals(".")){
                        s_r12.setText("0.");
                        s_r12.setSelection(s_r12.getText().length());
                    } else {
                        SResistanceCalculate();
                    }

                } else {
                    SResistanceCalculate();
                }
            }
        });

        // Changing an input's unit rescales only that input. For example, 2 Ohm switched to KOhm
        // makes r1 2000. The listener can also fire for the initial selection, which runs one
        // calculation on the empty form.
        su_r1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Units 2 to 12 are wired the same way, each only recalculating.
        su_r2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        su_r12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Changing the result unit does not alter the ohm sum, only the factor applied to it at
        // display time.
        sr_resistanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                SResistanceCalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        sr_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The ad is shown only when a total is displayed, so pressing clear on an empty
                // form shows nothing.
                String result = sr_resistance.getText().toString().trim();
                if (result.length() > 0) {
                    iAd(); }

                // These resets are soon overwritten, because each setText and setSelection below
                // can trigger SResistanceCalculate again.
                ru1=0; ru2=0; ru3=0; ru4=0; ru5=0; ru6=0; ru7=0; ru8=0; ru9=0; ru10=0; ru11=0; ru12=0;runit=0;

                r1=0.0;r2=0.0;r3=0.0;r4=0.0;r5=0.0;r6=0.0;r7=0.0;r8=0.0;r9=0.0;r10=0.0;r11=0.0;r12=0.0;resistance=0.0;

                v1=0; v2=0; v3=0; v4=0; v5=0; v6=0; v7=0; v8=0; v9=0; v10=0; v11=0; v12=0;

                // Each setText("") fires that field's watcher, so the total is recomputed after
                // every field is emptied and shrinks step by step to empty.
                s_r1.setText("");
                s_r2.setText("");
                s_r3.setText("");
                s_r4.setText("");
                s_r5.setText("");
                s_r6.setText("");
                s_r7.setText("");
                s_r8.setText("");
                s_r9.setText("");
                s_r10.setText("");
                s_r11.setText("");
                s_r12.setText("");

                // Back to Ohm for every input and for the result. A changed selection fires its
                // listener and recalculates once more.
                su_r1.setSelection(0);
                su_r2.setSelection(0);
                su_r3.setSelection(0);
                su_r4.setSelection(0);
                su_r5.setSelection(0);
                su_r6.setSelection(0);
                su_r7.setSelection(0);
                su_r8.setSelection(0);
                su_r9.setSelection(0);
                su_r10.setSelection(0);
                su_r11.setSelection(0);
                su_r12.setSelection(0);
                sr_resistanceunit.setSelection(0);
                // Focus returns to the first field so the next entry starts at R1.
                s_r1.requestFocus();


                // Blanking the result last leaves it empty no matter what the recalculations above
                // wrote.
                sr_resistance.setText("");


            }
        });

        sr_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The share button and the share menu item both go through ShareSRResults, so they
                // produce identical text.
                ShareSRResults();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.adcfreemenu:
                // Opens the store details page for the package named here using ACTION_VIEW with
                // the market scheme.
                final String appName = "com.dormetro.ElectricalSeriesParallel";
                Intent adcintent = new Intent(Intent.ACTION_VIEW);
                adcintent.setData(Uri.parse("market://details?id=" + appName));
                // If no installed app handles the market scheme, the exception is caught and the
                // tap does nothing.
                try {
                    startActivity(adcintent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            // Repeats the clear button's sequence step for step. A change to clearing has to be
            // made in both places.
            case R.id.clrmenu:
                String result = sr_resistance.getText().toString().trim();
                if (result.length() > 0) {
                    iAd(); }

                ru1=0; ru2=0; ru3=0; ru4=0; ru5=0; ru6=0; ru7=0; ru8=0; ru9=0; ru10=0; ru11=0; ru12=0;runit=0;

                r1=0.0;r2=0.0;r3=0.0;r4=0.0;r5=0.0;r6=0.0;r7=0.0;r8=0.0;r9=0.0;r10=0.0;r11=0.0;r12=0.0;resistance=0.0;

                v1=0; v2=0; v3=0; v4=0; v5=0; v6=0; v7=0; v8=0; v9=0; v10=0; v11=0; v12=0;

                s_r1.setText("");
                s_r2.setText("");
                s_r3.setText("");
                s_r4.setText("");
                s_r5.setText("");
                s_r6.setText("");
                s_r7.setText("");
                s_r8.setText("");
                s_r9.setText("");
                s_r10.setText("");
                s_r11.setText("");
                s_r12.setText("");

                su_r1.setSelection(0);
                su_r2.setSelection(0);
                su_r3.setSelection(0);
                su_r4.setSelection(0);
                su_r5.setSelection(0);
                su_r6.setSelection(0);
                su_r7.setSelection(0);
                su_r8.setSelection(0);
                su_r9.setSelection(0);
                su_r10.setSelection(0);
                su_r11.setSelection(0);
                su_r12.setSelection(0);
                sr_resistanceunit.setSelection(0);
                s_r1.requestFocus();


                sr_resistance.setText("");

                break;
            case R.id.rsharemenu:
                // Same text as the share button.
                ShareSRResults();
                break;

        }

        // Handled items still reach the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Recomputes the series total from the current screen. Empty text counts as 0, and other text
     * goes to Double.parseDouble. Each value is multiplied by 1 or 1000 according to its spinner,
     * all twelve are summed, and the sum is multiplied by 1 or 0.001 for the result spinner.
     * Example: R1 "1.5" KOhm and R2 "220" Ohm give 1500.0 + 220.0 = 1720.0, shown as "1720.0" when
     * the result unit is Ohm.
     */
    private void SResistanceCalculate(){

        String sr1= s_r1.getText().toString();
        // contentEquals("") matches only truly empty text. Fields the user never touched end up
        // here and add nothing to the sum.
        if (sr1.contentEquals("")) {
            r1= 0.0;
        } else { r1 = Double.parseDouble(sr1); }

        String sr2= s_r2.getText().toString();
        if (sr2.contentEquals("")) {
            r2= 0.0;
        } else { r2 = Double.parseDouble(sr2); }

        String sr3= s_r3.getText().toString();
        if (sr3.contentEquals("")) {
            r3= 0.0;
        } else { r3 = Double.parseDouble(sr3); }

        String sr4= s_r4.getText().toString();
        if (sr4.contentEquals("")) {
            r4= 0.0;
        } else { r4 = Double.parseDouble(sr4); }

        String sr5= s_r5.getText().toString();
        if (sr5.contentEquals("")) {
            r5= 0.0;
        } else { r5 = Double.parseDouble(sr5); }

        String sr6= s_r6.getText().toString();
        if (sr6.contentEquals("")) {
            r6= 0.0;
        } else { r6 = Double.parseDouble(sr6); }

        String sr7= s_r7.getText().toString();
        if (sr7.contentEquals("")) {
            r7= 0.0;
        } else { r7 = Double.parseDouble(sr7); }

        String sr8= s_r8.getText().toString();
        if (sr8.contentEquals("")) {
            r8= 0.0;
        } else { r8 = Double.parseDouble(sr8); }

        String sr9= s_r9.getText().toString();
        if (sr9.contentEquals("")) {
            r9= 0.0;
        } else { r9 = Double.parseDouble(sr9); }

        String sr10= s_r10.getText().toString();
        if (sr10.contentEquals("")) {
            r10= 0.0;
        } else { r10 = Double.parseDouble(sr10); }

        String sr11= s_r11.getText().toString();
        if (sr11.contentEquals("")) {
            r11= 0.0;
        } else { r11 = Double.parseDouble(sr11); }

        String sr12= s_r12.getText().toString();
        if (sr12.contentEquals("")) {
            r12= 0.0;
        } else { r12 = Double.parseDouble(sr12); }

        // Positions are read fresh on every call, so the ru fields always match what the spinners
        // show.
        ru1 = su_r1.getSelectedItemPosition();
        ru2 = su_r2.getSelectedItemPosition();
        ru3 = su_r3.getSelectedItemPosition();
        ru4 = su_r4.getSelectedItemPosition();
        ru5 = su_r5.getSelectedItemPosition();
        ru6 = su_r6.getSelectedItemPosition();
        ru7 = su_r7.getSelectedItemPosition();
        ru8 = su_r8.getSelectedItemPosition();
        ru9 = su_r9.getSelectedItemPosition();
        ru10 = su_r10.getSelectedItemPosition();
        ru11 = su_r11.getSelectedItemPosition();
        ru12 = su_r12.getSelectedItemPosition();

        // Any position other than 0 multiplies by 1000, which matches the KOhm entry at position
        // 1.
        if (ru1==0) { r1 = r1*1; } else { r1 = r1*1000; }
        if (ru2==0) { r2 = r2*1; } else { r2 = r2*1000; }
        if (ru3==0) { r3 = r3*1; } else { r3 = r3*1000; }
        if (ru4==0) { r4 = r4*1; } else { r4 = r4*1000; }
        if (ru5==0) { r5 = r5*1; } else { r5 = r5*1000; }
        if (ru6==0) { r6 = r6*1; } else { r6 = r6*1000; }
        if (ru7==0) { r7 = r7*1; } else { r7 = r7*1000; }
        if (ru8==0) { r8 = r8*1; } else { r8 = r8*1000; }
        if (ru9==0) { r9 = r9*1; } else { r9 = r9*1000; }
        if (ru10==0) { r10 = r10*1; } else { r10 = r10*1000; }
        if (ru11==0) { r11 = r11*1; } else { r11 = r11*1000; }
        if (ru12==0) { r12 = r12*1; } else { r12 = r12*1000; }


        runit = sr_resistanceunit.getSelectedItemPosition();

        // Plain series rule: the total is the sum of all twelve values, and empty fields
        // contribute 0.0.
        resistance = r1+r2+r3+r4+r5+r6+r7+r8+r9+r10+r11+r12;

        // The ohm total is divided down for KOhm by multiplying by 0.001. The decimal text of the
        // result can therefore carry many digits.
        if (runit==0){ resistance = resistance*1; } else { resistance = resistance*0.001; }

        // A zero total is shown as empty rather than "0.0". The clear actions and ShareSRResults
        // then read an all-empty or all-zero form as having no result.
        if (resistance == 0) {
            sr_resistance.setText("");
        } else {
            sr_resistance.setText(String.valueOf(resistance));
        }
        // Long results, such as many decimals after the KOhm conversion, are drawn at 16 instead
        // of 18 so they fit more text.
        if (sr_resistance.length() > 15){
            sr_resistance.setTextSize(16);
        } else {
            sr_resistance.setTextSize(18); }
    }

    /**
     * Builds the shared text from what is on screen. The raw typed text and the spinner labels are
     * used, not the scaled r values, so "1.5 KOhm" is shared as typed.
     */
    private void ShareSRResults(){

        // Only non-empty fields get a line, so gaps between entries leave no blank lines in the
        // message.
        if (s_r1.getText().length() > 0) {
            rrs1 = "R1 : " + s_r1.getText().toString() + " " + su_r1.getSelectedItem().toString() + "\n";
        } else { rrs1 = ""; }

        if (s_r2.getText().length() > 0) {
            rrs2 = "R2 : " + s_r2.getText().toString() + " " + su_r2.getSelectedItem().toString() + "\n";
        } else { rrs2 = ""; }

        if (s_r3.getText().length() > 0) {
            rrs3 = "R3 : " + s_r3.getText().toString() + " " + su_r3.getSelectedItem().toString() + "\n";
        } else { rrs3 = ""; }

        if (s_r4.getText().length() > 0) {
            rrs4 = "R4 : " + s_r4.getText().toString() + " " + su_r4.getSelectedItem().toString() + "\n";
        } else { rrs4 = ""; }

        if (s_r5.getText().length() > 0) {
            rrs5 = "R5 : " + s_r5.getText().toString() + " " + su_r5.getSelectedItem().toString() + "\n";
        } else { rrs5 = ""; }

        if (s_r6.getText().length() > 0) {
            rrs6 = "R6 : " + s_r6.getText().toString() + " " + su_r6.getSelectedItem().toString() + "\n";
        } else { rrs6 = ""; }

        if (s_r7.getText().length() > 0) {
            rrs7 = "R7 : " + s_r7.getText().toString() + " " + su_r7.getSelectedItem().toString() + "\n";
        } else { rrs7 = ""; }

        if (s_r8.getText().length() > 0) {
            rrs8 = "R8 : " + s_r8.getText().toString() + " " + su_r8.getSelectedItem().toString() + "\n";
        } else { rrs8 = ""; }

        if (s_r9.getText().length() > 0) {
            rrs9 = "R9 : " + s_r9.getText().toString() + " " + su_r9.getSelectedItem().toString() + "\n";
        } else { rrs9 = ""; }

        if (s_r10.getText().length() > 0) {
            rrs10 = "R10 : " + s_r10.getText().toString() + " " + su_r10.getSelectedItem().toString() + "\n";
        } else { rrs10 = ""; }

        if (s_r11.getText().length() > 0) {
            rrs11 = "R11 : " + s_r11.getText().toString() + " " + su_r11.getSelectedItem().toString() + "\n";
        } else { rrs11 = ""; }

        if (s_r12.getText().length() > 0) {
            rrs12 = "R12 : " + s_r12.getText().toString() + " " + su_r12.getSelectedItem().toString() + "\n";
        } else { rrs12 = ""; }

        // Header and per-resistor lines are kept only when a total is displayed. Otherwise every
        // part is cleared and the message holds just the separator and the fixed trailing text.
        if (sr_resistance.getText().length() > 0) {
            rrsresult = gresistance + " : " + sr_resistance.getText().toString() + " " + sr_resistanceunit.getSelectedItem().toString() + "\n\n";
            rrshead = ghead + "\n\n";

        } else { rrsresult = "";rrshead = "";
            rrs1 = "";rrs2 = "";rrs3 = "";rrs4 = "";rrs5 = "";rrs6 = "";rrs7 = "";rrs8 = "";rrs9 = "";rrs10 = "";rrs11 = "";rrs12 = "";
        }


        // Order of the message: heading, one line per filled resistor, a blank line, the total
        // line, then fixed trailing text.
        srresultstring = rrshead+rrs1+rrs2+rrs3+rrs4+rrs5+rrs6+rrs7+rrs8+rrs9+rrs10+rrs11+rrs12+"\n"+rrsresult+"https://play.google.com/store/apps/details?id=com.dormetro.elecsp";


        // The month names must be loaded before currentDateTime, which indexes this array.
        tarrMonth = getResources().getStringArray(R.array.month_array);
        // The current local time is captured once, so every part of the subject's timestamp comes
        // from the same moment.
        Calendar c = Calendar.getInstance();
        tYear = c.get(Calendar.YEAR);
        tMonth = c.get(Calendar.MONTH);
        tDay = c.get(Calendar.DATE);
        tHour = c.get(Calendar.HOUR_OF_DAY);
        tMinute = c.get(Calendar.MINUTE);

        String mtime = currentDateTime(tYear,tMonth,tDay,tHour,tMinute);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The subject combines the app name with the formatted date and time.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - "+ mtime );
        shareIntent.putExtra(Intent.EXTRA_TEXT, srresultstring);
        // The plain-text type lets the chooser list apps that accept text sent with ACTION_SEND.
        shareIntent.setDataAndType(Uri.parse(""), "text/plain");
        // The chooser is shown each time, titled from a string resource, instead of a default
        // handler being used.
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));

    }

    /**
     * Formats as "month-name DD, year H:M". Only the day is zero-padded; hour and minute are
     * appended as plain numbers, so a day of 5, hour 9 and minute 7 give "05" and "9:7". month
     * must be 0 to 11, as Calendar.MONTH returns.
     */
    private String currentDateTime(int year, int month, int day, int hour, int min){
        return tarrMonth[month]
                +" "+LPad(""+day,"0",2)
                +", "+year
                +" "+hour+":"+min;
    }

    /**
     * Prepends add until str reaches length. For example, ("5", "0", 2) gives "05", while "12" is
     * already long enough and is returned unchanged.
     */
    private static String LPad(String str, String add, int length) {
        while (str.length() < length)
            str = add + str;
        return str;
    }

    private void iAd(){
        // When no interstitial has finished loading, the clear goes ahead with no ad.
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause(){
        // The banner is paused before the superclass pauses the activity, and the null check
        // covers a banner that was never assigned.
        if(mAdView!=null){
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume(){
        // On resume the order is reversed: the superclass runs first, then the banner resumes.
        super.onResume();
        if(mAdView!=null){
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy(){
        // The banner is destroyed before the activity is torn down, releasing what it holds.
        if(mAdView!=null){
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
