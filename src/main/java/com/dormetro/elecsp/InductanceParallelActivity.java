/*
 * Calculates the equivalent inductance of up to twelve inductors in parallel while the user types,
 * and can send the inputs and result as plain text. Each edit of an input field, except a lone
 * ".", and each unit spinner change calls PInductanceCalculate. That method rereads all twelve
 * fields and units, converts them to henries, sums the reciprocals and writes the result in the
 * chosen output unit. Clearing, from the button or the menu, resets every view and first shows an
 * interstitial ad if a result is showing. Sharing goes through SharePLResults. A banner and an
 * interstitial ad are loaded in onCreate and follow the activity lifecycle.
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
 * The views are the real state of the calculator: the numeric fields below are scratch values that
 * PInductanceCalculate overwrites on every run, so reading them outside that method gives only the
 * last computed snapshot.
 */
public class InductanceParallelActivity extends AppCompatActivity {

	/**
	 * Twelve editable inputs, p_l1 to p_l12, plus pl_inductance, where the computed result is
	 * written.
	 */
	private EditText p_l1,p_l2,p_l3,p_l4,p_l5,p_l6,p_l7,p_l8,p_l9,p_l10,p_l11,p_l12,pl_inductance;
	/**
	 * One unit spinner per input, plus pl_inductanceunit for the output unit; every spinner shares
	 * the adapter built from splind.
	 */
	private Spinner pu_l1,pu_l2,pu_l3,pu_l4,pu_l5,pu_l6,pu_l7,pu_l8,pu_l9,pu_l10,pu_l11,pu_l12,pl_inductanceunit;
	private Button pl_clear;
	private Button pl_share;
	/**
	 * After PInductanceCalculate runs, l1 to l12 hold each input in henries and v1 to v12 hold its
	 * reciprocal, or 0 for an empty or zero input; tinductance is the reciprocal sum and
	 * inductance the displayed result.
	 */
	double l1,l2,l3,l4,l5,l6,l7,l8,l9,l10,l11,l12,v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12,inductance,tinductance;
	/**
	 * Selected spinner positions: 0, 1 and 2 are Henry, mHenry and µHenry, in the order of splind.
	 */
	int lu1=0,lu2=0,lu3=0,lu4=0,lu5=0,lu6=0,lu7=0,lu8=0,lu9=0,lu10=0,lu11=0,lu12=0,lunit=0;
	public String ginductance,ginductance1;
	/**
	 * Pieces of the share message; rlp1 to rlp12 each hold one input line or an empty string.
	 */
	public String plresultstring,rlp1,rlp2,rlp3,rlp4,rlp5,rlp6,rlp7,rlp8,rlp9,rlp10,rlp11,rlp12,rlpresult,rlphead;
	/**
	 * Order matters: PInductanceCalculate maps position 0 to a factor of 1, position 1 to 1000 and
	 * position 2 to 1,000,000, so reordering these labels changes the arithmetic.
	 */
	public String[] splind=new String[]{"Henry","mHenry","\u00B5Henry"};
	/**
	 * Date parts read at share time and passed to currentDateTime; tarrMonth holds the month names
	 * from resources.
	 */
	private int tYear,tMonth,tDay,tHour,tMinute;
	private String[] tarrMonth;
	public String ghead;
	private AdView mAdView;
	private AdRequest adRequest;
	private InterstitialAd mInterstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.inductanceparallel);
		// The banner is shown only after an ad loads and is removed from the layout on failure, so
		// a failed load leaves no empty gap.
		mAdView = findViewById(R.id.adViewlp);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(AdView.VISIBLE);
			}
			@Override
			public void onAdFailedToLoad(int error) {
				mAdView.setVisibility(AdView.GONE);
			}
		});
		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// The interstitial is loaded up front and reloaded each time it closes, so iAd can usually
		// show one on the next clear.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdClosed() {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});


		// ginductance labels the result in shared text and prompts the output spinner;
		// ginductance1 prompts the twelve input spinners.
		ginductance = getResources().getString(R.string.inductance_name);
		ginductance1 = getResources().getString(R.string.inductance1_name);

		ghead = getResources().getString(R.string.iparallel_head);
		setTitle(ghead);

		p_l1 = findViewById(R.id.pl1);
		p_l2 = findViewById(R.id.pl2);
		p_l3 = findViewById(R.id.pl3);
		p_l4 = findViewById(R.id.pl4);
		p_l5 = findViewById(R.id.pl5);
		p_l6 = findViewById(R.id.pl6);
		p_l7 = findViewById(R.id.pl7);
		p_l8 = findViewById(R.id.pl8);
		p_l9 = findViewById(R.id.pl9);
		p_l10 = findViewById(R.id.pl10);
		p_l11 = findViewById(R.id.pl11);
		p_l12 = findViewById(R.id.pl12);
		pl_inductance = findViewById(R.id.plinductance);
		pu_l1 = findViewById(R.id.pl1unit);
		pu_l2 = findViewById(R.id.pl2unit);
		pu_l3 = findViewById(R.id.pl3unit);
		pu_l4 = findViewById(R.id.pl4unit);
		pu_l5 = findViewById(R.id.pl5unit);
		pu_l6 = findViewById(R.id.pl6unit);
		pu_l7 = findViewById(R.id.pl7unit);
		pu_l8 = findViewById(R.id.pl8unit);
		pu_l9 = findViewById(R.id.pl9unit);
		pu_l10 = findViewById(R.id.pl10unit);
		pu_l11 = findViewById(R.id.pl11unit);
		pu_l12 = findViewById(R.id.pl12unit);
		pl_inductanceunit = findViewById(R.id.plinductanceunit);
		pl_clear = findViewById(R.id.plclear);
		pl_share = findViewById(R.id.plshare);


		// A single adapter serves all thirteen spinners, so each one offers the same three units
		// in the same order.
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item,splind);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


		pu_l1.setAdapter(adapter);
		pu_l1.setPrompt(ginductance1);

		pu_l2.setAdapter(adapter);
		pu_l2.setPrompt(ginductance1);

		pu_l3.setAdapter(adapter);
		pu_l3.setPrompt(ginductance1);

		pu_l4.setAdapter(adapter);
		pu_l4.setPrompt(ginductance1);

		pu_l5.setAdapter(adapter);
		pu_l5.setPrompt(ginductance1);

		pu_l6.setAdapter(adapter);
		pu_l6.setPrompt(ginductance1);

		pu_l7.setAdapter(adapter);
		pu_l7.setPrompt(ginductance1);

		pu_l8.setAdapter(adapter);
		pu_l8.setPrompt(ginductance1);

		pu_l9.setAdapter(adapter);
		pu_l9.setPrompt(ginductance1);

		pu_l10.setAdapter(adapter);
		pu_l10.setPrompt(ginductance1);

		pu_l11.setAdapter(adapter);
		pu_l11.setPrompt(ginductance1);

		pu_l12.setAdapter(adapter);
		pu_l12.setPrompt(ginductance1);

		pl_inductanceunit.setAdapter(adapter);
		pl_inductanceunit.setPrompt(ginductance);


		// A lone "." is turned into "0." so it parses as a number
		p_l1.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			// setText("0.") fires this listener again from inside itself; on that pass the text is
			// "0.", not ".", so it falls through to PInductanceCalculate, which parses "0." as 0.
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l1.length() > 0) && (p_l1.getText().toString().contentEquals(".")))
				{
					p_l1.setText("0.");
					p_l1.setSelection(p_l1.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}

			}
		});

		// The remaining eleven watchers repeat the first one for their own field and spinner pair.
		p_l2.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l2.length() > 0) && (p_l2.getText().toString().contentEquals(".")))
				{
					p_l2.setText("0.");
					p_l2.setSelection(p_l2.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}

			}
		});

		p_l3.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l3.length() > 0) && (p_l3.getText().toString().contentEquals(".")))
				{
					p_l3.setText("0.");
					p_l3.setSelection(p_l3.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}

			}
		});

		p_l4.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l4.length() > 0) && (p_l4.getText().toString().contentEquals(".")))
				{
					p_l4.setText("0.");
					p_l4.setSelection(p_l4.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}

			}
		});

		p_l5.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l5.length() > 0) && (p_l5.getText().toString().contentEquals(".")))
				{
					p_l5.setText("0.");
					p_l5.setSelection(p_l5.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}

			}
		});

		p_l6.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l6.length() > 0) && (p_l6.getText().toString().contentEquals(".")))
				{
					p_l6.setText("0.");
					p_l6.setSelection(p_l6.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}

			}
		});

		p_l7.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l7.length() > 0) && (p_l7.getText().toString().contentEquals(".")))
				{
					p_l7.setText("0.");
					p_l7.setSelection(p_l7.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}
			}
		});

		p_l8.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l8.length() > 0) && (p_l8.getText().toString().contentEquals(".")))
				{
					p_l8.setText("0.");
					p_l8.setSelection(p_l8.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}
			}
		});

		p_l9.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l9.length() > 0) && (p_l9.getText().toString().contentEquals(".")))
				{
					p_l9.setText("0.");
					p_l9.setSelection(p_l9.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}
			}
		});

		p_l10.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l10.length() > 0) && (p_l10.getText().toString().contentEquals(".")))
				{
					p_l10.setText("0.");
					p_l10.setSelection(p_l10.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}
			}
		});

		p_l11.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l11.length() > 0) && (p_l11.getText().toString().contentEquals(".")))
				{
					p_l11.setText("0.");
					p_l11.setSelection(p_l11.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}
			}
		});

		p_l12.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){}
			public void onTextChanged(CharSequence s,int start, int before,int count)
			{
				if((p_l12.length() > 0) && (p_l12.getText().toString().contentEquals(".")))
				{
					p_l12.setText("0.");
					p_l12.setSelection(p_l12.getText().length());
				}
				else
				{
					PInductanceCalculate();
				}
			}
		});


		// Changing any unit recalculates at once, so the result always matches the current spinner
		// positions without a separate calculate button.
		pu_l1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {  }
		});

		pu_l2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate();  }
			public void onNothingSelected(AdapterView<?> adapter) { }
		});

		pu_l3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate();  }
			public void onNothingSelected(AdapterView<?> adapter) {   }
		});

		pu_l4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate();  }
			public void onNothingSelected(AdapterView<?> adapter) { }
		});


		pu_l5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {   }
		});

		pu_l6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {   }
		});

		pu_l7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {   }
		});

		pu_l8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {   }
		});

		pu_l9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {   }
		});

		pu_l10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {   }
		});


		pu_l11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {   }
		});

		pu_l12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {  }
		});

		// The output unit spinner only rescales the final value; it does not change the inputs.
		pl_inductanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter,View av, int pos, long row)
			{ PInductanceCalculate(); }
			public void onNothingSelected(AdapterView<?> adapter) {   }
		});


		// Clear handler; the same steps are repeated in the clrmenu case of onOptionsItemSelected,
		// so a change to one should be copied to the other.
		pl_clear.setOnClickListener(new View.OnClickListener() {
								   @Override
								   public void onClick(View v)
								   {
									   // The ad check comes first because it tests whether a
									   // result is showing, and the steps below empty that field.
									   if (pl_inductance.getText().toString().trim().length() > 0) {
										   iAd();
									   }

									   lu1=0;lu2=0;lu3=0;lu4=0;lu5=0;lu6=0;lu7=0;lu8=0;lu9=0;lu10=0;lu11=0;lu12=0;lunit=0;
									   l1=0;l2=0;l3=0;l4=0;l5=0;l6=0;l7=0;l8=0;l9=0;l10=0;l11=0;l12=0;inductance=0;
									   v1=0;v2=0;v3=0;v4=0;v5=0;v6=0;v7=0;v8=0;v9=0;v10=0;v11=0;v12=0;

									   // Each setText("") fires that field's watcher, which runs
									   // PInductanceCalculate with the remaining inputs while
									   // clearing goes on.
									   p_l1.setText("");
									   p_l2.setText("");
									   p_l3.setText("");
									   p_l4.setText("");
									   p_l5.setText("");
									   p_l6.setText("");
									   p_l7.setText("");
									   p_l8.setText("");
									   p_l9.setText("");
									   p_l10.setText("");
									   p_l11.setText("");
									   p_l12.setText("");

									   // Resetting the spinners to position 0 puts every unit back
									   // to Henry.
									   pu_l1.setSelection(0);
									   pu_l2.setSelection(0);
									   pu_l3.setSelection(0);
									   pu_l4.setSelection(0);
									   pu_l5.setSelection(0);
									   pu_l6.setSelection(0);
									   pu_l7.setSelection(0);
									   pu_l8.setSelection(0);
									   pu_l9.setSelection(0);
									   pu_l10.setSelection(0);
									   pu_l11.setSelection(0);
									   pu_l12.setSelection(0);

									   pl_inductanceunit.setSelection(0);

									   p_l1.requestFocus();
									   // Emptying the result last leaves it blank however the
									   // recalculations above came out.
									   pl_inductance.setText("");

								   }
							   });

		// Share reads the views at the moment of the tap, not a cached result.
		pl_share.setOnClickListener(new View.OnClickListener() {
									   @Override
									   public void onClick(View v) {
										   SharePLResults();
									   }
								   });

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu offers the same clear and share actions as the buttons, plus an item that opens
		// an external listing.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

			// If no installed app can handle the market: URI, startActivity throws
			// ActivityNotFoundException, which is caught and ignored, so the tap does nothing.
			case R.id.adcfreemenu:
				Intent i = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=com.dormetro.ElectricalSeriesParallel"));
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
				}
				break;

			// Same reset as the clear button; the order of steps and the reasons are the same.
			case R.id.clrmenu:

				if (pl_inductance.getText().toString().trim().length() > 0) {
					iAd();
				}


				lu1=0;lu2=0;lu3=0;lu4=0;lu5=0;lu6=0;lu7=0;lu8=0;lu9=0;lu10=0;lu11=0;lu12=0;lunit=0;
				l1=0;l2=0;l3=0;l4=0;l5=0;l6=0;l7=0;l8=0;l9=0;l10=0;l11=0;l12=0;inductance=0;
				v1=0;v2=0;v3=0;v4=0;v5=0;v6=0;v7=0;v8=0;v9=0;v10=0;v11=0;v12=0;

				p_l1.setText("");
				p_l2.setText("");
				p_l3.setText("");
				p_l4.setText("");
				p_l5.setText("");
				p_l6.setText("");
				p_l7.setText("");
				p_l8.setText("");
				p_l9.setText("");
				p_l10.setText("");
				p_l11.setText("");
				p_l12.setText("");

				pu_l1.setSelection(0);
				pu_l2.setSelection(0);
				pu_l3.setSelection(0);
				pu_l4.setSelection(0);
				pu_l5.setSelection(0);
				pu_l6.setSelection(0);
				pu_l7.setSelection(0);
				pu_l8.setSelection(0);
				pu_l9.setSelection(0);
				pu_l10.setSelection(0);
				pu_l11.setSelection(0);
				pu_l12.setSelection(0);

				pl_inductanceunit.setSelection(0);

				p_l1.requestFocus();
				pl_inductance.setText("");

				break;
			case R.id.rsharemenu:
				SharePLResults();
				break;

		}
		// Every handled case breaks to here, so the superclass sees each item as well.
		return super.onOptionsItemSelected(item);
	}



	/**
	 * Recomputes the parallel result from scratch on each call, reading every field and spinner,
	 * so it does not depend on which view changed or on earlier results.
	 */
	private void PInductanceCalculate()
	{

		// An empty field counts as 0, which the reciprocal step below then skips; any other text
		// goes straight to Double.parseDouble.
		if (p_l1.getText().toString().contentEquals("")) { l1=0; } else { l1 = Double.parseDouble(p_l1.getText().toString()); }
		if (p_l2.getText().toString().contentEquals("")) { l2=0; } else { l2 = Double.parseDouble(p_l2.getText().toString()); }
		if (p_l3.getText().toString().contentEquals("")) { l3=0; } else { l3 = Double.parseDouble(p_l3.getText().toString()); }
		if (p_l4.getText().toString().contentEquals("")) { l4=0; } else { l4 = Double.parseDouble(p_l4.getText().toString()); }
		if (p_l5.getText().toString().contentEquals("")) { l5=0; } else { l5 = Double.parseDouble(p_l5.getText().toString()); }
		if (p_l6.getText().toString().contentEquals("")) { l6=0; } else { l6 = Double.parseDouble(p_l6.getText().toString()); }
		if (p_l7.getText().toString().contentEquals("")) { l7=0; } else { l7 = Double.parseDouble(p_l7.getText().toString()); }
		if (p_l8.getText().toString().contentEquals("")) { l8=0; } else { l8 = Double.parseDouble(p_l8.getText().toString()); }
		if (p_l9.getText().toString().contentEquals("")) { l9=0; } else { l9 = Double.parseDouble(p_l9.getText().toString()); }
		if (p_l10.getText().toString().contentEquals("")) { l10=0; } else { l10 = Double.parseDouble(p_l10.getText().toString()); }
		if (p_l11.getText().toString().contentEquals("")) { l11=0; } else { l11 = Double.parseDouble(p_l11.getText().toString()); }
		if (p_l12.getText().toString().contentEquals("")) { l12=0; } else { l12 = Double.parseDouble(p_l12.getText().toString()); }


		// Unit positions are read fresh rather than relying on lu1 to lu12 from an earlier call or
		// a clear.
		lu1=pu_l1.getSelectedItemPosition();
		lu2=pu_l2.getSelectedItemPosition();
		lu3=pu_l3.getSelectedItemPosition();
		lu4=pu_l4.getSelectedItemPosition();
		lu5=pu_l5.getSelectedItemPosition();
		lu6=pu_l6.getSelectedItemPosition();
		lu7=pu_l7.getSelectedItemPosition();
		lu8=pu_l8.getSelectedItemPosition();
		lu9=pu_l9.getSelectedItemPosition();
		lu10=pu_l10.getSelectedItemPosition();
		lu11=pu_l11.getSelectedItemPosition();
		lu12=pu_l12.getSelectedItemPosition();

		// Converts to henries: position 1 divides by 1000 and position 2 by 1,000,000; for example
		// 470 in µHenry becomes 0.00047, and position 0 leaves the value as it is.
		if (lu1==0) { l1=l1*1; } else if (lu1==1) { l1=l1/1000; } else if (lu1==2) {l1=l1/1000000; }
		if (lu2==0) { l2=l2*1; } else if (lu2==1) { l2=l2/1000; } else if (lu2==2) {l2=l2/1000000; }
		if (lu3==0) { l3=l3*1; } else if (lu3==1) { l3=l3/1000; } else if (lu3==2) {l3=l3/1000000; }
		if (lu4==0) { l4=l4*1; } else if (lu4==1) { l4=l4/1000; } else if (lu4==2) {l4=l4/1000000; }
		if (lu5==0) { l5=l5*1; } else if (lu5==1) { l5=l5/1000; } else if (lu5==2) {l5=l5/1000000; }
		if (lu6==0) { l6=l6*1; } else if (lu6==1) { l6=l6/1000; } else if (lu6==2) {l6=l6/1000000; }
		if (lu7==0) { l7=l7*1; } else if (lu7==1) { l7=l7/1000; } else if (lu7==2) {l7=l7/1000000; }
		if (lu8==0) { l8=l8*1; } else if (lu8==1) { l8=l8/1000; } else if (lu8==2) {l8=l8/1000000; }
		if (lu9==0) { l9=l9*1; } else if (lu9==1) { l9=l9/1000; } else if (lu9==2) {l9=l9/1000000; }
		if (lu10==0) { l10=l10*1; } else if (lu10==1) { l10=l10/1000; } else if (lu10==2) {l10=l10/1000000; }
		if (lu11==0) { l11=l11*1; } else if (lu11==1) { l11=l11/1000; } else if (lu11==2) {l11=l11/1000000; }
		if (lu12==0) { l12=l12*1; } else if (lu12==1) { l12=l12/1000; } else if (lu12==2) {l12=l12/1000000; }
		lunit=pl_inductanceunit.getSelectedItemPosition();

		// Parallel inductance: 1/L = sum of 1/Ln, empty inputs are skipped
		if (l1==0) { v1=0; } else { v1=1/l1; }
		if (l2==0) { v2=0; } else { v2=1/l2; }
		if (l3==0) { v3=0; } else { v3=1/l3; }
		if (l4==0) { v4=0; } else { v4=1/l4; }
		if (l5==0) { v5=0; } else { v5=1/l5; }
		if (l6==0) { v6=0; } else { v6=1/l6; }
		if (l7==0) { v7=0; } else { v7=1/l7; }
		if (l8==0) { v8=0; } else { v8=1/l8; }
		if (l9==0) { v9=0; } else { v9=1/l9; }
		if (l10==0) { v10=0; } else { v10=1/l10; }
		if (l11==0) { v11=0; } else { v11=1/l11; }
		if (l12==0) { v12=0; } else { v12=1/l12; }

		// Worked example: L1 = 2 mHenry and L2 = 3 mHenry give l1 = 0.002 and l2 = 0.003,
		// reciprocals 500 and about 333.33, and a sum of about 833.33.
		tinductance=(v1+v2+v3+v4+v5+v6+v7+v8+v9+v10+v11+v12);

		// With no nonzero input the sum is 0, so the result is set to 0 and no division takes
		// place; otherwise 1/833.33 gives 0.0012 henries in the example.
		if (tinductance==0) { inductance=0; } else {inductance = 1 / tinductance; }

		// Converts henries to the output unit by multiplying, the inverse of the input conversion:
		// 0.0012 H in mHenry shows as about 1.2.
		if (lunit==0) { inductance=inductance*1; } else if (lunit==1) { inductance=inductance*1000; } else if (lunit==2) { inductance=inductance*1000000; }

		// A zero result shows an empty field rather than "0", which also tells SharePLResults and
		// the clear handlers that there is no result.
		if (inductance==0) { pl_inductance.setText("");  } else { pl_inductance.setText(String.valueOf(inductance)); }
		// Long doubles from String.valueOf, over 15 characters, drop to size 16 so they fit;
		// shorter ones use 18.
		if (pl_inductance.length()>15) { pl_inductance.setTextSize(16); } else {pl_inductance.setTextSize(18);}

	}

	/**
	 * Builds the share text from the current views and opens the system chooser. Empty inputs are
	 * left out, and when there is no result the header and all input lines are blanked as well.
	 */
	private void SharePLResults()
	{

		// Each line takes the raw typed text and the spinner label, for example "L1 = 2 mHenry",
		// not the converted henry value.
		if (p_l1.getText().length()>0)
		{ rlp1 = "L1 = "+p_l1.getText().toString() + " " + pu_l1.getSelectedItem().toString() + "\n"; } else { rlp1=""; }

		if (p_l2.getText().length()>0)
		{ rlp2 = "L2 = "+p_l2.getText().toString() + " " + pu_l2.getSelectedItem().toString() + "\n"; } else { rlp2=""; }

		if (p_l3.getText().length()>0)
		{ rlp3 = "L3 = "+p_l3.getText().toString() + " " + pu_l3.getSelectedItem().toString() + "\n"; } else { rlp3=""; }

		if (p_l4.getText().length()>0)
		{ rlp4 = "L4 = "+p_l4.getText().toString() + " " + pu_l4.getSelectedItem().toString() + "\n"; } else { rlp4=""; }

		if (p_l5.getText().length()>0)
		{ rlp5 = "L5 = "+p_l5.getText().toString() + " " + pu_l5.getSelectedItem().toString() + "\n"; } else { rlp5=""; }

		if (p_l6.getText().length()>0)
		{ rlp6 = "L6 = "+p_l6.getText().toString() + " " + pu_l6.getSelectedItem().toString() + "\n"; } else { rlp6=""; }

		if (p_l7.getText().length()>0)
		{ rlp7 = "L7 = "+p_l7.getText().toString() + " " + pu_l7.getSelectedItem().toString() + "\n"; } else { rlp7=""; }

		if (p_l8.getText().length()>0)
		{ rlp8 = "L8 = "+p_l8.getText().toString() + " " + pu_l8.getSelectedItem().toString() + "\n"; } else { rlp8=""; }

		if (p_l9.getText().length()>0)
		{ rlp9 = "L9 = "+p_l9.getText().toString() + " " + pu_l9.getSelectedItem().toString() + "\n"; } else { rlp9=""; }

		if (p_l10.getText().length()>0)
		{ rlp10 = "L10 = "+p_l10.getText().toString() + " " + pu_l10.getSelectedItem().toString() + "\n"; } else { rlp10=""; }

		if (p_l11.getText().length()>0)
		{ rlp11 = "L11 = "+p_l11.getText().toString() + " " + pu_l11.getSelectedItem().toString() + "\n"; } else { rlp11=""; }

		if (p_l12.getText().length()>0)
		{ rlp12 = "L12 = "+p_l12.getText().toString() + " " + pu_l12.getSelectedItem().toString() + "\n"; } else { rlp12=""; }


		// The header and result appear only when pl_inductance is non-empty; otherwise only the
		// blank separator line and the fixed trailing link remain.
		if (pl_inductance.getText().length()>0)
		{
			rlpresult=""+ginductance+" : " +pl_inductance.getText().toString()+ " " + pl_inductanceunit.getSelectedItem().toString() + "\n\n";
			rlphead=""+ghead+"\n\n";
		}
		else
		{
			rlpresult=""; rlphead=""; rlp1=""; rlp2=""; rlp3=""; rlp4=""; rlp5="";
			rlp6=""; rlp7=""; rlp8=""; rlp9=""; rlp10=""; rlp11=""; rlp12="";
		}

		plresultstring = rlphead
				+ rlp1 + rlp2 + rlp3 + rlp4 + rlp5 + rlp6 + rlp7 + rlp8 + rlp9 + rlp10 + rlp11 + rlp12 + "\n"
				+ rlpresult
				+ "https://play.google.com/store/apps/details?id=com.dormetro.elecsp";


		// tarrMonth must be loaded before currentDateTime runs, because that method indexes it.
		tarrMonth=getResources().getStringArray(R.array.month_array);
		final Calendar c = Calendar.getInstance();
		tYear=c.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so it indexes the month array directly; the array
		// therefore needs twelve entries, in calendar order.
		tMonth=c.get(Calendar.MONTH);
		tDay=c.get(Calendar.DATE);
		tHour=c.get(Calendar.HOUR_OF_DAY);
		tMinute=c.get(Calendar.MINUTE);

		String CDateTime = currentDateTime(tYear,tMonth,tDay,tHour,tMinute);

		final Intent Sharei = new Intent(android.content.Intent.ACTION_SEND);
		// The subject combines the app name with the formatted time; the body is the text built
		// above.
		Sharei.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name) + " - " + CDateTime);
		Sharei.putExtra(Intent.EXTRA_TEXT,plresultstring);
		// The data URI is parsed from an empty string while the type is plain text; the chooser
		// title comes from resources.
		Sharei.setDataAndType(Uri.parse(""), "text/plain");
		startActivity(Intent.createChooser(Sharei,getResources().getString(R.string.rvia_name)));

	}

	/**
	 * Formats the time as month name, two-digit day, year and hour:minute; only the day is padded,
	 * so hour and minute appear as plain integers.
	 */
	private String currentDateTime(int y,int m, int d, int h, int min)
	{
		return tarrMonth[m] + " " + InductanceParallelActivity.LPad("" + d, "0", 2) + ", " + y + " " + h + ":" + min;
	}

	/**
	 * Prepends fill until the string reaches the given length, for example ("7", "0", 2) gives
	 * "07"; input that is already long enough comes back unchanged.
	 */
	private static String LPad(String input, String fill, int length)
	{
		String output = input;

		for (int i = output.length(); i < length; i++)
		{output = fill + output;}

		return output;
	}

	/**
	 * Shows the interstitial only if one has finished loading, so a clear never waits for an ad;
	 * the onAdClosed listener queues the next one.
	 */
	private void iAd()
	{
		if (mInterstitialAd.isLoaded())
		{ mInterstitialAd.show(); }
	}

	@Override
	public void onPause()
	{
		// Pausing the banner before the superclass call stops ad work while the activity is not in
		// the foreground.
		if(mAdView != null)
		{ mAdView.pause(); }
		super.onPause();
	}

	@Override
	public void onResume()
	{
		// The banner resumes only after the superclass has resumed, the reverse of the order in
		// onPause.
		super.onResume();
		if(mAdView != null)
		{ mAdView.resume(); }
	}

	@Override
	public void onDestroy()
	{
		// The banner is destroyed before the superclass tears down the activity, releasing its
		// resources while the view still exists.
		if(mAdView != null)
		{ mAdView.destroy(); }
		super.onDestroy();
	}

}
