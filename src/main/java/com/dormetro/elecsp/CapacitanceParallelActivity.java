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
 * Parallel capacitance calculator with up to twelve inputs. Each value is converted to farads, the
 * values are summed, and the sum is shown in the result unit the user picked.
 */
public class CapacitanceParallelActivity extends AppCompatActivity {

    private EditText p_c1, p_c2, p_c3, p_c4, p_c5, p_c6, p_c7, p_c8, p_c9, p_c10, p_c11, p_c12, pc_capacitance;
    private Spinner pu_c1, pu_c2, pu_c3, pu_c4, pu_c5, pu_c6, pu_c7, pu_c8, pu_c9, pu_c10, pu_c11, pu_c12, pc_capacitanceunit;
    private Button pc_clear, pc_share;
    int cu1 = 0, cu2 = 0, cu3 = 0, cu4 = 0, cu5 = 0, cu6 = 0,cu7 = 0, cu8 = 0, cu9 = 0, cu10 = 0, cu11 = 0, cu12 = 0,cpunit = 0;
    double c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, capacitance;
    double v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12;
    public String pcresultstring,gcapacitance,gcapacitance1,ghead;
    public String rcp1,rcp2,rcp3,rcp4,rcp5,rcp6,rcp7,rcp8,rcp9,rcp10,rcp11,rcp12,rcpresult,rcphead;
    //ADS
    private AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    //Following is the Array list for Spinner field
    public String[] spcap = {"Farad","mFarad","\u00b5Farad","nFarad","pFarad"};
    private String[] tarrMonth;
    private int tYear, tMonth, tDay,tHour,tMinute;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capacitanceparallel);

        // Gets the ad view defined in the layout.
        mAdView = findViewById(R.id.adViewcp);

        // Set an AdListener on the mAdView to wait for the AdView to finish loading.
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

        // Create an ad request.
        adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // prepare the Interstitial Ad Activity
        mInterstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Interstitial ad request Object creation
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Prepare an Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
            // After an interstitial closes, a new one is requested so a later clear has one ready
            // to show.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        //Resource Fetch - Spinner prompt
        gcapacitance = getResources().getString(R.string.capacitance_name);
        gcapacitance1 = getResources().getString(R.string.capacitance1_name);
        //Resource Fetch - ActionBar Header title
        ghead = getResources().getString(R.string.cparallel_head);
        //Setting the Header Title
        setTitle(ghead);
        //Edit text parameter initialization
        p_c1 = findViewById(R.id.pc1);
        p_c2 = findViewById(R.id.pc2);
        p_c3 = findViewById(R.id.pc3);
        p_c4 = findViewById(R.id.pc4);
        p_c5 = findViewById(R.id.pc5);
        p_c6 = findViewById(R.id.pc6);
        p_c7 = findViewById(R.id.pc7);
        p_c8 = findViewById(R.id.pc8);
        p_c9 = findViewById(R.id.pc9);
        p_c10 = findViewById(R.id.pc10);
        p_c11 = findViewById(R.id.pc11);
        p_c12 = findViewById(R.id.pc12);
        pc_capacitance = findViewById(R.id.pccapacitance);
        //Spinner parameter initialization
        pu_c1 = findViewById(R.id.pc1unit);
        pu_c2 = findViewById(R.id.pc2unit);
        pu_c3 = findViewById(R.id.pc3unit);
        pu_c4 = findViewById(R.id.pc4unit);
        pu_c5 = findViewById(R.id.pc5unit);
        pu_c6 = findViewById(R.id.pc6unit);
        pu_c7 = findViewById(R.id.pc7unit);
        pu_c8 = findViewById(R.id.pc8unit);
        pu_c9 = findViewById(R.id.pc9unit);
        pu_c10 = findViewById(R.id.pc10unit);
        pu_c11 = findViewById(R.id.pc11unit);
        pu_c12 = findViewById(R.id.pc12unit);
        pc_capacitanceunit = findViewById(R.id.pccapacitanceunit);
        //Button initialization
        pc_clear = findViewById(R.id.pcclear);
        pc_share = findViewById(R.id.pcshare);
        //Array-adapter list is to set the convert Array list into Spinner format
        ArrayAdapter<String> spcapa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,spcap);
        //Drop down list layout
        spcapa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Adapter for Spinner/Drop down list field(selection list)
        pu_c1.setAdapter(spcapa);
        pu_c1.setPrompt(gcapacitance1);
        pu_c2.setAdapter(spcapa);
        pu_c2.setPrompt(gcapacitance1);
        pu_c3.setAdapter(spcapa);
        pu_c3.setPrompt(gcapacitance1);
        pu_c4.setAdapter(spcapa);
        pu_c4.setPrompt(gcapacitance1);
        pu_c5.setAdapter(spcapa);
        pu_c5.setPrompt(gcapacitance1);
        pu_c6.setAdapter(spcapa);
        pu_c6.setPrompt(gcapacitance1);
        pu_c7.setAdapter(spcapa);
        pu_c7.setPrompt(gcapacitance1);
        pu_c8.setAdapter(spcapa);
        pu_c8.setPrompt(gcapacitance1);
        pu_c9.setAdapter(spcapa);
        pu_c9.setPrompt(gcapacitance1);
        pu_c10.setAdapter(spcapa);
        pu_c10.setPrompt(gcapacitance1);
        pu_c11.setAdapter(spcapa);
        pu_c11.setPrompt(gcapacitance1);
        pu_c12.setAdapter(spcapa);
        pu_c12.setPrompt(gcapacitance1);

        pc_capacitanceunit.setAdapter(spcapa);
        pc_capacitanceunit.setPrompt(gcapacitance);


        //Edit text parameter Listeners
        p_c1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c1.length()>0){
                    // A lone "." would make Double.parseDouble throw. Replacing it with "0." fires
                    // this watcher again, and "0." parses to 0.
                    if (p_c1.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c1.setText("0.");
                        // move the cursor to the right
                        p_c1.setSelection(p_c1.getText().length());
                    }  else {
                        // Every edit recalculates the whole sum, so the result field always
                        // matches the current inputs.
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c2.length()>0){
                    if (p_c2.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c2.setText("0.");
                        // move the cursor to the right
                        p_c2.setSelection(p_c2.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c3.length()>0){
                    if (p_c3.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c3.setText("0.");
                        // move the cursor to the right
                        p_c3.setSelection(p_c3.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c4.length()>0){
                    if (p_c4.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c4.setText("0.");
                        // move the cursor to the right
                        p_c4.setSelection(p_c4.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c5.length()>0){
                    if (p_c5.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c5.setText("0.");
                        // move the cursor to the right
                        p_c5.setSelection(p_c5.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c6.length()>0){
                    if (p_c6.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c6.setText("0.");
                        // move the cursor to the right
                        p_c6.setSelection(p_c6.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c7.length()>0){
                    if (p_c7.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c7.setText("0.");
                        // move the cursor to the right
                        p_c7.setSelection(p_c7.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c8.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c8.length()>0){
                    if (p_c8.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c8.setText("0.");
                        // move the cursor to the right
                        p_c8.setSelection(p_c8.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c9.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c9.length()>0){
                    if (p_c9.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c9.setText("0.");
                        // move the cursor to the right
                        p_c9.setSelection(p_c9.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c10.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c10.length()>0){
                    if (p_c10.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c10.setText("0.");
                        // move the cursor to the right
                        p_c10.setSelection(p_c10.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c11.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c11.length()>0){
                    if (p_c11.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c11.setText("0.");
                        // move the cursor to the right
                        p_c11.setSelection(p_c11.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        p_c12.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start
                // have just replaced old text that had length before.
                // It is an error to attempt to make changes to s from this callback.
                if (p_c12.length()>0){
                    if (p_c12.getText().toString().contentEquals(".")) {
                        // change the . to 0.
                        p_c12.setText("0.");
                        // move the cursor to the right
                        p_c12.setSelection(p_c12.getText().length());
                    }  else {
                        PCapacitanceCalculate();
                    }
                }else{
                    // call the method
                    PCapacitanceCalculate();
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called to notify you that, within s,
                // the count characters beginning at start are about to be replaced by new text with length after.
                // It is an error to attempt to make changes to s from this callback.
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called to notify you that, somewhere within s, the text has been changed.
                // It is legitimate to make further changes to s from this callback,
                // but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
            }

        });

        //Spinner Parameters Listeners
        pu_c1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Spinners also report their initial selection once laid out, so this can run the
            // calculation before any input is typed.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pu_c12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pc_capacitanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // call the method
                PCapacitanceCalculate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Clear Button implementation
        pc_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interstitial is offered only when a result is showing, so clearing an
                // already empty form shows no ad.
                if((pc_capacitance.getText().toString().trim().length() > 0)){
                    //Interstitial Ad Load
                    iAd();
                    //End of Interstitial Ad Load
                }
                // The fields are reset here, but the calls below recompute them anyway. The
                // setText and setSelection calls fire the listeners, which re-run
                // PCapacitanceCalculate.
                cu1 = 0;
                cu2 = 0;
                cu3 = 0;
                cu4 = 0;
                cu5 = 0;
                cu6 = 0;
                cu7 = 0;
                cu8 = 0;
                cu9 = 0;
                cu10 = 0;
                cu11 = 0;
                cu12 = 0;
                cpunit = 0;

                c1 = 0.0;
                c2 = 0.0;
                c3 = 0.0;
                c4 = 0.0;
                c5 = 0.0;
                c6 = 0.0;
                c7 = 0.0;
                c8 = 0.0;
                c9 = 0.0;
                c10 = 0.0;
                c11 = 0.0;
                c12 = 0.0;
                capacitance = 0.0;
                v1 = 0.0;
                v2 = 0.0;
                v3 = 0.0;
                v4= 0.0;
                v5 = 0.0;
                v6 = 0.0;
                v7 = 0.0;
                v8 = 0.0;
                v9 = 0.0;
                v10 = 0.0;
                v11 = 0.0;
                v12 = 0.0;

                //Edit Texts
                p_c1.setText("");
                p_c2.setText("");
                p_c3.setText("");
                p_c4.setText("");
                p_c5.setText("");
                p_c6.setText("");
                p_c7.setText("");
                p_c8.setText("");
                p_c9.setText("");
                p_c10.setText("");
                p_c11.setText("");
                p_c12.setText("");

                //Spinners
                pu_c1.setSelection(0);
                pu_c2.setSelection(0);
                pu_c3.setSelection(0);
                pu_c4.setSelection(0);
                pu_c5.setSelection(0);
                pu_c6.setSelection(0);
                pu_c7.setSelection(0);
                pu_c8.setSelection(0);
                pu_c9.setSelection(0);
                pu_c10.setSelection(0);
                pu_c11.setSelection(0);
                pu_c12.setSelection(0);
                pc_capacitanceunit.setSelection(0);

                //Result
                p_c1.requestFocus();
                // The result is blanked last. It should already be empty, because the sum of
                // cleared inputs is 0 and a zero result is shown as "".
                pc_capacitance.setText("");

            }
        });
        //Share Button implementation
        pc_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            //function: capacitance parallel calculator results sharing
            SharePCResults();
            }
        });

    }

    // Menu iteams
    @Override
    public boolean onCreateOptionsMenu(Menu menupcap) {
        //pass in the menu resource from the main activity class
        getMenuInflater().inflate(R.menu.clearmenu, menupcap);
        return true;
    }
    // This method is called once the menu is selected
    @Override
    public boolean onOptionsItemSelected(MenuItem pcapv)
    {
        // The clear branch repeats the Clear button logic. Both need to stay in step if either
        // changes.
        switch (pcapv.getItemId()) {
            case R.id.rsharemenu:
                //Share the results using intent
                SharePCResults();
                break;
            case R.id.clrmenu:
                //clear the input values/results
                if((pc_capacitance.getText().toString().trim().length() > 0)){
                    //Interstitial Ad Load
                    iAd();
                    //End of Interstitial Ad Load
                }
                cu1 = 0;
                cu2 = 0;
                cu3 = 0;
                cu4 = 0;
                cu5 = 0;
                cu6 = 0;
                cu7 = 0;
                cu8 = 0;
                cu9 = 0;
                cu10 = 0;
                cu11 = 0;
                cu12 = 0;
                cpunit = 0;

                c1 = 0.0;
                c2 = 0.0;
                c3 = 0.0;
                c4 = 0.0;
                c5 = 0.0;
                c6 = 0.0;
                c7 = 0.0;
                c8 = 0.0;
                c9 = 0.0;
                c10 = 0.0;
                c11 = 0.0;
                c12 = 0.0;
                capacitance = 0.0;
                v1 = 0.0;
                v2 = 0.0;
                v3 = 0.0;
                v4= 0.0;
                v5 = 0.0;
                v6 = 0.0;
                v7 = 0.0;
                v8 = 0.0;
                v9 = 0.0;
                v10 = 0.0;
                v11 = 0.0;
                v12 = 0.0;

                //Edit Texts
                p_c1.setText("");
                p_c2.setText("");
                p_c3.setText("");
                p_c4.setText("");
                p_c5.setText("");
                p_c6.setText("");
                p_c7.setText("");
                p_c8.setText("");
                p_c9.setText("");
                p_c10.setText("");
                p_c11.setText("");
                p_c12.setText("");

                //Spinners
                pu_c1.setSelection(0);
                pu_c2.setSelection(0);
                pu_c3.setSelection(0);
                pu_c4.setSelection(0);
                pu_c5.setSelection(0);
                pu_c6.setSelection(0);
                pu_c7.setSelection(0);
                pu_c8.setSelection(0);
                pu_c9.setSelection(0);
                pu_c10.setSelection(0);
                pu_c11.setSelection(0);
                pu_c12.setSelection(0);
                pc_capacitanceunit.setSelection(0);

                //Result
                p_c1.requestFocus();
                pc_capacitance.setText("");

                break;
            case R.id.adcfreemenu:
                //Ad free application download
                final Intent pcapstore = new Intent(Intent.ACTION_VIEW);
                // This opens a store listing through a market: URI. It needs an app on the device
                // that handles that scheme; with none installed, the item does nothing.
                pcapstore.setData(Uri.parse("market://details?id=com.dormetro.ElectricalSeriesParallel"));
                try {
                    startActivity(pcapstore);
                } catch (ActivityNotFoundException e) {
                }
                break;
        }
        // Every handled item still falls through to the superclass, so items like the home button
        // keep their default handling.
        return super.onOptionsItemSelected(pcapv);

    }

    //Capacitance Parallel calculation coding
    private void PCapacitanceCalculate(){

        //Capacitance Parallel field coding
        if(p_c1.getText().toString().contentEquals("")){
            c1 = 0.0;
        }else{
            // Any other text is passed straight to parseDouble. This relies on the field only
            // letting numeric text through.
            c1 = Double.parseDouble(p_c1.getText().toString());
        }

        if(p_c2.getText().toString().contentEquals("")){
            c2 = 0.0;
        }else{
            c2 = Double.parseDouble(p_c2.getText().toString());
        }

        if(p_c3.getText().toString().contentEquals("")){
            c3 = 0.0;
        }else{
            c3 = Double.parseDouble(p_c3.getText().toString());
        }

        if(p_c4.getText().toString().contentEquals("")){
            c4 = 0.0;
        }else{
            c4 = Double.parseDouble(p_c4.getText().toString());
        }

        if(p_c5.getText().toString().contentEquals("")){
            c5 = 0.0;
        }else{
            c5 = Double.parseDouble(p_c5.getText().toString());
        }

        if(p_c6.getText().toString().contentEquals("")){
            c6 = 0.0;
        }else{
            c6 = Double.parseDouble(p_c6.getText().toString());
        }

        if(p_c7.getText().toString().contentEquals("")){
            c7 = 0.0;
        }else{
            c7 = Double.parseDouble(p_c7.getText().toString());
        }

        if(p_c8.getText().toString().contentEquals("")){
            c8 = 0.0;
        }else{
            c8 = Double.parseDouble(p_c8.getText().toString());
        }

        if(p_c9.getText().toString().contentEquals("")){
            c9 = 0.0;
        }else{
            c9 = Double.parseDouble(p_c9.getText().toString());
        }

        if(p_c10.getText().toString().contentEquals("")){
            c10 = 0.0;
        }else{
            c10 = Double.parseDouble(p_c10.getText().toString());
        }

        if(p_c11.getText().toString().contentEquals("")){
            c11 = 0.0;
        }else{
            c11 = Double.parseDouble(p_c11.getText().toString());
        }

        if(p_c12.getText().toString().contentEquals("")){
            c12 = 0.0;
        }else{
            c12 = Double.parseDouble(p_c12.getText().toString());
        }

        //Capacitance Parallel Spinner coding
        cu1 = pu_c1.getSelectedItemPosition();
        cu2 = pu_c2.getSelectedItemPosition();
        cu3 = pu_c3.getSelectedItemPosition();
        cu4 = pu_c4.getSelectedItemPosition();
        cu5 = pu_c5.getSelectedItemPosition();
        cu6 = pu_c6.getSelectedItemPosition();
        cu7 = pu_c7.getSelectedItemPosition();
        cu8 = pu_c8.getSelectedItemPosition();
        cu9 = pu_c9.getSelectedItemPosition();
        cu10 = pu_c10.getSelectedItemPosition();
        cu11 = pu_c11.getSelectedItemPosition();
        cu12 = pu_c12.getSelectedItemPosition();

        //Capacitance Parallel metric conversion
        if(cu1 == 0)
        {
            // Farads need no scaling. The multiply by 1 keeps this branch the same shape as the
            // others.
            c1 = (1 * c1);
        }
        else if(cu1 == 1)
        {
            // mF to F: 22 mF becomes 0.022 F.
            c1 = (c1 / 1000);
        }
        else if(cu1 == 2)
        {
            // µF to F: 47 µF becomes 4.7e-5 F.
            c1 = (c1 / 1000000);
        }
        else if(cu1 == 3)
        {
            // nF to F: 100 nF becomes 1.0e-7 F.
            c1 = (c1 / 1000000000);
        }
        else if(cu1 == 4)
        {
            // pF to F is done in two steps, /1e9 and then /1000. 1000000000 is the largest power
            // of ten that fits an int literal. Example: 470 pF becomes 4.7e-7, then 4.7e-10 F.
            c1 = (c1 / 1000000000);
            c1 = (c1/1000);
        }

        // The same farad conversion is applied to each of the remaining inputs.
        if(cu2 == 0)
        {
            c2 = (1 * c2);
        }
        else if(cu2 == 1)
        {
            c2 = (c2 / 1000);
        }
        else if(cu2 == 2)
        {
            c2 = (c2 / 1000000);
        }
        else if(cu2 == 3)
        {
            c2 = (c2 / 1000000000);
        }
        else if(cu2 == 4)
        {
            c2 = (c2 / 1000000000);
            c2 = (c2/1000);
        }

        if(cu3 == 0)
        {
            c3 = (1 * c3);
        }
        else if(cu3 == 1)
        {
            c3 = (c3 / 1000);
        }
        else if(cu3 == 2)
        {
            c3 = (c3 / 1000000);
        }
        else if(cu3 == 3)
        {
            c3 = (c3 / 1000000000);
        }
        else if(cu3 == 4)
        {
            c3 = (c3 / 1000000000);
            c3 = (c3/1000);
        }

        if(cu4 == 0)
        {
            c4 = (1 * c4);
        }
        else if(cu4 == 1)
        {
            c4 = (c4 / 1000);
        }
        else if(cu4 == 2)
        {
            c4 = (c4 / 1000000);
        }
        else if(cu4 == 3)
        {
            c4 = (c4 / 1000000000);
        }
        else if(cu4 == 4)
        {
            c4 = (c4 / 1000000000);
            c4 = (c4/1000);
        }

        if(cu5 == 0)
        {
            c5 = (1 * c5);
        }
        else if(cu5 == 1)
        {
            c5 = (c5 / 1000);
        }
        else if(cu5 == 2)
        {
            c5 = (c5 / 1000000);
        }
        else if(cu5 == 3)
        {
            c5 = (c5 / 1000000000);
        }
        else if(cu5 == 4)
        {
            c5 = (c5 / 1000000000);
            c5 = (c5/1000);
        }

        if(cu6 == 0)
        {
            c6 = (1 * c6);
        }
        else if(cu6 == 1)
        {
            c6 = (c6 / 1000);
        }
        else if(cu6 == 2)
        {
            c6 = (c6 / 1000000);
        }
        else if(cu6 == 3)
        {
            c6 = (c6 / 1000000000);
        }
        else if(cu6 == 4)
        {
            c6 = (c6 / 1000000000);
            c6 = (c6/1000);
        }

        if(cu7 == 0)
        {
            c7 = (1 * c7);
        }
        else if(cu7 == 1)
        {
            c7 = (c7 / 1000);
        }
        else if(cu7 == 2)
        {
            c7 = (c7 / 1000000);
        }
        else if(cu7 == 3)
        {
            c7 = (c7 / 1000000000);
        }
        else if(cu7 == 4)
        {
            c7 = (c7 / 1000000000);
            c7 = (c7/1000);
        }

        if(cu8 == 0)
        {
            c8 = (1 * c8);
        }
        else if(cu8 == 1)
        {
            c8 = (c8 / 1000);
        }
        else if(cu8 == 2)
        {
            c8 = (c8 / 1000000);
        }
        else if(cu8 == 3)
        {
            c8 = (c8 / 1000000000);
        }
        else if(cu8 == 4)
        {
            c8 = (c8 / 1000000000);
            c8 = (c8/1000);
        }

        if(cu9 == 0)
        {
            c9 = (1 * c9);
        }
        else if(cu9 == 1)
        {
            c9 = (c9 / 1000);
        }
        else if(cu9 == 2)
        {
            c9 = (c9 / 1000000);
        }
        else if(cu9 == 3)
        {
            c9 = (c9 / 1000000000);
        }
        else if(cu9 == 4)
        {
            c9 = (c9 / 1000000000);
            c9 = (c9/1000);
        }

        if(cu10 == 0)
        {
            c10 = (1 * c10);
        }
        else if(cu10 == 1)
        {
            c10 = (c10 / 1000);
        }
        else if(cu10 == 2)
        {
            c10 = (c10 / 1000000);
        }
        else if(cu10 == 3)
        {
            c10 = (c10 / 1000000000);
        }
        else if(cu10 == 4)
        {
            c10 = (c10 / 1000000000);
            c10 = (c10/1000);
        }

        if(cu11 == 0)
        {
            c11 = (1 * c11);
        }
        else if(cu11 == 1)
        {
            c11 = (c11 / 1000);
        }
        else if(cu11 == 2)
        {
            c11 = (c11 / 1000000);
        }
        else if(cu11 == 3)
        {
            c11 = (c11 / 1000000000);
        }
        else if(cu11 == 4)
        {
            c11 = (c11 / 1000000000);
            c11 = (c11/1000);
        }

        if(cu12 == 0)
        {
            c12 = (1 * c12);
        }
        else if(cu12 == 1)
        {
            c12 = (c12 / 1000);
        }
        else if(cu12 == 2)
        {
            c12 = (c12 / 1000000);
        }
        else if(cu12 == 3)
        {
            c12 = (c12 / 1000000000);
        }
        else if(cu12 == 4)
        {
            c12 = (c12 / 1000000000);
            c12 = (c12/1000);
        }

        //Capacitance Parallel result spinner
        cpunit = pc_capacitanceunit.getSelectedItemPosition();

        // Parallel capacitances add directly. Example: 10 µF + 22 µF = 1.0e-5 + 2.2e-5 = 3.2e-5 F.
        capacitance = (c1 + c2 + c3 + c4 + c5 + c6 + c7 + c8 + c9 + c10 + c11 +c12);

        //Capacitance Parallel result spinner units conversion
        if(cpunit == 0)
        {
            capacitance = (1 * capacitance);
        }
        else if(cpunit == 1)
        {
            capacitance = (1000 * capacitance);
        }
        else if(cpunit == 2)
        {
            capacitance = (1000000 * capacitance);
        }
        else if(cpunit == 3)
        {
            // 1000000000 is an int, but multiplying it by a double gives double arithmetic, so it
            // cannot overflow.
            capacitance = (1000000000 * capacitance);
        }
        else if(cpunit == 4)
        {
            // The pF factor of 1e12 is applied as 1e9 × 1000, because 1000000000000 is too large
            // for an int literal. Example: 4.7e-10 F becomes 0.47, then 470 pF.
            capacitance = (1000000000 * capacitance);
            capacitance = (capacitance * 1000);
        }

        //Capacitance Parallel field output
        if (capacitance == 0.0){
            pc_capacitance.setText("");
        } else {
            // String.valueOf may give scientific notation, such as "1.0E-5" when a small total is
            // shown in farads.
            pc_capacitance.setText(String.valueOf(capacitance));
        }

        // Long numbers, past 15 characters, get a smaller font so they stay readable in the field.
        if(pc_capacitance.length()>15)
        {
            pc_capacitance.setTextSize(16);
        }
        else
        {
            pc_capacitance.setTextSize(18);
        }

    }

    //Sharing of Capacitance Parallel calculator results
    private void SharePCResults(){

        //Capacitance Parallel results share coding
        if(p_c1.getText().length() > 0){
            // The shared line uses the text exactly as typed, with its own unit, not the value
            // converted to farads.
            rcp1 = "C1" + " = " + p_c1.getText().toString() + " " + pu_c1.getSelectedItem().toString() + "\n";
        }else{
            rcp1="";
        }

        if(p_c2.getText().length() > 0){
            rcp2 = "C2" + " = " + p_c2.getText().toString() + " " + pu_c2.getSelectedItem().toString() + "\n";
        }else{
            rcp2="";
        }

        if(p_c3.getText().length() > 0){
            rcp3 = "C3" + " = " + p_c3.getText().toString() + " " + pu_c3.getSelectedItem().toString() + "\n";
        }else{
            rcp3="";
        }

        if(p_c4.getText().length() > 0){
            rcp4 = "C4" + " = " + p_c4.getText().toString() + " " + pu_c4.getSelectedItem().toString() + "\n";
        }else{
            rcp4="";
        }

        if(p_c5.getText().length() > 0){
            rcp5 = "C5" + " = " + p_c5.getText().toString() + " " + pu_c5.getSelectedItem().toString() + "\n";
        }else{
            rcp5="";
        }

        if(p_c6.getText().length() > 0){
            rcp6 = "C6" + " = " + p_c6.getText().toString() + " " + pu_c6.getSelectedItem().toString() + "\n";
        }else{
            rcp6="";
        }

        if(p_c7.getText().length() > 0){
            rcp7 = "C7" + " = " + p_c7.getText().toString() + " " + pu_c7.getSelectedItem().toString() + "\n";
        }else{
            rcp7="";
        }

        if(p_c8.getText().length() > 0){
            rcp8 = "C8" + " = " + p_c8.getText().toString() + " " + pu_c8.getSelectedItem().toString() + "\n";
        }else{
            rcp8="";
        }

        if(p_c9.getText().length() > 0){
            rcp9 = "C9" + " = " + p_c9.getText().toString() + " " + pu_c9.getSelectedItem().toString() + "\n";
        }else{
            rcp9="";
        }

        if(p_c10.getText().length() > 0){
            rcp10 = "C10" + " = " + p_c10.getText().toString() + " " + pu_c10.getSelectedItem().toString() + "\n";
        }else{
            rcp10="";
        }

        if(p_c11.getText().length() > 0){
            rcp11 = "C11" + " = " + p_c11.getText().toString() + " " + pu_c11.getSelectedItem().toString() + "\n";
        }else{
            rcp11="";
        }

        if(p_c12.getText().length() > 0){
            rcp12 = "C12" + " = " + p_c12.getText().toString() + " " + pu_c12.getSelectedItem().toString() + "\n";
        }else{
            rcp12="";
        }

        // Inputs are shared only when a result is showing.
        if(pc_capacitance.getText().length() > 0){
            rcpresult = gcapacitance + " : " + pc_capacitance.getText().toString() + " " + pc_capacitanceunit.getSelectedItem().toString()+ "\n" + "\n";
            rcphead = ghead + "\n" + "\n";
        }else{
            // With no result, every line is blanked, so the shared text is just the blank line and
            // the store link.
            rcpresult="";rcphead = "";rcp1="";rcp2="";rcp3="";rcp4="";rcp5="";rcp6="";rcp7="";rcp8="";rcp9="";rcp10="";rcp11="";rcp12="";
        }

        pcresultstring = rcphead + rcp1 + rcp2 + rcp3 + rcp4 + rcp5 + rcp6 + rcp7 + rcp8 + rcp9 + rcp10 + rcp11 + rcp12
                + "\n" + rcpresult + "https://play.google.com/store/apps/details?id=com.dormetro.elecsp";

        //Android Intent Text sharing coding
        tarrMonth = getResources().getStringArray(R.array.month_array);
        // The subject line is stamped with the device's local time when share is pressed.
        final Calendar c = Calendar.getInstance();
        tYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, 0 to 11, which suits it as a direct index into
        // month_array. That array needs twelve entries in calendar order.
        tMonth = c.get(Calendar.MONTH);
        tDay = c.get(Calendar.DAY_OF_MONTH);
        tHour = c.get(Calendar.HOUR_OF_DAY);
        tMinute = c.get(Calendar.MINUTE);

        final String fdto = currentDateTime(tYear, tMonth, tDay, tHour, tMinute);

        final Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + fdto);
        i.putExtra(android.content.Intent.EXTRA_TEXT, pcresultstring);
        // Only the text/plain type matters here. The data URI is empty and carries no content.
        i.setDataAndType(Uri.parse(""), "text/plain");

        //Following coding is for sharing the calculator results to the other Applications properly
        startActivity(Intent.createChooser(i, getResources().getString(R.string.rvia_name)));

    }

    //Current system date time fetching method
    private String currentDateTime(int tYear,int tMonth, int tDay,int tHour, int tMinute) {
        // tMonth must be 0 to 11, or the array lookup throws.
        return tarrMonth[tMonth] + " " + LPad(tDay + "", "0", 2)+ ", "+ tYear + " " + tHour + ":" + LPad(tMinute + "", "0", 2);
    }

    //Left side padding method: prefixes fill until input reaches length
    private static String LPad(String input,String fill,int length) {
        // Example: LPad("7", "0", 2) adds one "0" and returns "07".
        final int padCount = length - input.length();
        for (int i = 0; i < padCount; i++) {
            input = fill + input;
        }
        return input;
    }

    // Shows the interstitial ad if one has been loaded
    private void iAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, so its
        // work stops while the screen is hidden.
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
        // The banner is destroyed before the activity is torn down, releasing its resources.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


}
