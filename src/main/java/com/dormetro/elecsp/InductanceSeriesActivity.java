/*
 * Computes the total inductance of up to twelve inductors in series and shows it in a chosen unit.
 * In onCreate, every value field and every unit spinner is wired to SInductanceCalculate. That
 * method reads all twelve fields, converts each to Henry by its spinner position, sums them, and
 * converts the sum to the result unit before writing it into the result field. The result field's
 * text is the state the other paths read: clearing shows an interstitial ad only when that text is
 * non-empty, and ShareSLResults builds its message only when it is non-empty. A banner ad follows
 * the activity lifecycle through onPause, onResume and onDestroy.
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
import android.view.MenuInflater;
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

public class InductanceSeriesActivity extends AppCompatActivity {
    /**
     * Result field. It holds the sum as text, or is empty when the sum is zero, and that emptiness
     * gates both sharing and the interstitial ad.
     */
    private EditText sl_inductance;
    /**
     * Unit spinner for the result. Its position picks the multiplier applied to the Henry sum.
     */
    private Spinner sl_inductanceunit;

    // Units offered in every spinner
    public String[] splind = {"Henry", "mHenry", "\u00B5Henry"};
    /**
     * The clear button resets every input and the result; the share button sends the entered
     * values and the result as text.
     */
    private Button sl_clear,sl_share;

    /**
     * Value fields for the twelve inductors. An empty field counts as zero in the calculation.
     */
    private EditText s_l1, s_l2, s_l3, s_l4, s_l5, s_l6, s_l7, s_l8, s_l9, s_l10, s_l11, s_l12;
    /**
     * Unit spinners, one per value field in the same order. All of them share one adapter over
     * splind, so positions 0, 1 and 2 mean Henry, mHenry and µHenry.
     */
    private Spinner su_l1, su_l2, su_l3, su_l4, su_l5, su_l6, su_l7, su_l8, su_l9, su_l10, su_l11, su_l12;

    // Labels and title from resources
    public String ginductance, ginductance1, ghead;

    //Strings for the shared result
    public String rlshead, rls1, rls2, rls3, rls4, rls5, rls6, rls7, rls8, rls9, rls10, rls11, rls12, rlsresult, slresultstring;

    /**
     * Date and time parts captured when sharing, used for the message subject. tarrMonth holds
     * month names from resources, indexed by the zero-based Calendar month.
     */
    private int tYear, tMonth, tDay, tHour, tMinute;
    private String[] tarrMonth;

    // Units
    int lu1 = 0;
    /**
     * The lu fields hold each input spinner's position and lunit holds the result spinner's
     * position. They are refreshed on every calculation, so the stored values only reflect the
     * last run.
     */
    int lu2 = 0;
    int lu3 = 0;
    int lu4 = 0;
    int lu5 = 0;
    int lu6 = 0;
    int lu7 = 0;
    int lu8 = 0;
    int lu9 = 0;
    int lu10 = 0;
    int lu11 = 0;
    int lu12 = 0;
    int lunit = 0;

    double v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12;

    /**
     * Each input's value, first as typed and then, after the conversion step in
     * SInductanceCalculate, in Henry.
     */
    double l1, l2, l3, l4, l5, l6, l7, l8, l9, l10, l11, l12;

    /**
     * Sum of all inputs. It stays in Henry until the result conversion scales it to the chosen
     * unit.
     */
    double inductance;

    //Ads

    private AdView mAdView;
    /**
     * Request used for the first banner load only.
     */
    private AdRequest adRequest;
    /**
     * Interstitial shown on clearing. A fresh ad is requested each time one is closed.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup would return
        // null.
        setContentView(R.layout.inductanceseries);

        mAdView = findViewById(R.id.adViewls);
        // The banner is made visible only once an ad arrives. On failure it is set to GONE, so it
        // takes no space in the layout.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //InterstitialAd which will be shown at the time of clearing the cells
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // Loaded up front so that iAd can show it when the user clears. iAd skips showing it if it
        // has not finished loading.
        mInterstitialAd.loadAd(interstitialRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Once mInterStitial is closed, we load the new one.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //Spinner prompts
        ginductance = (getResources().getString(R.string.inductance_name));
        // ginductance1 is the prompt for the twelve input spinners. ginductance is the prompt for
        // the result spinner and also labels the result line in shared text.
        ginductance1 = (getResources().getString(R.string.inductance1_name));


        ghead = (getResources().getString(R.string.iseries_head));
        // The activity title comes from the same string that heads the shared message.
        setTitle(ghead);

        s_l1 = findViewById(R.id.sl1);
        s_l2 = findViewById(R.id.sl2);
        s_l3 = findViewById(R.id.sl3);
        s_l4 = findViewById(R.id.sl4);
        s_l5 = findViewById(R.id.sl5);
        s_l6 = findViewById(R.id.sl6);
        s_l7 = findViewById(R.id.sl7);
        s_l8 = findViewById(R.id.sl8);
        s_l9 = findViewById(R.id.sl9);
        s_l10 = findViewById(R.id.sl10);
        s_l11 = findViewById(R.id.sl11);
        s_l12 = findViewById(R.id.sl12);

        sl_inductance = findViewById(R.id.slinductance);

        su_l1 = findViewById(R.id.sl1unit);
        su_l2 = findViewById(R.id.sl2unit);
        su_l3 = findViewById(R.id.sl3unit);
        su_l4 = findViewById(R.id.sl4unit);
        su_l5 = findViewById(R.id.sl5unit);
        su_l6 = findViewById(R.id.sl6unit);
        su_l7 = findViewById(R.id.sl7unit);
        su_l8 = findViewById(R.id.sl8unit);
        su_l9 = findViewById(R.id.sl9unit);
        su_l10 = findViewById(R.id.sl10unit);
        su_l11 = findViewById(R.id.sl11unit);
        su_l12 = findViewById(R.id.sl12unit);

        sl_inductanceunit = findViewById(R.id.slinductanceunit);

        sl_clear = findViewById(R.id.slclear);
        sl_share = findViewById(R.id.slshare);

        // One adapter backs all thirteen spinners, so the unit list and its index order are the
        // same everywhere. The conversion code in SInductanceCalculate depends on that order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, splind);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        su_l1.setAdapter(adapter);
        su_l1.setPrompt(ginductance1);

        su_l2.setAdapter(adapter);
        su_l2.setPrompt(ginductance1);

        su_l3.setAdapter(adapter);
        su_l3.setPrompt(ginductance1);

        su_l4.setAdapter(adapter);
        su_l4.setPrompt(ginductance1);

        su_l5.setAdapter(adapter);
        su_l5.setPrompt(ginductance1);

        su_l6.setAdapter(adapter);
        su_l6.setPrompt(ginductance1);

        su_l7.setAdapter(adapter);
        su_l7.setPrompt(ginductance1);

        su_l8.setAdapter(adapter);
        su_l8.setPrompt(ginductance1);

        su_l9.setAdapter(adapter);
        su_l9.setPrompt(ginductance1);

        su_l10.setAdapter(adapter);
        su_l10.setPrompt(ginductance1);

        su_l11.setAdapter(adapter);
        su_l11.setPrompt(ginductance1);

        su_l12.setAdapter(adapter);
        su_l12.setPrompt(ginductance1);

        sl_inductanceunit.setAdapter(adapter);
        sl_inductanceunit.setPrompt(ginductance);

        // Each value field recalculates on every edit. A lone "." would make Double.parseDouble
        // throw, so it is rewritten to "0." with the cursor moved to the end. That setText fires
        // this watcher again with "0.", which parses to zero and triggers the recalculation.
        s_l1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l1.length() > 0 && s_l1.getText().toString().contentEquals(".")){
                    s_l1.setText("0.");
                    s_l1.setSelection(s_l1.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // Fields two to twelve repeat the first field's watcher, each checking and rewriting only
        // its own field. Every one of them recalculates the whole total, not just its own term.
        s_l2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l2.length() > 0 && s_l2.getText().toString().contentEquals(".")){
                    s_l2.setText("0.");
                    s_l2.setSelection(s_l2.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        s_l3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l3.length() > 0 && s_l3.getText().toString().contentEquals(".")){
                    s_l3.setText("0.");
                    s_l3.setSelection(s_l3.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s_l4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l4.length() > 0 && s_l4.getText().toString().contentEquals(".")){
                    s_l4.setText("0.");
                    s_l4.setSelection(s_l4.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s_l5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l5.length() > 0 && s_l5.getText().toString().contentEquals(".")){
                    s_l5.setText("0.");
                    s_l5.setSelection(s_l5.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s_l6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l6.length() > 0 && s_l6.getText().toString().contentEquals(".")){
                    s_l6.setText("0.");
                    s_l6.setSelection(s_l6.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s_l7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l7.length() > 0 && s_l7.getText().toString().contentEquals(".")){
                    s_l7.setText("0.");
                    s_l7.setSelection(s_l7.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s_l8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l8.length() > 0 && s_l8.getText().toString().contentEquals(".")){
                    s_l8.setText("0.");
                    s_l8.setSelection(s_l8.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s_l9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l9.length() > 0 && s_l9.getText().toString().contentEquals(".")){
                    s_l9.setText("0.");
                    s_l9.setSelection(s_l9.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s_l10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l10.length() > 0 && s_l10.getText().toString().contentEquals(".")){
                    s_l10.setText("0.");
                    s_l10.setSelection(s_l10.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s_l11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l11.length() > 0 && s_l11.getText().toString().contentEquals(".")){
                    s_l11.setText("0.");
                    s_l11.setSelection(s_l11.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        s_l12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s_l12.length() > 0 && s_l12.getText().toString().contentEquals(".")){
                    s_l12.setText("0.");
                    s_l12.setSelection(s_l12.getText().length());
                }else{
                    SInductanceCalculate();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //Spinner Function
        su_l1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Changing any input's unit re-runs the full calculation, because each converted Henry
            // value depends on the current unit position.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        su_l12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        sl_inductanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The result unit only rescales the sum, but the method still rebuilds everything from
            // the fields.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SInductanceCalculate();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        sl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The interstitial is shown only when there was a result to clear, so clearing an
                // already empty form shows no ad.
                if(sl_inductance.getText().toString().trim().length() > 0){
                    iAd();
                }

                // Stored positions and values are zeroed first. The setText calls below then fire
                // the field watchers, which rebuild these values from whatever fields are still
                // filled at that moment.
                lu1 = 0;
                lu2 = 0;
                lu3 = 0;
                lu4 = 0;
                lu5 = 0;
                lu6 = 0;
                lu7 = 0;
                lu8 = 0;
                lu9 = 0;
                lu10 = 0;
                lu11 = 0;
                lu12 = 0;
                lunit = 0;

                l1 = 0;
                l2 = 0;
                l3 = 0;
                l4 = 0;
                l5 = 0;
                l6 = 0;
                l7 = 0;
                l8 = 0;
                l9 = 0;
                l10 = 0;
                l11 = 0;
                l12 = 0;
                inductance = 0;

                v1 = 0;
                v2 = 0;
                v3 = 0;
                v4 = 0;
                v5 = 0;
                v6 = 0;
                v7 = 0;
                v8 = 0;
                v9 = 0;
                v10 = 0;
                v11 = 0;
                v12 = 0;

                // Emptying the fields one by one triggers one recalculation per field. The total
                // passes through partial sums until the last field is empty; then the sum is zero
                // and the result text is emptied.
                s_l1.setText("");
                s_l2.setText("");
                s_l3.setText("");
                s_l4.setText("");
                s_l5.setText("");
                s_l6.setText("");
                s_l7.setText("");
                s_l8.setText("");
                s_l9.setText("");
                s_l10.setText("");
                s_l11.setText("");
                s_l12.setText("");

                // Every spinner goes back to position 0, Henry. A change of selection notifies
                // that spinner's listener, which recalculates again from the now empty fields.
                su_l1.setSelection(0);
                su_l2.setSelection(0);
                su_l3.setSelection(0);
                su_l4.setSelection(0);
                su_l5.setSelection(0);
                su_l6.setSelection(0);
                su_l7.setSelection(0);
                su_l8.setSelection(0);
                su_l9.setSelection(0);
                su_l10.setSelection(0);
                su_l11.setSelection(0);
                su_l12.setSelection(0);

                sl_inductanceunit.setSelection(0);

                // Focus goes back to the first field so new values can be entered at once.
                s_l1.requestFocus();

                // The result is cleared last and explicitly. With every input empty, the
                // recalculations above have already produced an empty result.
                sl_inductance.setText("");

            }});


        // Sharing reads the fields and the result as they currently stand.
        sl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareSLResults();

            }
        });


    }

    /**
     * The inflated menu's items are dispatched by their ids in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.clearmenu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The menu's clear entry does the same steps as the clear button, in the same order.
            // That includes the ad check on the result text and the final focus request.
            case R.id.clrmenu:
                if(sl_inductance.getText().toString().trim().length() > 0){
                    iAd();
                }

                lu1 = 0;
                lu2 = 0;
                lu3 = 0;
                lu4 = 0;
                lu5 = 0;
                lu6 = 0;
                lu7 = 0;
                lu8 = 0;
                lu9 = 0;
                lu10 = 0;
                lu11 = 0;
                lu12 = 0;
                lunit = 0;

                l1 = 0;
                l2 = 0;
                l3 = 0;
                l4 = 0;
                l5 = 0;
                l6 = 0;
                l7 = 0;
                l8 = 0;
                l9 = 0;
                l10 = 0;
                l11 = 0;
                l12 = 0;
                inductance = 0;

                v1 = 0;
                v2 = 0;
                v3 = 0;
                v4 = 0;
                v5 = 0;
                v6 = 0;
                v7 = 0;
                v8 = 0;
                v9 = 0;
                v10 = 0;
                v11 = 0;
                v12 = 0;

                s_l1.setText("");
                s_l2.setText("");
                s_l3.setText("");
                s_l4.setText("");
                s_l5.setText("");
                s_l6.setText("");
                s_l7.setText("");
                s_l8.setText("");
                s_l9.setText("");
                s_l10.setText("");
                s_l11.setText("");
                s_l12.setText("");

                su_l1.setSelection(0);
                su_l2.setSelection(0);
                su_l3.setSelection(0);
                su_l4.setSelection(0);
                su_l5.setSelection(0);
                su_l6.setSelection(0);
                su_l7.setSelection(0);
                su_l8.setSelection(0);
                su_l9.setSelection(0);
                su_l10.setSelection(0);
                su_l11.setSelection(0);
                su_l12.setSelection(0);

                sl_inductanceunit.setSelection(0);

                s_l1.requestFocus();
                sl_inductance.setText("");
                break;
            case R.id.rsharemenu:
                // Same share path as the share button.
                ShareSLResults();
                break;
            case R.id.adcfreemenu:
                // Opens the store listing through the market: scheme. This needs a store app that
                // handles that scheme; with none installed, the item does nothing.
                Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dormetro.ElectricalSeriesParallel" ));
                try {
                    startActivity(browseIntent);
                } catch (ActivityNotFoundException e) {
                }
                break;
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Rebuilds the total from scratch on each call: parse each field, scale it to Henry by its
     * unit, sum the values, scale the sum to the result unit and display it. Example: L1 = 2 in
     * mHenry gives 0.002 H and L2 = 500 in µHenry gives 0.0005 H. With the result in mHenry, the
     * sum of 0.0025 H shows as about 2.5.
     */
    private void SInductanceCalculate() {

        // Only the exact empty string counts as zero. Any other text goes to Double.parseDouble.
        if(s_l1.getText().toString().contentEquals("")){
            l1 = 0;
        }else {
            l1 = Double.parseDouble(s_l1.getText().toString());
        }

        if(s_l2.getText().toString().contentEquals("")){
            l2 = 0;
        }else {
            l2 = Double.parseDouble(s_l2.getText().toString());
        }

        if(s_l3.getText().toString().contentEquals("")){
            l3 = 0;
        }else {
            l3 = Double.parseDouble(s_l3.getText().toString());
        }

        if(s_l4.getText().toString().contentEquals("")){
            l4 = 0;
        }else {
            l4 = Double.parseDouble(s_l4.getText().toString());
        }

        if(s_l5.getText().toString().contentEquals("")){
            l5 = 0;
        }else {
            l5 = Double.parseDouble(s_l5.getText().toString());
        }

        if(s_l6.getText().toString().contentEquals("")){
            l6 = 0;
        }else {
            l6 = Double.parseDouble(s_l6.getText().toString());
        }

        if(s_l7.getText().toString().contentEquals("")){
            l7 = 0;
        }else {
            l7 = Double.parseDouble(s_l7.getText().toString());
        }

        if(s_l8.getText().toString().contentEquals("")){
            l8 = 0;
        }else {
            l8 = Double.parseDouble(s_l8.getText().toString());
        }

        if(s_l9.getText().toString().contentEquals("")){
            l9 = 0;
        }else {
            l9 = Double.parseDouble(s_l9.getText().toString());
        }

        if(s_l10.getText().toString().contentEquals("")){
            l10 = 0;
        }else {
            l10 = Double.parseDouble(s_l10.getText().toString());
        }

        if(s_l11.getText().toString().contentEquals("")){
            l11 = 0;
        }else {
            l11 = Double.parseDouble(s_l11.getText().toString());
        }

        if(s_l12.getText().toString().contentEquals("")){
            l12 = 0;
        }else {
            l12 = Double.parseDouble(s_l12.getText().toString());
        }

        //Units
        lu1 = su_l1.getSelectedItemPosition();
        // Positions are read fresh from the spinners rather than taken from the listener
        // arguments. This lets one method serve every trigger.
        lu2 = su_l2.getSelectedItemPosition();
        lu3 = su_l3.getSelectedItemPosition();
        lu4 = su_l4.getSelectedItemPosition();
        lu5 = su_l5.getSelectedItemPosition();
        lu6 = su_l6.getSelectedItemPosition();
        lu7 = su_l7.getSelectedItemPosition();
        lu8 = su_l8.getSelectedItemPosition();
        lu9 = su_l9.getSelectedItemPosition();
        lu10 = su_l10.getSelectedItemPosition();
        lu11 = su_l11.getSelectedItemPosition();
        lu12 = su_l12.getSelectedItemPosition();

        // Conversion to Henry

        if (lu1 == 0) {
            // Position 0 leaves the value in Henry, position 1 divides it by 1000 for mHenry, and
            // position 2 divides it by 1000000 for µHenry. Any other position leaves the value
            // unscaled.
            l1 = l1*1;}
        else if (lu1 == 1) {
            l1 = l1/1000;
        }
        else if (lu1 == 2) {
            l1 = l1/1000000;
        }

        // The same conversion runs for each remaining input, each keyed by its own unit spinner.
        if (lu2 == 0) {
            l2 = l2*1;}
        else if (lu2 == 1) {
            l2 = l2/1000;
        }
        else if (lu2 == 2) {
            l2 = l2/1000000;
        }

        if (lu3 == 0) {
            l3 = l3*1;}
        else if (lu3 == 1) {
            l3 = l3/1000;
        }
        else if (lu3 == 2) {
            l3 = l3/1000000;
        }

        if (lu4 == 0) {
            l4 = l4*1;}
        else if (lu4 == 1) {
            l4 = l4/1000;
        }
        else if (lu4 == 2) {
            l4 = l4/1000000;
        }

        if (lu5 == 0) {
            l5 = l5*1;}
        else if (lu5 == 1) {
            l5 = l5/1000;
        }
        else if (lu5 == 2) {
            l5 = l5/1000000;
        }

        if (lu6 == 0) {
            l6 = l6*1;}
        else if (lu6 == 1) {
            l6 = l6/1000;
        }
        else if (lu6 == 2) {
            l6 = l6/1000000;
        }

        if (lu7 == 0) {
            l7 = l7*1;}
        else if (lu7 == 1) {
            l7 = l7/1000;
        }
        else if (lu7 == 2) {
            l7 = l7/1000000;
        }

        if (lu8 == 0) {
            l8 = l8*1;}
        else if (lu8 == 1) {
            l8 = l8/1000;
        }
        else if (lu8 == 2) {
            l8 = l8/1000000;
        }

        if (lu9 == 0) {
            l9 = l9*1;}
        else if (lu9 == 1) {
            l9 = l9/1000;
        }
        else if (lu9 == 2) {
            l9 = l9/1000000;
        }

        if (lu10 == 0) {
            l10 = l10*1;}
        else if (lu10 == 1) {
            l10 = l10/1000;
        }
        else if (lu10 == 2) {
            l10 = l10/1000000;
        }

        if (lu11 == 0) {
            l11 = l11*1;}
        else if (lu11 == 1) {
            l11 = l11/1000;
        }
        else if (lu11 == 2) {
            l11 = l11/1000000;
        }

        if (lu12 == 0) {
            l12 = l12*1;}
        else if (lu12 == 1) {
            l12 = l12/1000;
        }
        else if (lu12 == 2) {
            l12 = l12/1000000;
        }


        // The result unit position is read after the inputs have been converted to Henry.
        lunit = sl_inductanceunit.getSelectedItemPosition();

// Caluculation

         inductance = l1+l2+l3+l4+l5+l6+l7+l8+l9+l10+l11+l12;

        // Result Conversion

        if (lunit == 0) {
            // Henry to the result unit is the inverse step: multiply by 1000 for mHenry or by
            // 1000000 for µHenry. Example: a sum of 0.0025 H shown in µHenry becomes about 2500.
            inductance = inductance*1;
        }
        else if (lunit == 1) {
            inductance = inductance*1000;
        }
        else if (lunit == 2) {
            inductance = inductance*1000000;
        }


        // Result

        if(inductance == 0){
            // A zero sum shows as empty text rather than "0.0". This covers all fields empty as
            // well as values entered as 0, and it is what makes clear and share treat the form as
            // having no result.
            sl_inductance.setText("");
        }else{
            // String.valueOf uses Double.toString, which switches to E notation below 0.001 and
            // from ten million up. For example, 0.0005 shows as 5.0E-4.
            sl_inductance.setText(String.valueOf(inductance));
        }

        // Results longer than 15 characters get a smaller text size so they fit. setTextSize takes
        // the size in sp.
        if(sl_inductance.length() > 15){
            sl_inductance.setTextSize(16);
        }else{
            sl_inductance.setTextSize(18);
        }
    }

    /**
     * Builds a plain-text summary and hands it to a chooser through ACTION_SEND with a dated
     * subject. The summary holds a heading, one line per filled input, a blank line, the result
     * with its unit, and then a fixed link.
     */
    private void ShareSLResults() {

        // Each line uses the field text exactly as typed plus the spinner's unit label, for
        // example "L1 = 2 mHenry". The converted Henry value is not used.
        if(s_l1.getText().length() > 0){
            rls1 = "L1 = " + s_l1.getText().toString() + " " + su_l1.getSelectedItem().toString() +"\n";
        }else {
            rls1 = "";
        }

        if(s_l2.getText().length() > 0){
            rls2 = "L2 = " + s_l2.getText().toString() + " " + su_l2.getSelectedItem().toString() +"\n";
        }else {
            rls2 = "";
        }

        if(s_l3.getText().length() > 0){
            rls3 = "L3 = " + s_l3.getText().toString() + " " + su_l3.getSelectedItem().toString() +"\n";
        }else {
            rls3 = "";
        }

        if(s_l4.getText().length() > 0){
            rls4 = "L4 = " + s_l4.getText().toString() + " " + su_l4.getSelectedItem().toString() +"\n";
        }else {
            rls4 = "";
        }

        if(s_l5.getText().length() > 0){
            rls5 = "L5 = " + s_l5.getText().toString() + " " + su_l5.getSelectedItem().toString() +"\n";
        }else {
            rls5 = "";
        }

        if(s_l6.getText().length() > 0){
            rls6 = "L6 = " + s_l6.getText().toString() + " " + su_l6.getSelectedItem().toString() +"\n";
        }else {
            rls6 = "";
        }

        if(s_l7.getText().length() > 0){
            rls7 = "L7 = " + s_l7.getText().toString() + " " + su_l7.getSelectedItem().toString() +"\n";
        }else {
            rls7 = "";
        }

        if(s_l8.getText().length() > 0){
            rls8 = "L8 = " + s_l8.getText().toString() + " " + su_l8.getSelectedItem().toString() +"\n";
        }else {
            rls8= "";
        }

        if(s_l9.getText().length() > 0){
            rls9 = "L9 = " + s_l9.getText().toString() + " " + su_l9.getSelectedItem().toString() +"\n";
        }else {
            rls9 = "";
        }

        if(s_l10.getText().length() > 0){
            rls10 = "L10 = " + s_l10.getText().toString() + " " + su_l10.getSelectedItem().toString() +"\n";
        }else {
            rls10 = "";
        }

        if(s_l11.getText().length() > 0){
            rls11 = "L11 = " + s_l11.getText().toString() + " " + su_l11.getSelectedItem().toString() +"\n";
        }else {
            rls11 = "";
        }

        if(s_l12.getText().length() > 0){
            rls12 = "L12 = " + s_l12.getText().toString() + " " + su_l12.getSelectedItem().toString() +"\n";
        }else {
            rls12 = "";
        }

        // With a result, the heading and the result line each end in two newlines. Without a
        // result, every part is blanked, so the message shrinks to a single newline followed by
        // the link.
        if(sl_inductance.getText().length() > 0){
            rlsresult = ginductance + " : " + sl_inductance.getText().toString() + " " + sl_inductanceunit.getSelectedItem().toString()+"\n\n";
            rlshead = ghead +"\n\n";
        }else {
            rlsresult = "";
            rlshead = "";
            rls1 = "";
            rls2 = "";
            rls3 = "";
            rls4 = "";
            rls5 = "";
            rls6 = "";
            rls7 = "";
            rls8 = "";
            rls9 = "";
            rls10 = "";
            rls11 = "";
            rls12 = "";
        }
        // The parts are concatenated in a fixed order: heading, input lines L1 to L12, blank line,
        // result, link.
        slresultstring = rlshead + rls1 + rls2 + rls3 + rls4 + rls5 + rls6 + rls7 + rls8 + rls9 + rls10 + rls11 + rls12 + "\n" + rlsresult + "https://play.google.com/store/apps/details?id=com.dormetro.elecsp";

        // Month names must be loaded before currentDateTime runs, because it indexes this array.
        tarrMonth = getResources().getStringArray(R.array.month_array);
        // Calendar.getInstance uses the device's default time zone and locale. The date parts are
        // stored in fields and then passed straight back into currentDateTime.
        final Calendar c = Calendar.getInstance();
        tYear = c.get(Calendar.YEAR);
        tMonth = c.get(Calendar.MONTH);
        tDay = c.get(Calendar.DAY_OF_MONTH);
        tHour = c.get(Calendar.HOUR_OF_DAY);
        tMinute = c.get(Calendar.MINUTE);
        String currdate = currentDateTime(tYear, tMonth, tDay, tHour, tMinute);
        String subject = getResources().getString(R.string.app_name) + " - " + currdate;

        // The subject and text travel as ACTION_SEND extras typed as text/plain. The chooser lets
        // the user pick the receiving app, and its title comes from resources.
        Intent Ishare = new Intent(Intent.ACTION_SEND);
        Ishare.putExtra(Intent.EXTRA_SUBJECT,subject);
        Ishare.putExtra(Intent.EXTRA_TEXT, slresultstring);
        Ishare.setDataAndType(Uri.parse(""), "text/plain");
        startActivity(Intent.createChooser(Ishare, getResources().getString(R.string.rvia_name)));

    }

    /**
     * Formats the subject date as month name, day, year, hour and minute. The month is the
     * zero-based Calendar value, so entry 0 of the resource array must be the first month. Only
     * the day is padded: day 3 becomes "03", while hour 14 and minute 7 give "14:7".
     */
    private String currentDateTime(int year, int month, int day, int hour, int minute) {

        return tarrMonth[month] + " " + LPad("" + day, "0", 2) + ", " + year +
                " " + hour + ":" + minute;
    }

    /**
     * Left-pads by prepending toPad once per missing character, for example "7" padded to length 2
     * gives "07". A string already at or past the target length comes back unchanged.
     */
    private static String LPad(String passedStr, String toPad, int length){

        String retStr = passedStr;
        for(int i = passedStr.length(); i < length; i++){
            retStr = toPad + retStr;
        }
        return retStr;
    }

    /**
     * Shows the interstitial only if it has finished loading. Otherwise the clear goes ahead
     * without an ad, and no load is started here.
     */
    private void iAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call and resumed after it, so it only runs
        // while the activity is in the foreground. The null checks guard against mAdView not being
        // set.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass call so its resources are released along
        // with the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
